/*
 * Renders name chips from ArrearDateBean items in the item_finance_shop_user layout. Checked items
 * get the selected state and a green background, and unchecked ones get a gray background.
 * Selection lives in the beans and the adapter only reflects it. To repaint, a caller changes
 * isChecked in the data and then calls refreshList or notifyDataSetChanged.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.ArrearDateBean;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

public class AdapterArrearDateList extends BaseQuickAdapter {

    private ItemClickListener itemClickListener;

    public AdapterArrearDateList(List data) {
        this(R.layout.item_finance_shop_user, data);
    }

    /**
     * Replaces the backing list reference itself, not its contents, then redraws every row. Later
     * changes made to the passed list therefore show up in the adapter.
     */
    public void refreshList(List<ArrearDateBean> lists) {
        mData = lists;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemChildClickListener) {
        this.itemClickListener = itemChildClickListener;
    }

    public AdapterArrearDateList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        TextView tvName = helper.getView(R.id.tv_name);
        ArrearDateBean arrearDateBean = (ArrearDateBean) item;
        tvName.setText(arrearDateBean.getName());
        tvName.setSelected(arrearDateBean.isChecked());
        // Both branches set a background, so a recycled view never keeps the color of the item it
        // showed before.
        if (arrearDateBean.isChecked()) {
            tvName.setBackground(mContext.getResources().getDrawable(R.drawable.bg_c_green_r_4));
        } else {
            tvName.setBackground(mContext.getResources().getDrawable(R.drawable.bg_c_gray_r_4));
        }
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) itemClickListener.onItemClick(v, helper.getAdapterPosition());
            }
        });
    }
}
