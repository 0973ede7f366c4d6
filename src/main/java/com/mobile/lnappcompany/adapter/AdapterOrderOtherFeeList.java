/*
 * Shows an order's extra fees as a read-only list: each row casts its item to
 * OrderDetailBean.FeeListBean and writes the row's adapter position, the date part of the fee
 * date, the fee name and the amount into text views laid out by the basket fee row layout.
 */
package com.mobile.lnappcompany.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.OrderDetailBean;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

public class AdapterOrderOtherFeeList extends BaseQuickAdapter {

    private ItemClickListener itemClickListener;


    public AdapterOrderOtherFeeList(List data) {
        this(R.layout.item_basket_fee_list, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public AdapterOrderOtherFeeList(int layoutResId, List data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        // A null field or a wrong item type throws; the catch logs it and keeps whatever texts
        // were already written in this bind.
        try {
            TextView tvDate = helper.getView(R.id.tv_date);
            TextView tvInBasket = helper.getView(R.id.tv_in_basket);
            TextView tvOutBasket = helper.getView(R.id.tv_out_basket);
            TextView tvSurplusBasket = helper.getView(R.id.tv_surplus_basket);

            OrderDetailBean.FeeListBean itemBean = (OrderDetailBean.FeeListBean) item;
            // The first column shows the adapter position as text, not a date.
            tvDate.setText(helper.getAdapterPosition() + "");
            // Keeps the text before the first "T", so a timestamp of the form dateTtime shows only
            // its date part.
            tvInBasket.setText(itemBean.getFee_date().split("T")[0]);
            tvOutBasket.setText(itemBean.getName());
            tvSurplusBasket.setText(itemBean.getMoney());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
