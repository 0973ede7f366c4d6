/*
 * Binds provider goods rows for a batch list: pack-type styling, spec text, entry and remaining
 * amounts and weights, a stop-sale marker and a check mark. Two settings from outside shape the
 * rows: mCheckSize hides the check mark on positions below it, and isSaleOver hides the edit
 * controls and ignores row taps. The edit area reports onItemChildClick and the row reports
 * onItemClick, each with the position read at tap time. Any exception thrown while binding is
 * caught and logged, leaving that row partly bound.
 */
package com.mobile.lnappcompany.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.GoodsListBean;
import com.mobile.lnappcompany.listener.ItemBatchClickListener;

import java.util.List;

public class AdapterBatchGoodsList extends BaseQuickAdapter {

    private ItemBatchClickListener itemClickListener;
    /**
     * Positions below this value show no check mark: with 2, rows 0 and 1 hide it and rows from 2
     * on show it. The default 0 shows it on every row.
     */
    private int mCheckSize;
    /**
     * When true, the edit view and icon become INVISIBLE, so they keep their space in the layout,
     * and taps on the row body are ignored.
     */
    private boolean isSaleOver;

    public AdapterBatchGoodsList(List data) {
        this(R.layout.item_goods_batch_list, data);
    }

    public void setSaleOver(boolean saleOver) {
        isSaleOver = saleOver;
    }

    public void setmCheckSize(int mCheckSize) {
        this.mCheckSize = mCheckSize;
    }

    public void setItemChildClickListener(ItemBatchClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public AdapterBatchGoodsList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        try {

            TextView tvPackType = helper.getView(R.id.tv_pack_type);
            TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
            TextView tvStander = helper.getView(R.id.tv_stander);
            ImageView ivCheck = helper.getView(R.id.iv_check);
            ImageView ivStopSale = helper.getView(R.id.iv_stop_sale);
            ImageView ivEdit = helper.getView(R.id.iv_edit);

            TextView tvEntryCount = helper.getView(R.id.tv_entry_count);
            TextView tvEntryWeight = helper.getView(R.id.tv_entry_weight);

            TextView tvRemainAmount = helper.getView(R.id.tv_remain_amount);
            TextView tvRemainWeight = helper.getView(R.id.tv_remain_weight);
            TextView tvProviderName = helper.getView(R.id.tv_provider_name);

            ConstraintLayout clItem = helper.getView(R.id.cl_item);
            View viewEdit = helper.getView(R.id.view_edit);

            GoodsListBean.ProviderGoodsListBean bean = (GoodsListBean.ProviderGoodsListBean) item;


            String package_type = bean.getPackage_type();
            String entry_weight = bean.getRemain_weight();
            String remain_amount = bean.getRemain_amount();
            // Keep the layout's own background of the pack type label so that other pack types can show it again.
            Object[] defaultPackBg = (Object[]) tvPackType.getTag(R.id.tv_pack_type);
            // The capture happens on the first bind of each view and must come before any
            // setBackground call in this method; otherwise the bulk drawable could be captured
            // instead. Wrapping the value in an array means that a null background still counts as
            // captured and is not read again.
            if (defaultPackBg == null) {
                defaultPackBg = new Object[]{tvPackType.getBackground()};
                tvPackType.setTag(R.id.tv_pack_type, defaultPackBg);
            }
            // Bulk ("散装") rows get the bulk background and no spec line. Fixed-pack ("定装") rows
            // restore the captured background and show e.g. "10kg/box" from standard, weight unit
            // and amount unit. Any other type restores it and shows only the weight unit.
            if (package_type.equals("散装")) {

                if (null != entry_weight && !TextUtils.isEmpty(entry_weight)) {

                } else {
                    entry_weight = bean.getEntry_weight();
                }
                if (null == entry_weight || TextUtils.isEmpty(entry_weight)) {
                    remain_amount = bean.getEntry_amount();
                }
                tvPackType.setTextColor(mContext.getResources().getColor(R.color.Blu467AE2));
                tvPackType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_pack_bulk));
                tvStander.setVisibility(View.GONE);
            } else if (package_type.equals("定装")) {
                tvPackType.setTextColor(mContext.getResources().getColor(R.color.simpleColor));
                tvPackType.setBackground((Drawable) defaultPackBg[0]);
                tvStander.setVisibility(View.VISIBLE);
                tvStander.setText(bean.getPackage_standard() + bean.getWeight_unit() + "/" + bean.getAmount_unit());
            } else {
                tvPackType.setTextColor(mContext.getResources().getColor(R.color.Blu54A0FF));
                tvPackType.setBackground((Drawable) defaultPackBg[0]);
                tvStander.setVisibility(View.VISIBLE);
                tvStander.setText(bean.getWeight_unit());
            }
            // These values are read from the bean and appended to "", so a null value is shown as
            // "null".
            tvEntryCount.setText(bean.getEntry_amount() + "");
            tvEntryWeight.setText(bean.getEntry_weight() + "");

            tvRemainAmount.setText(bean.getRemain_amount() + "");
            tvRemainWeight.setText(bean.getRemain_weight() + "");

            viewEdit.setVisibility(isSaleOver ? View.INVISIBLE : View.VISIBLE);
            ivEdit.setVisibility(!isSaleOver ? View.VISIBLE : View.INVISIBLE);

            ivStopSale.setVisibility(bean.getStatus() == -1 ? View.VISIBLE : View.GONE);
            tvPackType.setText(package_type);
            tvGoodsName.setText(bean.getProvider_goods_name());
            tvProviderName.setText(bean.getProvider_name());

            // The check mark compares the position at bind time with mCheckSize; its selected
            // state comes from the bean's isCheced flag.
            ivCheck.setVisibility(helper.getAdapterPosition() >= mCheckSize ? View.VISIBLE : View.GONE);
            ivCheck.setSelected(bean.isCheced());

            viewEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != itemClickListener) {
                        itemClickListener.onItemChildClick(v, helper.getAdapterPosition());
                    }
                }
            });

            clItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isSaleOver) {
                        // This call has no null check, so the listener must be set before a row
                        // can be tapped while the sale is not over.
                        itemClickListener.onItemClick(v, helper.getAdapterPosition());
                    }
                }
            });

        } catch (Exception e) {
            // Every exception is caught here, including a failed cast or a null package type.
            e.printStackTrace();
        }
    }

}
