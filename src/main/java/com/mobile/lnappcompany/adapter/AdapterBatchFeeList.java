/*
 * Lists the fees recorded on a batch, one BatchFeeListBean.FeeListBean per row. Rows are numbered
 * from 1 by position and show the name, date and signed amount. The delete view reports
 * onItemChildClick. A row tap reports onItemClick only while setSaleOver has not been set true, so
 * row taps are ignored once the sale is marked over.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.BatchFeeListBean;
import com.mobile.lnappcompany.listener.ItemBatchClickListener;
import com.mobile.lnappcompany.utils.CommonUtil;

import java.util.List;

public class AdapterBatchFeeList extends BaseQuickAdapter {

    private ItemBatchClickListener itemClickListener;
    private boolean isSaleOver;
    private int mCheckSize;

    public AdapterBatchFeeList(List data) {
        this(R.layout.item_batch_fee_list, data);
    }

    public void setSaleOver(boolean saleOver) {
        isSaleOver = saleOver;
    }

    public void setmCheckSize(int checkSize) {
        mCheckSize = checkSize;
    }

    public void setItemChildClickListener(ItemBatchClickListener itemChildClickListener) {
        this.itemClickListener = itemChildClickListener;
    }

    public AdapterBatchFeeList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        try {
            TextView tvFeeTitle = helper.getView(R.id.tv_fee_title);
            TextView tvFeeName = helper.getView(R.id.tv_fee_name);
            TextView tvTime = helper.getView(R.id.tv_time);
            TextView tvFee = helper.getView(R.id.tv_fee);
            View viewDelete = helper.getView(R.id.view_delete);
            ConstraintLayout clItem = helper.getView(R.id.cl_item);
            BatchFeeListBean.FeeListBean bean = (BatchFeeListBean.FeeListBean) item;
            // The title is the adapter position plus one; for example, the third row shows 费用3. It
            // is set at bind time, so it changes only when the row is bound again.
            tvFeeTitle.setText("费用" + (helper.getAdapterPosition() + 1));
            tvFeeName.setText(bean.getName());
            // Keeps the text before the first T, so a date-time value shows only its date part. A
            // value with no T is shown whole.
            String time = bean.getFee_date().split("T")[0];
            tvTime.setText(time);
            String fee = bean.getMoney();
            // Zero or positive amounts show a minus sign and the raw string, so "12.5" shows
            // -￥12.5. Negative amounts show a plus sign and the absolute value through
            // CommonUtil.format2, so "-3" shows +￥ followed by format2(3.0). A non-numeric fee
            // throws NumberFormatException, which is caught below and leaves the row without click
            // handlers.
            if (Double.parseDouble(fee) >= 0) tvFee.setText("-￥" + fee);
            else {
                tvFee.setText("+￥" + CommonUtil.format2(Math.abs(Double.parseDouble(fee))));
            }


            viewDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) itemClickListener.onItemChildClick(v, helper.getAdapterPosition());
                }
            });
            clItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isSaleOver && itemClickListener != null) itemClickListener.onItemClick(v, helper.getAdapterPosition());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
