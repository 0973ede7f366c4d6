/*
 * Binds goods rows for confirming a purchase return: package type, goods and provider names,
 * standard, count, weight, price and money. Each row has two tap targets. The delete hotspot
 * reports a child click. The row body reports an item click only while the sale-over flag is
 * false. The hosting screen sets the listener and flags before the list binds.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.SelfShopGoodsBean;
import com.mobile.lnappcompany.listener.ItemBatchClickListener;
import com.mobile.lnappcompany.utils.CommonUtil;

import java.util.List;

public class AdapterPurchaseBackConfirmGoodsList extends BaseQuickAdapter {
    /**
     * Receives both the delete-hotspot click and the row click.
     */
    private ItemBatchClickListener itemClickListener;
    private int mCheckSize;
    /**
     * When true, row-body taps are swallowed and only the delete hotspot still reports.
     */
    private boolean isSaleOver;


    public AdapterPurchaseBackConfirmGoodsList(@Nullable List data) {
        this(R.layout.item_puchase_back_confirm_goods_list,data);
    }

    public void setSaleOver(boolean saleOver) {
        isSaleOver = saleOver;
    }

    public void setmCheckSize(int mCheckSize) {
        this.mCheckSize = mCheckSize;
    }

    public void setItemChildClickListener(ItemBatchClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterPurchaseBackConfirmGoodsList(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }



    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        // Parse failures and null fields are caught here and printed, so a bad row is left partly
        // bound instead of crashing the list.
        try {
            TextView tvPackType = helper.getView(R.id.tv_pack_type);
            TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
            TextView tvStander = helper.getView(R.id.tv_stander);
            TextView tvEntryCount = helper.getView(R.id.tv_entry_count);
            TextView tvEntryWeight = helper.getView(R.id.tv_entry_weight);
            TextView tvEntryPrice = helper.getView(R.id.tv_entry_price);
            TextView tvEntityMoney = helper.getView(R.id.tv_entity_money);
            TextView tvProviderName = helper.getView(R.id.tv_provider_name);
            ConstraintLayout clItem = helper.getView(R.id.cl_item);
            View viewDelete = helper.getView(R.id.view_delete);

            SelfShopGoodsBean.ShopGoodsListBean shopGoodsListBean = (SelfShopGoodsBean.ShopGoodsListBean) item;
            String package_type = shopGoodsListBean.getPackage_type();
            // Only the price is parsed and reformatted. Count, weight and money are shown as the
            // bean holds them.
            String entry_price = CommonUtil.format2Str(Double.parseDouble(shopGoodsListBean.getEntry_price()));
            String entry_money = shopGoodsListBean.getEntry_money();

            tvEntryCount.setText(shopGoodsListBean.getEntry_amount()+"");
            tvEntryWeight.setText(shopGoodsListBean.getEntry_weight()+"");
            tvEntryPrice.setText(entry_price+"");
            tvEntityMoney.setText(entry_money+"");
            tvPackType.setText(package_type);
            tvGoodsName.setText(shopGoodsListBean.getProvider_goods_name());
            tvProviderName.setText(shopGoodsListBean.getProvider_name());
            // The standard reads as package standard, weight unit, a slash, then amount unit. For
            // example, 20, "kg" and "box" give "20kg/box".
            tvStander.setText(shopGoodsListBean.getPackage_standard()+shopGoodsListBean.getWeight_unit()+"/"+shopGoodsListBean.getAmount_unit());

            viewDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener!=null){
                        // Reports the row's adapter position at tap time to the child-click
                        // callback.
                        itemClickListener.onItemChildClick(v,helper.getAdapterPosition());
                    }
                }
            });
            // The sale-over check happens at tap time, so toggling the flag takes effect without
            // rebinding.
            clItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isSaleOver)
                        itemClickListener.onItemClick(v,helper.getAdapterPosition());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
