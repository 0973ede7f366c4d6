/*
 * Binds the eleven views of a goods-batch row into the fields of
 * AdapterGoodsBatchList.PictureViewHolder and clears them again. The constructor looks up every
 * view by id under the given source view and stores it on the holder. unbind later drops the
 * holder reference and nulls the same fields, and may run only once per binding object.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;

public class AdapterGoodsBatchList$PictureViewHolder_ViewBinding implements Unbinder {
  private AdapterGoodsBatchList.PictureViewHolder target;

  public AdapterGoodsBatchList$PictureViewHolder_ViewBinding(
      AdapterGoodsBatchList.PictureViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: Butter Knife's Utils throws if the id is absent from source or the
    // view has another type, naming the field in the quoted text. The row layout must therefore
    // contain every one of these ids.
    target.tv_pack_type = Utils.findRequiredViewAsType(source, R.id.tv_pack_type, "field 'tv_pack_type'", TextView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    target.iv_stop_sale = Utils.findRequiredViewAsType(source, R.id.iv_stop_sale, "field 'iv_stop_sale'", ImageView.class);
    target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    target.tv_goods_count = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tv_goods_count'", TextView.class);
    target.tv_provider_name = Utils.findRequiredViewAsType(source, R.id.tv_provider_name, "field 'tv_provider_name'", TextView.class);
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", ConstraintLayout.class);
    // view_edit is stored as a plain View, so only its presence is checked, not its type.
    target.view_edit = Utils.findRequiredView(source, R.id.view_edit, "field 'view_edit'");
  }

  @Override
  public void unbind() {
    AdapterGoodsBatchList.PictureViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_pack_type = null;
    target.tv_goods_name = null;
    target.tv_weight = null;
    target.tv_price = null;
    target.iv_check = null;
    target.iv_stop_sale = null;
    target.iv_edit = null;
    target.tv_goods_count = null;
    target.tv_provider_name = null;
    target.cl_item = null;
    target.view_edit = null;
  }
}
