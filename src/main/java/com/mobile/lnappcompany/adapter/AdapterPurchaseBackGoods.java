/*
 * Binds each purchase-return batch row: the provider name, creation time, return order number and
 * formatted entry money. It forwards taps on the whole row to an ItemBatchClickListener's
 * onItemClick, and taps on the delete area to its onItemChildClick. Items are cast to
 * BatchBean.ProviderBatchListBean. The listener comes from setItemChildClickListener; until that
 * is called, taps do nothing.
 */
package com.mobile.lnappcompany.adapter;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.BatchBean;
import com.mobile.lnappcompany.listener.ItemBatchClickListener;

import java.util.List;

public class AdapterPurchaseBackGoods extends BaseQuickAdapter {

    private boolean isDelete;
    private ItemBatchClickListener itemClickListener;

    /**
     * Uses the return-list row layout. The two-argument constructor lets a caller pass another
     * layout that has the same view ids.
     */
    public AdapterPurchaseBackGoods(List data) {
        this(R.layout.item_purchase_back_goods_list, data);
    }

    public void setIsDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public void setItemChildClickListener(ItemBatchClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterPurchaseBackGoods(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        final ConstraintLayout clItem = helper.getView(R.id.cl_item);
        final LinearLayout llDelete = helper.getView(R.id.ll_delete);
        final TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
        final TextView tvTime = helper.getView(R.id.tv_time);
        final TextView tvOrderNo = helper.getView(R.id.tv_order_no);
        final TextView tvMoney = helper.getView(R.id.tv_money);
        try {
            // Any other item type throws ClassCastException here. The catch below only handles a
            // missing resource, so that exception reaches the caller.
            BatchBean.ProviderBatchListBean bean = (BatchBean.ProviderBatchListBean) item;
            tvGoodsName.setText(bean.getProvider_name());
            tvTime.setText("" + bean.getCreate_time_str());
            tvOrderNo.setText("退货单号："+bean.getBatchno());
            // The money string resource is formatted with the entry money as its argument.
            // Prefixing "" makes the result a plain String.
            tvMoney.setText("" + mContext.getResources().getString(R.string.money,bean.getEntry_money()));

            // Handlers are attached again on every bind because the row views are recycled. The
            // position is read when the tap happens, not at bind time, so it stays correct after
            // items shift.
            llDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemChildClick(v, helper.getAdapterPosition());
                    }
                }
            });

            clItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, helper.getAdapterPosition());
                    }
                }
            });
        } catch (Resources.NotFoundException e) {
            // A missing resource is only logged. The views and listeners after the failing step
            // keep whatever a recycled row set before.
            e.printStackTrace();
        }
    }
}
