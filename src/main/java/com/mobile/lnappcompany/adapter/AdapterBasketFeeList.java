/*
 * Displays basket fee totals per date from BasketFeeBean items. It uses the same
 * item_basket_fee_list layout as AdapterBasketFeeDetailList and sets the date, in fee, out fee and
 * surplus basket text directly. Rows are display only, with no click handlers attached in convert.
 */
package com.mobile.lnappcompany.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.BasketFeeBean;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

public class AdapterBasketFeeList extends BaseQuickAdapter {

    private ItemClickListener itemClickListener;

    public AdapterBasketFeeList(List data) {
        this(R.layout.item_basket_fee_list, data);
    }

    public void setItemClickListener(ItemClickListener itemChildClickListener) {
        this.itemClickListener = itemChildClickListener;
    }

    public AdapterBasketFeeList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        TextView tvDate = helper.getView(R.id.tv_date);
        TextView tvInBasket = helper.getView(R.id.tv_in_basket);
        TextView tvOutBasket = helper.getView(R.id.tv_out_basket);
        TextView tvSurplusBasket = helper.getView(R.id.tv_surplus_basket);
        // Because convert has no catch, a list item of any other type throws ClassCastException
        // here.
        BasketFeeBean bean = (BasketFeeBean) item;
        tvDate.setText(bean.getDate());
        tvInBasket.setText(bean.getInBasketFee());
        tvOutBasket.setText(bean.getOutBasketFee());
        tvSurplusBasket.setText(bean.getSurplusBasket());
    }
}
