/*
 * Binds supplier entries (User beans) as rows with a name, a dot and a selection marker. The dot
 * follows the bean's check flag, while the selected look and the marker follow its separate select
 * flag. The adapter only reads these flags and reports taps by position to an optional listener.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.customerhelper.User;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

public class AdapterSelfBatchLeftList extends BaseQuickAdapter {
    private ItemClickListener itemClickListener;
    public AdapterSelfBatchLeftList( List data) {
        this(R.layout.item_self_provider_left, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
    }

    public AdapterSelfBatchLeftList(int layoutResId, List data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        ConstraintLayout itemBatch=helper.getView(R.id.item_batch);
        ImageView ivDot=helper.getView(R.id.iv_dot);
        View ivSelected=helper.getView(R.id.iv_selected);
        TextView tvBatchName=helper.getView(R.id.tv_batch_name);
        TextView tvBatchNo=helper.getView(R.id.tv_batch_no);

        User bean = (User) item;
        ivDot.setVisibility(bean.isCheck()?View.VISIBLE:View.GONE);
        tvBatchName.setText(bean.getName());
        itemBatch.setSelected(bean.isSelect());
        // The batch number view is made INVISIBLE rather than GONE on every bind, so it keeps its
        // space in the layout.
        tvBatchNo.setVisibility(View.INVISIBLE);
        // INVISIBLE keeps the marker's space so that rows stay aligned as the selection moves,
        // while the dot above uses GONE and gives up its space.
        ivSelected.setVisibility(bean.isSelect()?View.VISIBLE:View.INVISIBLE);

        itemBatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener!=null){
                    itemClickListener.onItemClick(v, helper.getAdapterPosition());
                }
            }
        });

    }

}
