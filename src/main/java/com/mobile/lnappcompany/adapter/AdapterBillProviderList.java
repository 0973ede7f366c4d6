/*
 * Shows one row per provider with its name, its remaining unpaid total and the date span of its
 * records. Row taps are reported to an ItemClickListener together with the row's adapter position.
 */
package com.mobile.lnappcompany.adapter;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.BillProviderListBean;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

public class AdapterBillProviderList extends BaseQuickAdapter {

    private ItemClickListener itemClickListener;

    public AdapterBillProviderList(@Nullable List data) {
        this(R.layout.item_bil_providerl_list, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public AdapterBillProviderList(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {

        // Only Resources.NotFoundException is caught. A failed cast, or a null date handed to
        // split, still throws out of convert.
        try {
            ConstraintLayout clItem = helper.getView(R.id.cl_item);
            TextView tvProviderName = helper.getView(R.id.tv_provider_name);
            TextView tvUnpayMoney = helper.getView(R.id.tv_unpay_money);
            TextView tvTime = helper.getView(R.id.tv_time);
            BillProviderListBean.ListBean entity = (BillProviderListBean.ListBean) item;

            tvProviderName.setText(entity.getProvider_name());
            tvUnpayMoney.setText(entity.getTotal_remain_money());
            // split("T")[0] keeps only the text before the first 'T', which drops a time part, and
            // a value with no 'T' is shown whole. The earliest and latest parts are joined with
            // '-' after a fixed label.
            tvTime.setText("生成时间：" + entity.getMinDate().split("T")[0] + "-" + entity.getMaxDate().split("T")[0]);

            // A new listener is attached on each bind. The position is read at click time, so it
            // follows moves and can be RecyclerView.NO_POSITION while the row is being removed.
            clItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, helper.getAdapterPosition());
                    }
                }
            });

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }


}
