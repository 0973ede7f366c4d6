/*
 * Binds provider batch records into rows showing the warehouse, batch number, creation date,
 * supplier and totals of count, weight and money. Dates are cut to the day part. A tap reports the
 * row's position to an optional ItemBatchClickListener. Any exception while binding, such as an
 * item of another type, is printed and leaves the row partly filled.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.BatchBean;
import com.mobile.lnappcompany.listener.ItemBatchClickListener;

import java.util.List;

public class AdapterSelfBatchList extends BaseQuickAdapter {

    private ItemBatchClickListener itemClickListener;

    public void setItemClickListener(ItemBatchClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterSelfBatchList(List data) {
        this(R.layout.item_self_batch_list, data);
    }

    public AdapterSelfBatchList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        try {
            ConstraintLayout clItem = helper.getView(R.id.cl_item);
            TextView tvBatchNo = helper.getView(R.id.tv_batch_no);
            TextView tvStockName = helper.getView(R.id.tv_stock_name);
            TextView tvCreateTime = helper.getView(R.id.tv_create_time);
            TextView tvProviderName = helper.getView(R.id.tv_provider_name);
            TextView tvTotalCount = helper.getView(R.id.tv_total_count);
            TextView tvTotalWeight = helper.getView(R.id.tv_total_weight);
            TextView tvTotalMoney = helper.getView(R.id.tv_total_money);

            BatchBean.ProviderBatchListBean providerBatchListBean = (BatchBean.ProviderBatchListBean) item;
            // A dash is always appended, even when the name is null, which shows as null-.
            tvStockName.setText(providerBatchListBean.getWarehouse_name() + "-");
            // Concatenation with an empty string turns the value into text whatever its type, and
            // a null shows as null.
            tvBatchNo.setText("" + providerBatchListBean.getBatchno());
            // Keeps the part before "T" and swaps dashes for dots, so yyyy-MM-ddTHH:mm:ss becomes
            // yyyy.MM.dd. A null date shows as empty text.
            tvCreateTime.setText(providerBatchListBean.getBatch_date() == null ? ""
                    : providerBatchListBean.getBatch_date().split("T")[0].replace("-", "."));
            tvProviderName.setText("供应商：" + providerBatchListBean.getProvider_name());
            // As with the batch number, the count is turned into text by concatenation rather than
            // passed to setText as is.
            tvTotalCount.setText("" + providerBatchListBean.getTotal_amount());
            // Weight and money are set as given. A null shows as empty text, because TextView
            // treats null text as empty.
            tvTotalWeight.setText(providerBatchListBean.getTotal_weight());
            tvTotalMoney.setText(providerBatchListBean.getEntry_money());

            clItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The position is read when the tap happens, not when the row was bound.
                        itemClickListener.onItemClick(v, helper.getAdapterPosition());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
