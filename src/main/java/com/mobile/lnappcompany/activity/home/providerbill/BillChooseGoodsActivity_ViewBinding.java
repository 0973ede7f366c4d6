/*
 * Connects BillChooseGoodsActivity's annotated fields to views found under a root view and routes
 * clicks on five views to its OnClick. unbind undoes both steps. Each required lookup fails with
 * an exception naming the field or method given in its description string. The clicked views are
 * kept in fields only so unbind can remove their listeners.
 */
package com.mobile.lnappcompany.activity.home.providerbill;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.customerhelper.SideGoodsBar;

public class BillChooseGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private BillChooseGoodsActivity target;

  /**
   * These five fields keep the views whose click listeners unbind must remove.
   */
  private View view7f090468;

  private View view7f090180;

  private View view7f0902b0;

  private View view7f09011e;

  private View view7f0900a6;

  public BillChooseGoodsActivity_ViewBinding(BillChooseGoodsActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BillChooseGoodsActivity_ViewBinding(final BillChooseGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    // text_right1 is both stored in a field and wired for clicks, so the description string names
    // both.
    view = Utils.findRequiredView(source, R.id.text_right1, "field 'text_right1' and method 'OnClick'");
    target.text_right1 = Utils.castView(view, R.id.text_right1, "field 'text_right1'", TextView.class);
    view7f090468 = view;
    // Clicks pass through a debouncing butterknife listener before reaching the activity's single
    // OnClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.recyclerSearch = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recyclerSearch'", RecyclerView.class);
    target.side_bar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'side_bar'", SideGoodsBar.class);
    target.tv_search_title = Utils.findRequiredViewAsType(source, R.id.tv_search_title, "field 'tv_search_title'", TextView.class);
    // The search box is also routed to OnClick, though that switch has no branch for its id.
    view = Utils.findRequiredView(source, R.id.edit_search_input, "field 'mEditSearchInput' and method 'OnClick'");
    target.mEditSearchInput = Utils.castView(view, R.id.edit_search_input, "field 'mEditSearchInput'", EditText.class);
    view7f090180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'OnClick'");
    view7f0900a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BillChooseGoodsActivity target = this.target;
    // Calling unbind a second time throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.text_right1 = null;
    target.recycler_view = null;
    target.recyclerSearch = null;
    target.side_bar = null;
    target.tv_search_title = null;
    target.mEditSearchInput = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    view7f090468.setOnClickListener(null);
    view7f090468 = null;
    view7f090180.setOnClickListener(null);
    view7f090180 = null;
    view7f0902b0.setOnClickListener(null);
    view7f0902b0 = null;
    view7f09011e.setOnClickListener(null);
    view7f09011e = null;
    view7f0900a6.setOnClickListener(null);
    view7f0900a6 = null;
  }
}
