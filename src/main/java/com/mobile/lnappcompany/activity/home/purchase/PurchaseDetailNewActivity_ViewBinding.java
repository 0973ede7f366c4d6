/*
 * Binds PurchaseDetailNewActivity's ten header, total and list views into its fields and routes
 * taps on ll_back to its OnClick. With the one-argument constructor the search root is the
 * activity's decor view, so the layout must already be set. Each lookup throws if the id is
 * missing or the view has another type, and unbind clears all of it and may run only once.
 */
package com.mobile.lnappcompany.activity.home.purchase;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;

public class PurchaseDetailNewActivity_ViewBinding implements Unbinder {
  private PurchaseDetailNewActivity target;

  /**
   * Holds the ll_back view only so unbind can remove its listener; the activity has no field for
   * it.
   */
  private View viewLlBack;

  public PurchaseDetailNewActivity_ViewBinding(PurchaseDetailNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseDetailNewActivity_ViewBinding(final PurchaseDetailNewActivity target, View source) {
    this.target = target;

    View view;
    // A layout without any of these ids fails here when the binding is built, not later when the
    // activity uses the field.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.tv_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tv_customer_name'", TextView.class);
    target.tv_batch_no = Utils.findRequiredViewAsType(source, R.id.tv_batch_no, "field 'tv_batch_no'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_stock_name = Utils.findRequiredViewAsType(source, R.id.tv_stock_name, "field 'tv_stock_name'", TextView.class);
    target.tv_entry_money = Utils.findRequiredViewAsType(source, R.id.tv_entry_money, "field 'tv_entry_money'", TextView.class);
    target.tv_pay_money = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tv_pay_money'", TextView.class);
    target.tv_unpay_money = Utils.findRequiredViewAsType(source, R.id.tv_unpay_money, "field 'tv_unpay_money'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    viewLlBack = view;
    // The debouncing listener drops a tap that follows the last one too closely, so a double tap
    // does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseDetailNewActivity target = this.target;
    // The first unbind nulls target, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.tv_customer_name = null;
    target.tv_batch_no = null;
    target.tv_time = null;
    target.tv_stock_name = null;
    target.tv_entry_money = null;
    target.tv_pay_money = null;
    target.tv_unpay_money = null;
    target.tv_total = null;
    target.recycler_view = null;

    // With the listener removed, the back view no longer holds the activity through it.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
