/*
 * Shows UnitBean entries as selectable unit labels, each label's selected state taken from its
 * bean, and reports taps by adapter position to an optional ItemClickListener.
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

public class AdapterSelfGoodsUnits extends BaseQuickAdapter {
    private ItemClickListener itemClickListener;

    public AdapterSelfGoodsUnits(List data) {
        this(R.layout.item_self_goods_units, data);
    }

    public void refreshList(List<UnitBean> lists) {
        // Keeps the caller's list object as the adapter data, so later changes to that list show
        // on the next redraw.
        this.mData = lists;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterSelfGoodsUnits(int layoutResId, List data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        TextView tvUnit = helper.getView(R.id.tv_unit);
        UnitBean bean = (UnitBean) item;
        tvUnit.setText(bean.getUnit());
        // The label's selected state follows the bean on every bind, so a recycled label never
        // keeps another unit's selection.
        tvUnit.setSelected(bean.isSelected());
        tvUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener is set.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, helper.getAdapterPosition());
                }

            }
        });

    }
}
