/*
 * Renders goods rows for a BaseQuickAdapter list, styling each by package type and greying out
 * items with status 0. convert runs per row: it first decides which status labels show from the
 * row's adapter position relative to mNormalSize. It then resets colours, applies the package-type
 * style, overrides it for status 0, and fills name, provider and spec. Row taps report the current
 * adapter position to the ItemClickListener when one is set.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.GoodsListBean;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

public class AdapterGoodsList extends BaseQuickAdapter<GoodsListBean.ProviderGoodsListBean, BaseViewHolder> {

	private ItemClickListener itemClickListener;
	//普通商品的数量，此位置起显示状态标签
	private int mNormalSize;

	public AdapterGoodsList(List<GoodsListBean.ProviderGoodsListBean> data) {
		this(R.layout.item_goods_list, data);
	}

	public void setItemClickListener(ItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	/**
	 * Takes effect only when rows are next converted; no notify call is made here.
	 */
	public void setNormalSize(int normalSize) {
		this.mNormalSize = normalSize;
	}

	public AdapterGoodsList(int layoutResId, List<GoodsListBean.ProviderGoodsListBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(final BaseViewHolder helper, GoodsListBean.ProviderGoodsListBean item) {

		LinearLayout cl_item = helper.getView(R.id.cl_item);
		TextView tv_goods_name = helper.getView(R.id.tv_goods_name);
		TextView tv_pack_type = helper.getView(R.id.tv_pack_type);
		TextView tv_weight = helper.getView(R.id.tv_weight);
		TextView tv_price = helper.getView(R.id.tv_price);
		TextView tv_goods_status = helper.getView(R.id.tv_goods_status);
		TextView tv_status_off = helper.getView(R.id.tv_status_off);
		TextView tv_provider_name = helper.getView(R.id.tv_provider_name);

		// Example with mNormalSize 3: positions 0 to 2 hide both labels, position 3 shows both
		// tv_status_off and tv_goods_status, and positions from 4 on show only tv_goods_status.
		if(helper.getAdapterPosition() < mNormalSize){
			tv_goods_status.setVisibility(View.GONE);
			tv_status_off.setVisibility(View.GONE);
		}else if(helper.getAdapterPosition() == mNormalSize){
			tv_status_off.setVisibility(View.VISIBLE);
			tv_goods_status.setVisibility(View.VISIBLE);
		}else{
			tv_status_off.setVisibility(View.GONE);
			tv_goods_status.setVisibility(View.VISIBLE);
		}

		String pack_type = item.getPackage_type();
		String price_type = item.getPrice_type();
		// Default colours are set on every bind so that a recycled row that was greyed for status
		// 0 returns to normal.
		tv_weight.setTextColor(mContext.getResources().getColor(R.color.B33));
		tv_price.setTextColor(mContext.getResources().getColor(R.color.orange));
		tv_goods_name.setTextColor(mContext.getResources().getColor(R.color.B33));

		if (pack_type.equals("散装")) { //散装
			tv_pack_type.setTextColor(mContext.getResources().getColor(R.color.Blu467AE2));
			tv_pack_type.setBackground(mContext.getResources().getDrawable(R.drawable.bg_pack_bulk));
			tv_weight.setVisibility(View.GONE);
			tv_price.setText(item.getSale_price() + "元/" + item.getWeight_unit());

		} else if (pack_type.equals("定装")) {  //定装
			tv_pack_type.setTextColor(mContext.getResources().getColor(R.color.simpleColor));
			tv_pack_type.setBackground(mContext.getResources().getDrawable(R.drawable.bg_pack_fixed));
			tv_weight.setVisibility(View.VISIBLE);
			// Per amount unit unless price_type is null or equals "weight"; then per weight unit,
			// for example "12元/kg".
			if (price_type != null && !price_type.equals("weight")) {
				tv_price.setText(item.getSale_price() + "元/" + item.getAmount_unit());
			} else {
				tv_price.setText(item.getSale_price() + "元/" + item.getWeight_unit());
			}

		} else { //非定装
			tv_pack_type.setTextColor(mContext.getResources().getColor(R.color.orange_DEA10E));
			tv_pack_type.setBackground(mContext.getResources().getDrawable(R.drawable.bg_pack_unfixed));
			tv_price.setText(item.getSale_price() + "元/" + item.getWeight_unit());
			tv_weight.setVisibility(View.GONE);

		}

		// This check must come after the package-type branches because it overwrites their text
		// colour and background with the grey style.
		if (item.getStatus() == 0) {
			tv_pack_type.setTextColor(mContext.getResources().getColor(R.color.white));
			tv_goods_name.setTextColor(mContext.getResources().getColor(R.color.gray_CBCBCB));
			tv_weight.setTextColor(mContext.getResources().getColor(R.color.gray_CBCBCB));
			tv_price.setTextColor(mContext.getResources().getColor(R.color.gray_CBCBCB));
			tv_pack_type.setTextColor(mContext.getResources().getColor(R.color.white));
			tv_pack_type.setBackground(mContext.getResources().getDrawable(R.drawable.bg_pack_type_gray));
		}

		// Goods of type "self" hide the provider line. All others show "货主:" followed by the
		// provider name, with visibility set both ways for recycled rows.
		if (item.getGoods_type().equals("self")) {
			tv_provider_name.setVisibility(View.GONE);
		} else {
			tv_provider_name.setVisibility(View.VISIBLE);
			tv_provider_name.setText("货主:" + item.getProvider_name());
		}

		tv_pack_type.setText(pack_type);
		tv_goods_name.setText(item.getProvider_goods_name());
		tv_weight.setText("规格：" + item.getPackage_standard() + item.getWeight_unit() + "/" + item.getAmount_unit());

		cl_item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// getAdapterPosition is read at tap time, so the reported index follows later
				// moves of the row. Without a listener the tap is ignored.
				if (itemClickListener != null)
					itemClickListener.onItemClick(view, helper.getAdapterPosition());
			}
		});
	}

}
