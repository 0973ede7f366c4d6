/*
 * Connects SelfBatchSaleStaticsActivity to its layout. The constructor looks up each required view
 * by id inside source, casts it to the field's type and stores it in the activity. It also routes
 * clicks on the back row to the activity's OnClick. unbind reverses all of this and may run only
 * once per binding.
 */
package com.mobile.lnappcompany.activity.batch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;

public class SelfBatchSaleStaticsActivity_ViewBinding implements Unbinder {
  private SelfBatchSaleStaticsActivity target;

  private View llBackView;

  public SelfBatchSaleStaticsActivity_ViewBinding(SelfBatchSaleStaticsActivity target) {
    // With no explicit root, lookups search the activity window's whole decor view, so the content
    // view must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelfBatchSaleStaticsActivity_ViewBinding(final SelfBatchSaleStaticsActivity target, View source) {
    this.target = target;

    // Fails with an IllegalStateException naming the quoted field if the id is absent or the view
    // is not of the given class.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.tv_batch_no = Utils.findRequiredViewAsType(source, R.id.tv_batch_no, "field 'tv_batch_no'", TextView.class);
    target.tv_car_no = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tv_car_no'", TextView.class);
    target.tv_provider_name = Utils.findRequiredViewAsType(source, R.id.tv_provider_name, "field 'tv_provider_name'", TextView.class);
    target.tv_profit_money = Utils.findRequiredViewAsType(source, R.id.tv_profit_money, "field 'tv_profit_money'", TextView.class);
    target.tv_sale_weight = Utils.findRequiredViewAsType(source, R.id.tv_sale_weight, "field 'tv_sale_weight'", TextView.class);
    target.tv_in_money = Utils.findRequiredViewAsType(source, R.id.tv_in_money, "field 'tv_in_money'", TextView.class);
    target.tv_sale_amount = Utils.findRequiredViewAsType(source, R.id.tv_sale_amount, "field 'tv_sale_amount'", TextView.class);
    target.tv_sale_money = Utils.findRequiredViewAsType(source, R.id.tv_sale_money, "field 'tv_sale_money'", TextView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    target.iv_sale_over = Utils.findRequiredViewAsType(source, R.id.iv_sale_over, "field 'iv_sale_over'", ImageView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    View view;
    // The back row is not kept in a field of the activity; it is held locally in llBackView so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    llBackView = view;
    // A debouncing listener drops rapid repeat clicks, so a double tap calls OnClick and finish
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelfBatchSaleStaticsActivity target = this.target;
    // Nulling target first makes a second unbind fail fast instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.tv_batch_no = null;
    target.tv_car_no = null;
    target.tv_provider_name = null;
    target.tv_profit_money = null;
    target.tv_sale_weight = null;
    target.tv_in_money = null;
    target.tv_sale_amount = null;
    target.tv_sale_money = null;
    target.layNoData = null;
    target.iv_sale_over = null;
    target.recycler_view = null;

    // Removing the listener breaks the reference from the view back to the activity through the
    // anonymous class.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
