/*
 * Shows purchase goods lines: the name, count with amount unit, weight with weight unit and entry
 * money, with a zero money in red. Items are cast to GetPurchaseGoodsBean.ListBean. Binding has no
 * exception handling.
 */
package com.mobile.lnappcompany.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.GetPurchaseGoodsBean;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

public class AdapterPurchaseGoodsList extends BaseQuickAdapter {

    private ItemClickListener itemClickListener;

    public AdapterPurchaseGoodsList(List data) {
        this(R.layout.item_purchase_goods_list, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterPurchaseGoodsList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        final TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
        final TextView tvCount = helper.getView(R.id.tv_count);
        final TextView tvWeight = helper.getView(R.id.tv_weight);
        final TextView tvTotalMoney = helper.getView(R.id.tv_total_money);

        GetPurchaseGoodsBean.ListBean bean = (GetPurchaseGoodsBean.ListBean) item;
        String entry_money = bean.getEntry_money();

        tvGoodsName.setText( bean.getProvider_goods_name());
        tvCount.setText(bean.getEntry_amount()+bean.getAmount_unit());
        tvWeight.setText(bean.getEntry_weight()+bean.getWeight_unit());
        tvTotalMoney.setText("" + entry_money);
        // Only the exact string "0" turns red; "0.00" compares unequal and gets the normal color.
        // Both branches set a color so a recycled row never keeps red from an earlier item.
        if (entry_money.equals("0")) {
            //红
            tvTotalMoney.setTextColor(mContext.getResources().getColor(R.color.red_EE2746));
        } else {
            tvTotalMoney.setTextColor(mContext.getResources().getColor(R.color.B33));
        }
    }
}
