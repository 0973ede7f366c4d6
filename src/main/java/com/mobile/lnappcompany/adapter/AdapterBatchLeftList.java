/*
 * Binds the rows of the left-hand batch list. Each row shows the batch number when there is one, a
 * display name chosen from the batch type, the show name and the warehouse id, a dot when goods in
 * the batch are selected, and a selection highlight. A tap reports the row position to an
 * ItemClickListener.
 */
package com.mobile.lnappcompany.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.OrderBatchBean;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

public class AdapterBatchLeftList extends BaseQuickAdapter {

    private ItemClickListener itemClickListener;

    public AdapterBatchLeftList(List data) {
        this(R.layout.item_batch_left, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public AdapterBatchLeftList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        try {

            ConstraintLayout clItemBatch = helper.getView(R.id.item_batch);
            ImageView ivDot = helper.getView(R.id.iv_dot);
            View ivSelected = helper.getView(R.id.iv_selected);
            TextView tvBatchNo = helper.getView(R.id.tv_batch_no);
            TextView tvBatchName = helper.getView(R.id.tv_batch_name);


            OrderBatchBean.ProviderBatchListBean bean = (OrderBatchBean.ProviderBatchListBean) item;

            // The dot shows when selectNum is above 0, but position 0 always hides it: a first row
            // with selectNum 3 shows no dot.
            int selectNum = bean.getSelectNum();
            ivDot.setVisibility(selectNum > 0 ? View.VISIBLE : View.GONE);

            if (helper.getAdapterPosition() == 0) {
                ivDot.setVisibility(View.GONE);
            }

            // A null or empty batch number hides the number view, so the view does not keep text
            // from a recycled row.
            if (null != bean.getNo() && !TextUtils.isEmpty(bean.getNo())) {
                tvBatchNo.setText(bean.getNo());
                tvBatchNo.setVisibility(View.VISIBLE);
            } else {
                tvBatchNo.setVisibility(View.GONE);
            }


            // A "自营" batch shows its batch type, and any other batch shows its show name. A
            // warehouse id above 0 then overrides this with the show name, e.g. a "自营" batch with
            // warehouse id 5 shows the show name.
            tvBatchName.setText(bean.getBatch_type().equals("自营") ? bean.getBatch_type() : bean.getShow_name());
            if (bean.getWarehouse_id() > 0) {
                tvBatchName.setText(bean.getShow_name());
            }

            // The bean's select flag drives both the container's selected state and the indicator;
            // INVISIBLE keeps the indicator's space so the row layout does not shift.
            clItemBatch.setSelected(bean.isSelect());
            ivSelected.setVisibility(!bean.isSelect() ? View.INVISIBLE : View.VISIBLE);

            clItemBatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != itemClickListener) {
                        itemClickListener.onItemClick(v, helper.getAdapterPosition());
                    }
                }
            });


        } catch (Exception e) {
            // Any exception while binding is caught and logged, leaving that row partly bound.
            e.printStackTrace();
        }
    }

}
