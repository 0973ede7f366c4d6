/*
 * Lists stock change reasons as selectable entries, each with a delete icon. Tapping the reason
 * text sends onItemClick with the adapter position. Tapping the delete icon sends onItemChildClick
 * with the same position. The highlight comes from each bean's checked flag, so the caller toggles
 * that flag and refreshes the list.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.StockChangeReasonBean;
import com.mobile.lnappcompany.listener.ItemBatchClickListener;

import java.util.List;

/**
 *
 * 出入库库存更改原因adapter
 */
public class AdapterStockReasonList extends BaseQuickAdapter {

    private ItemBatchClickListener itemClickListener;

    public void setItemClickListener(ItemBatchClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterStockReasonList(List data) {
        this(R.layout.item_stock_reason, data);
    }

    public AdapterStockReasonList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        TextView tvReason = helper.getView(R.id.text_reason);
        ImageView ivDelete = helper.getView(R.id.iv_delete);
        StockChangeReasonBean bean = (StockChangeReasonBean) item;
        tvReason.setText(bean.getName());
        // Selection is drawn only from the bean's flag. A tap does not change the highlight until
        // the caller updates the data and the row is bound again.
        tvReason.setSelected(bean.isChecked());
        //选择
        tvReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != itemClickListener) {
                    itemClickListener.onItemClick(v, helper.getAdapterPosition());
                }
            }
        });
        // Delete goes through onItemChildClick, which keeps it apart from selection on the same
        // listener.
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != itemClickListener) {
                    itemClickListener.onItemChildClick(v, helper.getAdapterPosition());
                }
            }
        });
    }
}
