/*
 * Binds LiannongProductBean entries to product cards showing the name, a struck-through old price,
 * the current price, a selected state and a badge. Card taps go to an ItemBatchClickListener when
 * one is set.
 */
package com.mobile.lnappcompany.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.LiannongProductBean;
import com.mobile.lnappcompany.listener.ItemBatchClickListener;

import java.util.List;

public class AdapterLiannongProductList extends BaseQuickAdapter<LiannongProductBean, BaseViewHolder> {

	private ItemBatchClickListener itemClickListener;

	public AdapterLiannongProductList(List<LiannongProductBean> data) {
		this(R.layout.item_liannong_product, data);
	}

	public void setItemClickListener(ItemBatchClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public AdapterLiannongProductList(int layoutResId, List<LiannongProductBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(final BaseViewHolder helper, LiannongProductBean item) {

		// Any exception during binding is caught and printed, leaving the row with whatever values
		// were set before the failure.
		try {
			ConstraintLayout cl_item = helper.getView(R.id.cl_item);
			LinearLayout ll_idea1 = helper.getView(R.id.ll_idea1);
			TextView tv_month = helper.getView(R.id.tv_month);
			TextView tv_real_pay = helper.getView(R.id.tv_real_pay);
			TextView tv_old_price = helper.getView(R.id.tv_old_price);
			TextView tv_vip_hot = helper.getView(R.id.tv_vip_hot);

			LiannongProductBean bean = item;
			ll_idea1.setSelected(bean.isSelected());
			tv_month.setText(bean.getProduct_name());
			tv_old_price.setText("原价￥" + bean.getOld_price());
			// setFlags replaces the paint's flags with the strike-through flag, so the old price
			// is drawn crossed out.
			tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			tv_real_pay.setText(mContext.getResources().getString(R.string.money, bean.getPrice()));
			// The badge shows only when getProduct_time() returns 2.
			tv_vip_hot.setVisibility(bean.getProduct_time() == 2 ? View.VISIBLE : View.GONE);

			cl_item.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The position is read when the tap happens; with no listener set the tap does
					// nothing.
					if (itemClickListener != null)
						itemClickListener.onItemClick(view, helper.getAdapterPosition());
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
