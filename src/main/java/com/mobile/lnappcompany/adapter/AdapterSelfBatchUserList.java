/*
 * Binds supplier entries (User beans) as selectable rows with a name, a dot and a selection
 * marker. The dot appears once the bean's select count is above zero. It is separate from the
 * select flag, which drives the row's selected look and the marker. Taps only report the row
 * position to an optional listener.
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

public class AdapterSelfBatchUserList extends BaseQuickAdapter {
    private ItemClickListener itemClickListener;
    public AdapterSelfBatchUserList( List data) {
        this(R.layout.item_self_batch_left_user, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
    }

    public AdapterSelfBatchUserList(int layoutResId, List data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        ConstraintLayout itemBatch=helper.getView(R.id.item_batch);
        ImageView ivDot=helper.getView(R.id.iv_dot);
        View ivSelected=helper.getView(R.id.iv_selected);
        TextView tvBatchName=helper.getView(R.id.tv_batch_name);

        User bean = (User) item;
        // Example: a count of 0 hides the dot and frees its space. A count of 1 or more shows it,
        // whether or not the row is selected.
        ivDot.setVisibility(bean.getSelectNum()>0?View.VISIBLE:View.GONE);
        tvBatchName.setText(bean.getName());
        itemBatch.setSelected(bean.isSelect());
        // INVISIBLE keeps the marker's space, so unselected rows stay aligned with the selected
        // one.
        ivSelected.setVisibility(bean.isSelect()?View.VISIBLE:View.INVISIBLE);

        itemBatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener!=null){
                    // The position is read at tap time. The adapter leaves the select flags to the
                    // listener to change, followed by a refresh.
                    itemClickListener.onItemClick(v, helper.getAdapterPosition());
                }
            }
        });

    }

}
