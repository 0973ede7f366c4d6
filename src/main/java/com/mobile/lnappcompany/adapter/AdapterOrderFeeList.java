/*
 * Binds the list of fees added to an order, one row per AddOrderFeeListBean, showing a numbered
 * title, the fee name, its date and its amount. Delete taps and row taps go to an
 * ItemBatchClickListener, and row taps are suppressed once setSaleOver(true) has been called.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.AddOrderFeeListBean;
import com.mobile.lnappcompany.listener.ItemBatchClickListener;

import java.util.List;

public class AdapterOrderFeeList extends BaseQuickAdapter {
    private ItemBatchClickListener itemClickListener;
    private int mCheckSize;
    /**
     * When true, row taps do not reach onItemClick; delete taps are unaffected.
     */
    private boolean isSaleOver;

    public AdapterOrderFeeList(List data) {
        this(R.layout.item_order_fee_list, data);
    }

    public void setSaleOver(boolean saleOver) {
        isSaleOver = saleOver;
    }

    public void setmCheckSize(int mCheckSize) {
        this.mCheckSize = mCheckSize;
    }

    public void setItemChildClickListener(ItemBatchClickListener itemChildClickListener) {
        this.itemClickListener = itemChildClickListener;
    }

    public AdapterOrderFeeList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Any exception while binding is printed, and the rest of this row's binding is skipped.
        try {
            TextView tvFeeTitle = helper.getView(R.id.tv_fee_title);
            TextView tvFeeName = helper.getView(R.id.tv_fee_name);
            TextView tvTime = helper.getView(R.id.tv_time);
            TextView tvFee = helper.getView(R.id.tv_fee);
            View viewDelete = helper.getView(R.id.view_delete);
            ConstraintLayout clItem = helper.getView(R.id.cl_item);
            AddOrderFeeListBean bean = (AddOrderFeeListBean) item;
            // The title number is position plus one, so the first row shows "费用1".
            tvFeeTitle.setText("费用" + (helper.getAdapterPosition() + 1));
            tvFeeName.setText(bean.getName());
            // Keeps only the part before the first "T", so a value like yyyy-MM-ddTHH:mm:ss shows
            // as yyyy-MM-dd; a null date shows as empty text.
            tvTime.setText(bean.getFee_date() == null ? "" : bean.getFee_date().split("T")[0]);
            tvFee.setText("￥" + bean.getMoney());
            viewDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemChildClick(v, helper.getAdapterPosition());
                    }
                }
            });
            clItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isSaleOver is read at click time, so changing it takes effect without
                    // rebinding the row.
                    if (!isSaleOver) {
                        itemClickListener.onItemClick(v, helper.getAdapterPosition());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
