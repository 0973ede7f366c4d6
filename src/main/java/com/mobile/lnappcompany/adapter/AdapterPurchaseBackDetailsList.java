/*
 * Shows the goods of an existing purchase-return batch in read-only form. It reuses the
 * confirm-goods row layout but hides the delete icon and hotspot, and drops the divider under the
 * last row. Fields come straight from the batch goods bean without reformatting. Row taps go to
 * the listener unless the sale-over flag is set. The hosting screen supplies the listener and
 * flags.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.SelfBatchGoodsListEntity;
import com.mobile.lnappcompany.listener.ItemBatchClickListener;

import java.util.List;

public class AdapterPurchaseBackDetailsList extends BaseQuickAdapter {
    /**
     * Target for both the hidden delete hotspot and the row click.
     */
    private ItemBatchClickListener itemClickListener;
    private int mCheckSize;
    /**
     * When true, row taps are ignored.
     */
    private boolean isSaleOver;


    public AdapterPurchaseBackDetailsList(@Nullable List data) {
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

    public AdapterPurchaseBackDetailsList(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }



    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        // A null package type, or any other failure during binding, is caught and printed, leaving
        // the row partly bound.
        try {
            TextView tvPackType = helper.getView(R.id.tv_pack_type);
            TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
            TextView tvStander = helper.getView(R.id.tv_stander);
            // The iv_delete view is bound into ivDelete and hidden below.
            ImageView ivDelete = helper.getView(R.id.iv_delete);
            TextView tvEntryCount = helper.getView(R.id.tv_entry_count);
            TextView tvEntryWeight = helper.getView(R.id.tv_entry_weight);
            TextView tvEntryPrice = helper.getView(R.id.tv_entry_price);
            TextView tvEntityMoney = helper.getView(R.id.tv_entity_money);
            TextView tvProviderName = helper.getView(R.id.tv_provider_name);
            View line = helper.getView(R.id.line);
            ConstraintLayout clItem = helper.getView(R.id.cl_item);
            View viewDelete = helper.getView(R.id.view_delete);

            SelfBatchGoodsListEntity.BatchGoodsListBean batchGoodsListBean = (SelfBatchGoodsListEntity.BatchGoodsListBean) item;
            String package_type = batchGoodsListBean.getPackage_type();
            // Unlike the confirm-goods list, the price string is displayed as received, with no
            // numeric formatting.
            String entry_price = batchGoodsListBean.getEntry_price();
            String entry_money = batchGoodsListBean.getEntry_money();

            tvEntryCount.setText(batchGoodsListBean.getEntry_amount()+"");
            tvEntryWeight.setText(batchGoodsListBean.getEntry_weight()+"");
            tvEntryPrice.setText(entry_price+"");
            tvEntityMoney.setText(entry_money+"");
            ivDelete.setVisibility(View.INVISIBLE);
            // Hiding both the icon and its hotspot removes the delete affordance that the shared
            // layout provides.
            viewDelete.setVisibility(View.INVISIBLE);
            // The divider is hidden only on the last row. With 5 items, position 4 equals size
            // minus 1 and loses its line, while positions 0 to 3 keep theirs. This uses the
            // position at bind time.
            line.setVisibility(helper.getAdapterPosition() == mData.size() -1?View.GONE:View.VISIBLE);
            tvPackType.setText(package_type);
            // The fixed-pack label "定装" is drawn in the main color; every other package type is
            // drawn in blue.
            tvPackType.setTextColor(mContext.getResources().getColor(package_type.equals("定装")?R.color.main_color:R.color.Blu467AE2));
            tvGoodsName.setText(batchGoodsListBean.getProvider_goods_name());
            tvProviderName.setText(batchGoodsListBean.getProvider_name());
            tvStander.setText(batchGoodsListBean.getPackage_standard()+batchGoodsListBean.getWeight_unit()+"/"+batchGoodsListBean.getAmount_unit());

            viewDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener!=null){
                        itemClickListener.onItemChildClick(v,helper.getAdapterPosition());
                    }
                }
            });
            // The flag is read at tap time, so a later setSaleOver changes behavior without a
            // rebind.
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
