/*
 * Lists warehouses and switches the row controls between browse mode and edit mode. In browse mode
 * an arrow is shown. In edit mode an edit icon and an edit hit area are shown. A row tap goes to
 * onItemClick, and a tap on the edit area goes to onItemChildClick, both with the adapter
 * position.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.SelectStockBean;
import com.mobile.lnappcompany.listener.ItemBatchClickListener;

import java.util.List;

public class AdapterStockList extends BaseQuickAdapter {

    private ItemBatchClickListener itemClickListener;

    /**
     * Read only in convert. After setEdit, visible rows change only once they are bound again, for
     * example after notifyDataSetChanged.
     */
    private boolean isEdit;

    public void setItemClickListener(ItemBatchClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    public AdapterStockList(List data) {
        this(R.layout.item_stock, data);
    }

    public AdapterStockList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        ConstraintLayout cl_item = helper.getView(R.id.cl_item);
        TextView itemName = helper.getView(R.id.text_item_name);
        TextView tvStopSale = helper.getView(R.id.tv_stop_sale);
        ImageView ivArrow = helper.getView(R.id.iv_arrow);
        ImageView ivEdit = helper.getView(R.id.iv_edit);
        View viewEdit = helper.getView(R.id.view_edit);
        SelectStockBean bean = (SelectStockBean) item;
        itemName.setText(bean.getWarehouse_name());
        ivArrow.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        ivEdit.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        viewEdit.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // A status of -1 marks the warehouse as stopped and shows the stop-sale label. Any other
        // status hides it.
        tvStopSale.setVisibility(bean.getStatus() == -1 ? View.VISIBLE : View.GONE);
        cl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != itemClickListener) {
                    itemClickListener.onItemClick(v, helper.getAdapterPosition());
                }
            }
        });

        // The listener is attached even in browse mode. A view set to GONE receives no touches, so
        // edit taps arrive only while isEdit is true.
        viewEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != itemClickListener) {
                    itemClickListener.onItemChildClick(v, helper.getAdapterPosition());
                }
            }
        });
    }
}
