/*
 * Uses the same row layout and fields as the return detail list. The items here are nested
 * SaleRecordListBean.OrderListBean.DetailsListBean entries of a sale record, giving the name,
 * weight and sale money. Any exception while binding is caught and logged.
 */
package com.mobile.lnappcompany.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.SaleRecordListBean;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

public class AdapterReturnGoodsList extends BaseQuickAdapter {

    private ItemClickListener itemClickListener;

    public AdapterReturnGoodsList(List data) {
        this(R.layout.item_order_return_goods_list, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterReturnGoodsList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        try {
            final TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
            final TextView tvWeight = helper.getView(R.id.tv_weight);
            final TextView tvMoney = helper.getView(R.id.tv_money);

            // The full nested type must match. Any other item type throws here, which is caught
            // below, and the row stays unbound.
            SaleRecordListBean.OrderListBean.DetailsListBean bean = (SaleRecordListBean.OrderListBean.DetailsListBean) item;

            tvGoodsName.setText(bean.getProvider_goods_name() );
            // Weight and sale money are shown as the bean returns them, with no unit added.
            tvWeight.setText(bean.getWeight() );
            tvMoney.setText(bean.getSale_money());
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
