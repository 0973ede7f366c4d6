/*
 * Shows batches as single-line rows of batch type followed by batch number, and reports row taps
 * by adapter position to an optional ItemBatchClickListener.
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

public class AdapterStockBatchList extends BaseQuickAdapter {

    private ItemBatchClickListener itemClickListener;
    private boolean isEdit;

    public AdapterStockBatchList(List data) {
        this(R.layout.item_stock, data);
    }

    public void setItemClickListener(ItemBatchClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public AdapterStockBatchList(int layoutResId, List data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        ConstraintLayout clItem = helper.getView(R.id.cl_item);
        TextView textItemName = helper.getView(R.id.text_item_name);
        BatchBean.ProviderBatchListBean bean = (BatchBean.ProviderBatchListBean) item;
        // The two parts are joined with no separator; for example, "自营" and "1001" give "自营1001".
        textItemName.setText(bean.getBatch_type() + bean.getBatchno());
        clItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener is set.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, helper.getAdapterPosition());
                }
            }
        });
    }
}
