/*
 * Lists print templates from ModelEntity items, each with a name and an image loaded by Glide, and
 * marks the checked one. convert derives all selection styling from the item's check flag. Card
 * taps report the current adapter position to the ItemClickListener if one is set.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.ModelEntity;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

public class AdapterModelList extends BaseQuickAdapter<ModelEntity, BaseViewHolder> {
	private ItemClickListener itemClickListener;

	public AdapterModelList(List<ModelEntity> data) {
		this(R.layout.item_print_model, data);
	}

	public void setItemClickListener(ItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public AdapterModelList(int layoutResId, List<ModelEntity> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(final BaseViewHolder helper, ModelEntity item) {

		ConstraintLayout cl_item = helper.getView(R.id.cl_item);
		TextView tv_name = helper.getView(R.id.tv_name);
		ImageView iv_check = helper.getView(R.id.iv_check);
		ImageView iv_model = helper.getView(R.id.iv_model);

		ModelEntity bean = item;
		tv_name.setText(bean.getName());
		// The check flag drives the name colour and the selected state of both images, so toggling
		// it on the entity and rebinding updates all three together.
		tv_name.setTextColor(mContext.getResources().getColor(bean.isCheck() ? R.color.main_color : R.color.B33));
		iv_check.setSelected(bean.isCheck());
		iv_model.setSelected(bean.isCheck());
		// Glide loads getImage() into iv_model asynchronously, so the picture may appear after the
		// rest of the row.
		Glide.with(mContext).load(bean.getImage()).into(iv_model);
		cl_item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The index is read at tap time; with no listener the tap is ignored.
				if (itemClickListener != null)
					itemClickListener.onItemClick(view, helper.getAdapterPosition());
			}
		});
	}
}
