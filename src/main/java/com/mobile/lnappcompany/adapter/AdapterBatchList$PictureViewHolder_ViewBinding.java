/*
 * Connects a PictureViewHolder's view fields to the views inside one inflated batch row, and later
 * releases them. The constructor finds each view by its resource id in the source view and casts
 * it to the field's declared type. ButterKnife's Utils fails if a view is missing or has the wrong
 * type. unbind nulls the same fields so the holder no longer references the row's views, and it
 * can succeed only once per binding.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;

public class AdapterBatchList$PictureViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private AdapterBatchList.PictureViewHolder target;

  /**
   * Reached through ButterKnife.bind with the holder and its item view. Each description string
   * names the field in the error raised when its view cannot be found or cast.
   */
  public AdapterBatchList$PictureViewHolder_ViewBinding(AdapterBatchList.PictureViewHolder target, View source) {
    this.target = target;

    target.tv_batch_type = Utils.findRequiredViewAsType(source, R.id.tv_batch_type, "field 'tv_batch_type'", TextView.class);
    target.tv_batch_no = Utils.findRequiredViewAsType(source, R.id.tv_batch_no, "field 'tv_batch_no'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.iv_left_status = Utils.findRequiredViewAsType(source, R.id.iv_left_status, "field 'iv_left_status'", ImageView.class);
    target.tv_sale_crete = Utils.findRequiredViewAsType(source, R.id.tv_sale_crete, "field 'tv_sale_crete'", TextView.class);
    target.tv_sale_over = Utils.findRequiredViewAsType(source, R.id.tv_sale_over, "field 'tv_sale_over'", TextView.class);
    target.tv_money_title1 = Utils.findRequiredViewAsType(source, R.id.tv_money_title1, "field 'tv_money_title1'", TextView.class);
    target.tv_money1 = Utils.findRequiredViewAsType(source, R.id.tv_money1, "field 'tv_money1'", TextView.class);
    target.tv_provider_name = Utils.findRequiredViewAsType(source, R.id.tv_provider_name, "field 'tv_provider_name'", TextView.class);
    target.tv_stock_name = Utils.findRequiredViewAsType(source, R.id.tv_stock_name, "field 'tv_stock_name'", TextView.class);
    target.tv_add_fee = Utils.findRequiredViewAsType(source, R.id.tv_add_fee, "field 'tv_add_fee'", TextView.class);
    target.ll_money1 = Utils.findRequiredViewAsType(source, R.id.ll_money1, "field 'll_money1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy keeps access to the holder after the field is cleared on the next lines.
    AdapterBatchList.PictureViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_batch_type = null;
    target.tv_batch_no = null;
    target.tv_create_time = null;
    target.imageView = null;
    target.iv_left_status = null;
    target.tv_sale_crete = null;
    target.tv_sale_over = null;
    target.tv_money_title1 = null;
    target.tv_money1 = null;
    target.tv_provider_name = null;
    target.tv_stock_name = null;
    target.tv_add_fee = null;
    target.ll_money1 = null;
  }
}
