/*
 * Shows a provider's goods batches as checkable rows in a RecyclerView, each row formatted by
 * package type with price, remaining quantity and spec. setList replaces the backing list and sets
 * mCheckSize, the index below which rows cannot be checked, then refreshes everything. setSaleOver
 * toggles the edit controls and the inner row click. Every row uses the one holder type,
 * PictureViewHolder, whose bindView reads mList and the adapter flags directly. Taps go to the
 * ItemBatchClickListener: onItemClick for row taps at or past mCheckSize, and onItemChildClick for
 * the edit area.
 */
package com.mobile.lnappcompany.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.entity.GoodsListBean;
import com.mobile.lnappcompany.listener.ItemBatchClickListener;

import java.util.ArrayList;
import java.util.List;

public class AdapterGoodsBatchList extends RecyclerView.Adapter<BaseViewHolder> {

    private final Context mContext;
    private ItemBatchClickListener itemClickListener;
    private final List<GoodsListBean.ProviderGoodsListBean> mList = new ArrayList<>();
    private final List<Integer> mHeights = new ArrayList<>();
    private boolean isSaleOver; //是否缺货
	private int mCheckSize; //此位置之前的条目不可勾选

    public AdapterGoodsBatchList(Context context) {
        mContext = context;
    }

    /**
     * 设置条目点击事件
     *
     * @param itemClickListener itemClickListener
     */
    public void setItemClickListener(ItemBatchClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Copies the given items into mList rather than keeping the caller's list, so later changes to
     * that list show only after another setList call; null leaves the adapter empty. checkSize is
     * the first checkable position: with checkSize 2, rows 0 and 1 show no check icon and ignore
     * row taps.
     */
    public void setList(List<GoodsListBean.ProviderGoodsListBean> list, int checkSize) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
		this.mCheckSize = checkSize;
        notifyDataSetChanged();
    }

    /**
     * No notify call is made here, so the new flag shows only on rows bound afterwards, for
     * example after the next setList.
     */
    public void setSaleOver(boolean isSaleOver) {
        this.isSaleOver = isSaleOver;
    }

