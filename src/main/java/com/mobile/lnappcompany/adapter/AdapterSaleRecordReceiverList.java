/*
 * Shows a list of shop users by name. Each name's selected state mirrors the bean's isSelected
 * flag, and a tap on the name reports its current adapter position to the ItemClickListener, if
 * one is set.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.ShopUserBean;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

public class AdapterSaleRecordReceiverList extends BaseQuickAdapter {
    private ItemClickListener itemClickListener;

    public AdapterSaleRecordReceiverList(@Nullable List data) {
        this(R.layout.item_sale_record_receiver, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterSaleRecordReceiverList(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        TextView tvName = helper.getView(R.id.tv_name);
        ShopUserBean info = (ShopUserBean) item;
        tvName.setText(info.getUsername());
        // The selected state is set on every bind, both true and false, so a recycled view never
        // keeps the previous user's selection look.
        tvName.setSelected(info.isSelected());
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the name view is clickable; the listener is read at tap time, so it may be
                // set after binding.
                if(itemClickListener != null){
                    itemClickListener.onItemClick(v, helper.getAdapterPosition());
                }
            }
        });
    }
}
