/*
 * Binds read-only rows for confirming a batch of goods. The package type sets the label colour,
 * the spec line and the price unit; the entry count, weight and money, a stop-sale marker and the
 * goods and provider names are then filled in. The check mark is hidden on every row, and a tap on
 * a row reports its position to an ItemClickListener.
 */
package com.mobile.lnappcompany.adapter;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.SelfShopGoodsBean;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

public class AdapterBatchGoodsEditGoodsConfirm extends BaseQuickAdapter {

    private ItemClickListener itemClickListener;
    private boolean isDelete;

    public AdapterBatchGoodsEditGoodsConfirm(List data) {
        // Uses the batch confirm row layout, whose ids the binding below looks up.
        this(R.layout.item_self_goods_batch_confirm_list, data);
    }

    public void setIsDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public void setItemChildClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public AdapterBatchGoodsEditGoodsConfirm(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        try {

            TextView tvPackType = helper.getView(R.id.tv_pack_type);
            TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
            TextView tvStander = helper.getView(R.id.tv_stander);
            TextView tvPrice = helper.getView(R.id.tv_price);
            ImageView ivCheck = helper.getView(R.id.iv_check);
            ImageView ivStopSale = helper.getView(R.id.iv_stop_sale);

            TextView tvEntryCount = helper.getView(R.id.tv_entry_count);
            TextView tvEntryWeight = helper.getView(R.id.tv_entry_weight);
            TextView tvEntryMoney = helper.getView(R.id.tv_entry_money);
            TextView tvProviderName = helper.getView(R.id.tv_provider_name);

            ConstraintLayout clItem = helper.getView(R.id.cl_item);

            SelfShopGoodsBean.ShopGoodsListBean bean = (SelfShopGoodsBean.ShopGoodsListBean) item;


            String package_type = bean.getPackage_type();
            String price_type = bean.getPrice_type();
            // Fixed-pack ("定装") rows show standard, weight unit and amount unit, e.g.
            // "规格：10kg/box", and price per weight unit when the price type is null or "weight",
            // otherwise per amount unit. Any other type shows price per weight unit and "单位：" with
            // the weight unit. A null package type throws NullPointerException here.
            if (package_type.equals("定装")) {
                tvPackType.setTextColor(mContext.getResources().getColor(R.color.simpleColor));
                tvStander.setText("规格：" + bean.getPackage_standard() + bean.getWeight_unit() + "/" + bean.getAmount_unit());
                if (null == price_type || price_type.equals("weight")) {
                    tvPrice.setText(bean.getEntry_price() + "元/" + bean.getWeight_unit());
                } else {
                    tvPrice.setText(bean.getEntry_price() + "元/" + bean.getAmount_unit());
                }
            } else {
                tvPackType.setTextColor(mContext.getResources().getColor(R.color.Blu54A0FF));
                tvPrice.setText(bean.getEntry_price() + "元/" + bean.getWeight_unit());
                tvStander.setText("单位：" + bean.getWeight_unit());
            }
            tvEntryCount.setText(bean.getEntry_amount() + "");
            tvEntryWeight.setText(bean.getEntry_weight() + "");
            tvEntryMoney.setText(bean.getEntry_money() + "");

            // Only status -1 shows the stop-sale marker; any other status hides it.
            ivStopSale.setVisibility(bean.getStatus() == -1 ? View.VISIBLE : View.GONE);
            tvPackType.setText(package_type);
            tvGoodsName.setText(bean.getProvider_goods_name());
            tvProviderName.setText(bean.getProvider_name());

            ivCheck.setVisibility(View.GONE);

            clItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is called without a null check, so setItemChildClickListener
                    // must be called before a row can be tapped.
                    itemClickListener.onItemClick(v, helper.getAdapterPosition());
                }
            });

        } catch (Resources.NotFoundException e) {
            // Only a missing resource is caught and logged; a failed cast or a null value still
            // propagates.
            e.printStackTrace();
        }
    }

}