    @Override
    public @NonNull
    BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false as attachToRoot lets RecyclerView attach the inflated row itself while
        // still applying the parent's layout params.
        return new PictureViewHolder(inflater.inflate(R.layout.item_goods_batch_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder != null) {
            // The listener is reattached on every bind and keeps the bind-time position. Taps on
            // rows before mCheckSize are ignored.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
					if (position >= mCheckSize) {
						itemClickListener.onItemClick(view, position);
					}
                }
            });
            holder.bindView(position);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A single constant type means onCreateViewHolder can ignore its type argument, and every
        // row is a PictureViewHolder.
        return 1;
    }

    class PictureViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_pack_type)
        TextView tv_pack_type;
        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;
        @BindView(R.id.tv_weight)
        TextView tv_weight;
        @BindView(R.id.tv_price)
        TextView tv_price;
		@BindView(R.id.iv_check)
		ImageView iv_check;
        @BindView(R.id.iv_stop_sale)
        ImageView iv_stop_sale;
        @BindView(R.id.iv_edit)
        ImageView iv_edit;
        @BindView(R.id.tv_goods_count)
        TextView tv_goods_count;
        @BindView(R.id.tv_provider_name)
        TextView tv_provider_name;
        @BindView(R.id.cl_item)
        ConstraintLayout cl_item;
        @BindView(R.id.view_edit)
        View view_edit;
        /**
         * The background tv_pack_type has in the inflated layout, captured before any bind. Rows
         * recycled from the 散装 branch, which swaps in bg_pack_bulk, can then be restored to it.
         */
        private final Drawable mDefaultPackBg;

		PictureViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mDefaultPackBg = tv_pack_type.getBackground();
        }

        @Override
        public void bindView(final int position) {

			// With an empty list nothing is filled, but the click listeners below are still set.
			if (mList.size() > 0) {

				GoodsListBean.ProviderGoodsListBean goods = mList.get(position);
				String pack_type = goods.getPackage_type();
				String price_type = goods.getPrice_type();
				String remain_weight = goods.getRemain_weight();
				String remain_amount = goods.getRemain_amount();

				// Each branch sets the pack-type colour, background and tv_weight visibility
				// because holders are recycled and would otherwise keep the previous row's
				// styling.
				if (pack_type.equals("散装")) { //散装
					String count;
					// The 散装 count prefers the remaining weight and falls back to the entry
					// weight. Only if both are null or empty does it use the entry amount, and the
					// value read from getRemain_amount is discarded. Example: remaining weight ""
					// and entry weight "30" give count "30", shown with the weight unit.
					if (remain_weight == null || TextUtils.isEmpty(remain_weight)) {
						remain_weight = goods.getEntry_weight();
					}
					if (remain_weight == null || TextUtils.isEmpty(remain_weight)) {
						remain_amount = goods.getEntry_amount();
					} else {
						remain_amount = remain_weight;
					}
					count = remain_amount;
					tv_pack_type.setTextColor(mContext.getResources().getColor(R.color.Blu467AE2));
					tv_pack_type.setBackground(mContext.getResources().getDrawable(R.drawable.bg_pack_bulk));
					tv_weight.setVisibility(View.GONE);
					// Price text is the sale price, then 元/, then the weight unit; for example 12
					// and kg give "12元/kg".
					tv_price.setText(goods.getSale_price() + "元/" + goods.getWeight_unit());
					tv_goods_count.setText(mContext.getResources().getString(R.string.amount, "" + count) + goods.getWeight_unit());
				} else if (pack_type.equals("定装")) {  //定装
					// Here a non-null remaining amount wins even if empty, then a non-null entry
					// amount, else "0". For example, remaining null and entry "8" give "8", shown
					// with the amount unit.
					String count = "0";
					if (goods.getRemain_amount() != null) {
						if (goods.getRemain_amount() != null) {
							count = "" + goods.getRemain_amount();
						}
					} else {
						if (goods.getEntry_amount() != null) {
							count = "" + goods.getEntry_amount();
						}
					}
					tv_pack_type.setTextColor(mContext.getResources().getColor(R.color.simpleColor));
					tv_pack_type.setBackground(mDefaultPackBg);
					tv_weight.setVisibility(View.VISIBLE);
					tv_goods_count.setText(mContext.getResources().getString(R.string.amount, "" + count) + goods.getAmount_unit());
					// Pricing is per amount unit unless price_type is null or exactly "weight", in
					// which case the weight unit is used.
					if (price_type != null && !price_type.equals("weight")) {
						tv_price.setText(goods.getSale_price() + "元/" + goods.getAmount_unit());
					} else {
						tv_price.setText(goods.getSale_price() + "元/" + goods.getWeight_unit());
					}
				} else { //非定装
					// Same fallback as the 定装 branch but on weights: remaining weight, then entry
					// weight, then "0", shown with the weight unit.
					String count = "0";
					if (goods.getRemain_weight() != null) {
						if (goods.getRemain_weight() != null) {
							count = "" + goods.getRemain_weight();
						}
					} else {
						if (goods.getEntry_weight() != null) {
							count = "" + goods.getEntry_weight();
						}
					}
					tv_pack_type.setTextColor(mContext.getResources().getColor(R.color.Blu54A0FF));
					tv_pack_type.setBackground(mDefaultPackBg);
					tv_price.setText(goods.getSale_price() + "元/" + goods.getWeight_unit());
					tv_weight.setVisibility(View.GONE);
					tv_goods_count.setText(mContext.getResources().getString(R.string.amount, "" + count) + goods.getWeight_unit());
				}

				// Sale-over hides both the edit icon and its touch area.
				view_edit.setVisibility(isSaleOver ? View.GONE : View.VISIBLE);
				iv_edit.setVisibility(isSaleOver ? View.GONE : View.VISIBLE);
				// The stop-sale badge appears only for status -1.
				iv_stop_sale.setVisibility(goods.getStatus() == -1 ? View.VISIBLE : View.GONE);
				tv_pack_type.setText(pack_type);
				tv_goods_name.setText(goods.getProvider_goods_name());
				tv_provider_name.setText(goods.getProvider_name());
				tv_weight.setText("规格：" + goods.getPackage_standard() + goods.getWeight_unit() + "/" + goods.getAmount_unit());
				// The check icon follows the row-tap rule from onBindViewHolder: it is visible
				// only at or past mCheckSize, and its selected state comes from the item.
				iv_check.setVisibility(position >= mCheckSize ? View.VISIBLE : View.GONE);
				iv_check.setSelected(goods.isCheced());

			}
			view_edit.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Edit-area taps reach onItemChildClick with no mCheckSize or isSaleOver
					// check.
					itemClickListener.onItemChildClick(view, position);
				}
			});
			// This click is gated by isSaleOver and by mCheckSize.
			cl_item.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (!isSaleOver && position >= mCheckSize)
						itemClickListener.onItemClick(view, position);
				}
			});
		}
	}
}
