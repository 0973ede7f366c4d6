/*
 * Shows measurement units as selectable labels. Each label's selected state comes from its bean,
 * and a tap reports the adapter position. refreshList swaps in a new list and redraws everything.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.UnitBean;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

public class AdapterUnits extends BaseQuickAdapter {

    private ItemClickListener itemClickListener;

    /**
     * The adapter keeps the caller's list object as its data. Later changes to that list appear
     * after the next notify call.
     */
    public void refreshList(List<UnitBean> lists) {
        mData = lists;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterUnits(List data) {
        this(R.layout.item_units, data);
    }

    public AdapterUnits(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        TextView tvUnit = helper.getView(R.id.tv_unit);
        UnitBean bean = (UnitBean) item;
        tvUnit.setText(bean.getUnit());
        // The highlight mirrors the bean's isSelected. The caller sets that flag after handling a
        // click.
        tvUnit.setSelected(bean.isSelected());
        //选择单位
        tvUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != itemClickListener) {
                    itemClickListener.onItemClick(v, helper.getAdapterPosition());
                }
            }
        });
    }
}
