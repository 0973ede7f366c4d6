/*
 * Connects the views of BatchSaleStaticsActivity to its fields by resource id, and routes clicks
 * on btn_add and ll_back to its OnClick method. unbind undoes both, so after it the activity holds
 * no view references and the views call no listeners.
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

public class BatchSaleStaticsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks bindings that are already cleared.
   */
  private BatchSaleStaticsActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View view7f0902b0;

  private View view7f0900a6;

  public BatchSaleStaticsActivity_ViewBinding(BatchSaleStaticsActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be inside the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public BatchSaleStaticsActivity_ViewBinding(final BatchSaleStaticsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException if the id is missing or the view has
    // the wrong type, so layout changes surface here at bind time.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.tv_car_no = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tv_car_no'", TextView.class);
    target.tv_provider_name = Utils.findRequiredViewAsType(source, R.id.tv_provider_name, "field 'tv_provider_name'", TextView.class);
    target.tv_profit_money = Utils.findRequiredViewAsType(source, R.id.tv_profit_money, "field 'tv_profit_money'", TextView.class);
    target.tv_sale_weight = Utils.findRequiredViewAsType(source, R.id.tv_sale_weight, "field 'tv_sale_weight'", TextView.class);
    target.tv_sale_amount = Utils.findRequiredViewAsType(source, R.id.tv_sale_amount, "field 'tv_sale_amount'", TextView.class);
    target.iv_sale_over = Utils.findRequiredViewAsType(source, R.id.iv_sale_over, "field 'iv_sale_over'", ImageView.class);
    // btn_add is both a field and a click source, so it is found once, cast for the field, and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'OnClick'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
    view7f0900a6 = view;
    // The debouncing listener filters rapid repeat taps, then passes the tapped view so OnClick
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    target.ll_list = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", LinearLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    // ll_back has no field, only a click handler, so no cast is needed.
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
    BatchSaleStaticsActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.tv_car_no = null;
    target.tv_provider_name = null;
    target.tv_profit_money = null;
    target.tv_sale_weight = null;
    target.tv_sale_amount = null;
    target.iv_sale_over = null;
    target.btn_add = null;
    target.layNoData = null;
    target.ll_list = null;
    target.recycler_view = null;

    // Removing the listeners stops these views from calling into the activity after unbind.
    view7f0900a6.setOnClickListener(null);
    view7f0900a6 = null;
    view7f0902b0.setOnClickListener(null);
    view7f0902b0 = null;
  }
}
