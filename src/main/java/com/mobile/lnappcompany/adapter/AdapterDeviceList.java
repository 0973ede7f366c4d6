/*
 * Lists devices by name, one DeviceInfo per row. A tap on a row passes the row's current adapter
 * position to an optional ItemClickListener, which then reads the device from its own list.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.DeviceInfo;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

public class AdapterDeviceList extends BaseQuickAdapter {

    private ItemClickListener itemClickListener;

    public AdapterDeviceList(List data) {
        this(R.layout.item_device_list, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterDeviceList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        ConstraintLayout clItem = helper.getView(R.id.cl_item);
        TextView tvDeviceName = helper.getView(R.id.tv_device_name);

        // Items must be DeviceInfo; any other type makes this cast throw during binding.
        DeviceInfo bean = (DeviceInfo) item;

        tvDeviceName.setText(bean.getName());
        clItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The position is read when the tap occurs, so it reflects the row's place
                    // after any list changes.
                    itemClickListener.onItemClick(v, helper.getAdapterPosition());
                }
            }
        });
    }

}
