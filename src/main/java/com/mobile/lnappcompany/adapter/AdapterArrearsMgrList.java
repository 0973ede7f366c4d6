/*
 * Lists customers with outstanding arrears, one ArrearsListBean.CustomerArrearsListBean per row in
 * the item_arrears_mgr_list layout. Each row shows the earliest and latest dates joined by 至, the
 * customer name and the arrears amount as plain text. Whole-row taps go to the ItemClickListener
 * with the adapter position.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.ArrearsListBean;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

public class AdapterArrearsMgrList extends BaseQuickAdapter {

    private ItemClickListener itemClickListener;

    public AdapterArrearsMgrList(List data) {
        this(R.layout.item_arrears_mgr_list, data);
    }

    public void setItemClickListener(ItemClickListener itemChildClickListener) {
        this.itemClickListener = itemChildClickListener;
    }

    public AdapterArrearsMgrList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        ConstraintLayout clArrearsItem = helper.getView(R.id.cl_arrears_item);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvCustomerName = helper.getView(R.id.tv_customer_name);
        TextView tvArrearsMoney = helper.getView(R.id.tv_arrears_money);
        ArrearsListBean.CustomerArrearsListBean arrearsListBean = (ArrearsListBean.CustomerArrearsListBean) item;
        // If either date is null, string concatenation puts the word null into the text instead of
        // failing.
        tvTime.setText(arrearsListBean.getMinDate() + "至" + arrearsListBean.getMaxDate());
        tvCustomerName.setText(arrearsListBean.getCustomerName());
        // The amount uses Java's default string form with no currency format, unlike the money
        // formatting in AdapterArrearsDetailList.
        tvArrearsMoney.setText(arrearsListBean.getArrears() + "");

        clArrearsItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) itemClickListener.onItemClick(v, helper.getAdapterPosition());
            }
        });

    }
}
