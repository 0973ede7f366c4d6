/*
 * Shows the goods lines of a purchase detail: the name, the entry amount with its amount unit, the
 * entry weight with its weight unit, and the entry money. Items are cast to
 * PurchaseDetailBean.ListBean. There is no try block, so a wrong item type or a failing getter
 * throws to the caller.
 */
package com.mobile.lnappcompany.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.PurchaseDetailBean;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

public class AdapterPurchaseDetailList extends BaseQuickAdapter {

    private ItemClickListener itemClickListener;

    public AdapterPurchaseDetailList(List data) {
        this(R.layout.item_purchase_goods_list, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterPurchaseDetailList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        final TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
        final TextView tvCount = helper.getView(R.id.tv_count);
        final TextView tvWeight = helper.getView(R.id.tv_weight);
        final TextView tvTotalMoney = helper.getView(R.id.tv_total_money);

        PurchaseDetailBean.ListBean bean = (PurchaseDetailBean.ListBean) item;
        String entry_money = bean.getEntry_money();

        tvGoodsName.setText( bean.getProvider_goods_name());
        // Value and unit are joined with no space, so an amount of 3 with unit "box" shows "3box".
        // The weight line below works the same way.
        tvCount.setText(bean.getEntry_amount()+bean.getAmount_unit());
        tvWeight.setText(bean.getEntry_weight()+bean.getWeight_unit());
        // Prefixing "" turns the money into text. A null value therefore shows as "null" rather
        // than throwing.
        tvTotalMoney.setText("" + entry_money);
    }
}
