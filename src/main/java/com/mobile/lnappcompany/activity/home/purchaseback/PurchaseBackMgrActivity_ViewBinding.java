/*
 * Connects PurchaseBackMgrActivity's annotated fields to views in its layout, sends clicks on six
 * views to its OnClick method, and undoes both in unbind. Each lookup is a required one and fails
 * if the view is missing from the layout. Each click listener is debounced, and its view is kept
 * in a field so that unbind can remove the listener.
 */
package com.mobile.lnappcompany.activity.home.purchaseback;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.widget.CalendarList;
import com.mobile.lnappcompany.widget.ClearEditText;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.angmarch.views.NiceSpinner;

public class PurchaseBackMgrActivity_ViewBinding implements Unbinder {
  private PurchaseBackMgrActivity target;

  /**
   * Holds the tv_time view so unbind can remove its listener; the five fields below do the same
   * for the other clickable views, in the order they are set in the constructor.
   */
  private View view7f09063f;

  private View view7f090381;

  private View view7f090617;

  private View view7f0900a6;

  private View view7f0902b0;

  private View view7f09011e;

  /**
   * Uses the window's decor view as the root for all lookups.
   */
  public PurchaseBackMgrActivity_ViewBinding(PurchaseBackMgrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A view that has both a field and a click handler is found once, cast for the field, then given
   * a listener; the description text names both for the error raised when the view is missing.
   */
  public PurchaseBackMgrActivity_ViewBinding(final PurchaseBackMgrActivity target, View source) {
    this.target = target;

    View view;
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    target.calendarList = Utils.findRequiredViewAsType(source, R.id.calendarList, "field 'calendarList'", CalendarList.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'OnClick'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    view7f09063f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ns_order_status, "field 'ns_order_status' and method 'OnClick'");
    target.ns_order_status = Utils.castView(view, R.id.ns_order_status, "field 'ns_order_status'", NiceSpinner.class);
    view7f090381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'OnClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    view7f090617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'OnClick'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
    view7f0900a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The search box gets only a field, with no click handler.
    target.mEditSearchInput = Utils.findRequiredViewAsType(source, R.id.edit_search_input, "field 'mEditSearchInput'", ClearEditText.class);
    // ll_back and cl_parent get click handlers only and no field on the activity.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    view7f0902b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_parent, "method 'OnClick'");
    view7f09011e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseBackMgrActivity target = this.target;
    // A second call to unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.refresh_layout = null;
    target.layNoData = null;
    target.calendarList = null;
    target.text_title = null;
    target.tv_time = null;
    target.ns_order_status = null;
    target.tv_search = null;
    target.btn_add = null;
    target.mEditSearchInput = null;

    // Removes each listener so these views no longer point back to the activity through them.
    view7f09063f.setOnClickListener(null);
    view7f09063f = null;
    view7f090381.setOnClickListener(null);
    view7f090381 = null;
    view7f090617.setOnClickListener(null);
    view7f090617 = null;
    view7f0900a6.setOnClickListener(null);
    view7f0900a6 = null;
    view7f0902b0.setOnClickListener(null);
    view7f0902b0 = null;
    view7f09011e.setOnClickListener(null);
    view7f09011e = null;
  }
}
