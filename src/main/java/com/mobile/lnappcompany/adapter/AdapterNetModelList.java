/*
 * Shows print templates from PrintModelListDTO entries with the same item_print_model layout as
 * AdapterModelList, taking the title from getPrint_title and the image from getPrint_desc. convert
 * styles the row from the entry's check flag and sends taps to the ItemClickListener when one is
 * set.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.PrintModelListDTO;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

public class AdapterNetModelList extends BaseQuickAdapter<PrintModelListDTO, BaseViewHolder> {
	private ItemClickListener itemClickListener;

	public AdapterNetModelList(List<PrintModelListDTO> data) {
		this(R.layout.item_print_model, data);
	}

	public void setItemClickListener(ItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public AdapterNetModelList(int layoutResId, List<PrintModelListDTO> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(final BaseViewHolder helper, PrintModelListDTO item) {

		ConstraintLayout cl_item = helper.getView(R.id.cl_item);
		TextView tv_name = helper.getView(R.id.tv_name);
		ImageView iv_check = helper.getView(R.id.iv_check);
		ImageView iv_model = helper.getView(R.id.iv_model);

		PrintModelListDTO bean = item;
		// The title goes to tv_name, while getPrint_desc is what Glide loads into iv_model, so
		// that field must hold something Glide can load, such as a URL.
		tv_name.setText(bean.getPrint_title());
		// As in AdapterModelList, the check flag sets the name colour and the selected state of
		// both images together.
		tv_name.setTextColor(mContext.getResources().getColor(bean.isCheck() ? R.color.main_color : R.color.B33));
		iv_check.setSelected(bean.isCheck());
		iv_model.setSelected(bean.isCheck());
		Glide.with(mContext).load(bean.getPrint_desc()).into(iv_model);
		cl_item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The index is read at tap time; with no listener nothing happens.
				if (itemClickListener != null)
					itemClickListener.onItemClick(view, helper.getAdapterPosition());
			}
		});
	}

	@Override
	public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {

	}
}
