/*
 * Looks up the seven views of a settlement batch row by id and stores them in the
 * PictureViewHolder fields, then clears those fields again on unbind.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;

public class AdapterSettlementBatchList$PictureViewHolder_ViewBinding implements Unbinder {
  private AdapterSettlementBatchList.PictureViewHolder target;

  public AdapterSettlementBatchList$PictureViewHolder_ViewBinding(
      AdapterSettlementBatchList.PictureViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has a different
    // type, with the quoted field name in the message.
    target.tv_batch_type = Utils.findRequiredViewAsType(source, R.id.tv_batch_type, "field 'tv_batch_type'", TextView.class);
    target.tv_batch_no = Utils.findRequiredViewAsType(source, R.id.tv_batch_no, "field 'tv_batch_no'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.iv_left_status = Utils.findRequiredViewAsType(source, R.id.iv_left_status, "field 'iv_left_status'", ImageView.class);
    target.tv_sale_crete = Utils.findRequiredViewAsType(source, R.id.tv_sale_crete, "field 'tv_sale_crete'", TextView.class);
    target.tv_sale_over = Utils.findRequiredViewAsType(source, R.id.tv_sale_over, "field 'tv_sale_over'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterSettlementBatchList.PictureViewHolder target = this.target;
    // A second unbind throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the row's views.
    target.tv_batch_type = null;
    target.tv_batch_no = null;
    target.tv_create_time = null;
    target.imageView = null;
    target.iv_left_status = null;
    target.tv_sale_crete = null;
    target.tv_sale_over = null;
  }
}
