/*
 * Binds BatchGoodsBean items to letter rows in a RecyclerView through BaseQuickAdapter, showing
 * each bean's key as the letter. A tap on the row container is logged and then passed, with the
 * row's adapter position, to the ItemClickListener given to setItemClickListener.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.BatchGoodsBean;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.utils.LogTagUtils;

import java.util.List;

public class AdapterBatchRightListLetter extends BaseQuickAdapter {

    private ItemClickListener itemClickListener;

    public AdapterBatchRightListLetter(List data) {
        this(R.layout.item_letter, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterBatchRightListLetter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

        ConstraintLayout itemInc = helper.getView(R.id.item_batch);
        TextView tvLetter = helper.getView(R.id.tv_letter);

        // Every item must be a BatchGoodsBean; any other type throws ClassCastException while
        // binding.
        BatchGoodsBean batchGoodsBean = (BatchGoodsBean) item;
        tvLetter.setText(batchGoodsBean.getKey());

        // Each bind sets a new listener on the reused view, replacing the one left from its
        // previous item.
        itemInc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, so it reflects moves since binding;
                // taps before a listener is set are only logged.
                LogTagUtils.logInfo("right"+helper.getAdapterPosition());
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, helper.getAdapterPosition());//item点击
                }
            }
        });
    }
}
