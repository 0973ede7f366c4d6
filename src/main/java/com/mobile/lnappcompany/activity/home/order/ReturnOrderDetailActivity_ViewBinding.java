/*
 * Connects the activity's fields and click handlers to views found under a root view. Each field
 * is looked up by id and cast to its declared type, and the back and top-right views get debounced
 * listeners that forward the clicked view to OnClick. unbind clears the fields and removes both
 * listeners, and it can succeed only once per binding.
 */
package com.mobile.lnappcompany.activity.home.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;

public class ReturnOrderDetailActivity_ViewBinding implements Unbinder {
  private ReturnOrderDetailActivity target;

  /**
   * Kept so unbind can detach the back button's listener.
   */
  private View view7f0902b0;

  /**
   * Kept so unbind can detach the top-right button's listener.
   */
  private View view7f090467;

  public ReturnOrderDetailActivity_ViewBinding(ReturnOrderDetailActivity target) {
    // Uses the activity window's decor view as the root in which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ReturnOrderDetailActivity_ViewBinding(final ReturnOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is missing or
    // the view has another type, so the layout must contain every bound id.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.tv_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tv_customer_name'", TextView.class);
    target.tv_operator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tv_operator'", TextView.class);
    target.tv_order_money = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tv_order_money'", TextView.class);
    target.tv_order_remark = Utils.findRequiredViewAsType(source, R.id.tv_order_remark, "field 'tv_order_remark'", TextView.class);
    target.ll_detail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'll_detail'", LinearLayout.class);
    target.recycler_view_return = Utils.findRequiredViewAsType(source, R.id.recycler_view_return, "field 'recycler_view_return'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    view7f0902b0 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap does not
    // call OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_right, "method 'OnClick'");
    view7f090467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReturnOrderDetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.tv_order_no = null;
    target.tv_order_time = null;
    target.tv_customer_name = null;
    target.tv_operator = null;
    target.tv_order_money = null;
    target.tv_order_remark = null;
    target.ll_detail = null;
    target.recycler_view_return = null;

    // Removing the listeners ensures the views no longer hold a reference to the activity through
    // the anonymous listeners.
    view7f0902b0.setOnClickListener(null);
    view7f0902b0 = null;
    view7f090467.setOnClickListener(null);
    view7f090467 = null;
  }
}
