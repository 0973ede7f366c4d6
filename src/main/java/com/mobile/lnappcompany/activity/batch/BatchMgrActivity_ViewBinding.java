/*
 * Connects BatchMgrActivity's annotated view fields and its OnClick handler to the views of its
 * layout. The constructor finds each view by id under the given root and stores it in the target
 * field. It also routes clicks on the supplier label, the clear icon, the add button and the back
 * area to target.OnClick. unbind later nulls those fields and removes the listeners, and it may be
 * called only once per binding.
 */
package com.mobile.lnappcompany.activity.batch;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.widget.CalendarList;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.weiwangcn.betterspinner.library.BetterSpinner;

public class BatchMgrActivity_ViewBinding implements Unbinder {
  private BatchMgrActivity target;

  /**
   * These views are kept only so unbind can remove their listeners; the back view has no field in
   * the activity and is held only here.
   */
  private View view7f090248;

  private View view7f0905db;

  private View view7f0902b0;

  private View view7f0900a6;

  /**
   * Uses the window's decor view as the root, so any view in the activity's content can be found.
   */
  public BatchMgrActivity_ViewBinding(BatchMgrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BatchMgrActivity_ViewBinding(final BatchMgrActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a layout change fails at bind time.
    target.ns_select_time = Utils.findRequiredViewAsType(source, R.id.ns_select_time, "field 'ns_select_time'", BetterSpinner.class);
    view = Utils.findRequiredView(source, R.id.tv_provider, "field 'tv_provider' and method 'OnClick'");
    target.tv_provider = Utils.castView(view, R.id.tv_provider, "field 'tv_provider'", TextView.class);
    view7f0905db = view;
    // The debouncing listener drops a click that follows another one too closely, so a fast double
    // tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_provider, "field 'iv_provider' and method 'OnClick'");
    target.iv_provider = Utils.castView(view, R.id.iv_provider, "field 'iv_provider'", ImageView.class);
    view7f090248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.calendarList = Utils.findRequiredViewAsType(source, R.id.calendarList, "field 'calendarList'", CalendarList.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'OnClick'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
    view7f0900a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The back area is looked up only for its click; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    view7f0902b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BatchMgrActivity target = this.target;
    // A second unbind fails here instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ns_select_time = null;
    target.tv_provider = null;
    target.iv_provider = null;
    target.text_title = null;
    target.calendarList = null;
    target.recycler_view = null;
    target.refresh_layout = null;
    target.layNoData = null;
    target.btn_add = null;

    // Removing the listeners stops these views from keeping a reference to the activity through
    // target.
    view7f0905db.setOnClickListener(null);
    view7f0905db = null;
    view7f090248.setOnClickListener(null);
    view7f090248 = null;
    view7f0900a6.setOnClickListener(null);
    view7f0900a6 = null;
    view7f0902b0.setOnClickListener(null);
    view7f0902b0 = null;
  }
}
