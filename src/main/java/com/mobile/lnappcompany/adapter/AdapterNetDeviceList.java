/*
 * Lists network printers by name and forwards a tap on a row to the ItemClickListener, if one is
 * set, with the row's adapter position read at tap time.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.NetPrint;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

public class AdapterNetDeviceList extends BaseQuickAdapter<NetPrint, BaseViewHolder> {

	private ItemClickListener itemClickListener;

	public AdapterNetDeviceList(List<NetPrint> data) {
		this(R.layout.item_device_list, data);
	}

	public void setItemClickListener(ItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public AdapterNetDeviceList(int layoutResId, List<NetPrint> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(final BaseViewHolder helper, NetPrint item) {

		ConstraintLayout cl_item = helper.getView(R.id.cl_item);
		TextView tv_device_name = helper.getView(R.id.tv_device_name);

		// getPrinter_name is the only NetPrint value the row displays.
		tv_device_name.setText(item.getPrinter_name());

		cl_item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Without a listener the tap is ignored. getAdapterPosition can return
				// RecyclerView.NO_POSITION if the row is being removed.
				if (itemClickListener != null)
					itemClickListener.onItemClick(view, helper.getAdapterPosition());
			}
		});
	}
}
