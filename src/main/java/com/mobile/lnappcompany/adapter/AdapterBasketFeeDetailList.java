/*
 * Displays basket fee movements, one BasketFeeDetailBean.ListBean per row in item_basket_fee_list.
 * Each row shows the order date and the in, out and remaining basket values, taken directly from
 * the bean. Rows are display only, since convert attaches no click handlers.
 */
package com.mobile.lnappcompany.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.BasketFeeDetailBean;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

public class AdapterBasketFeeDetailList extends BaseQuickAdapter {

    private ItemClickListener itemClickListener;

    public AdapterBasketFeeDetailList(List data) {
        this(R.layout.item_basket_fee_list, data);
    }

    public void setItemClickListener(ItemClickListener itemChildClickListener) {
        this.itemClickListener = itemChildClickListener;
    }

    public AdapterBasketFeeDetailList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        TextView tvDate = helper.getView(R.id.tv_date);
        TextView tvInBasket = helper.getView(R.id.tv_in_basket);
        TextView tvOutBasket = helper.getView(R.id.tv_out_basket);
        TextView tvSurplusBasket = helper.getView(R.id.tv_surplus_basket);
        // The layout is shared with AdapterBasketFeeList, so both adapters fill the same four
        // views. Here the items must be BasketFeeDetailBean.ListBean.
        BasketFeeDetailBean.ListBean bean = (BasketFeeDetailBean.ListBean) item;
        tvDate.setText(bean.getOrder_date());
        tvInBasket.setText(bean.getIn_basket());
        tvOutBasket.setText(bean.getOut_basket());
        tvSurplusBasket.setText(bean.getSurplus_basket());
    }
}
