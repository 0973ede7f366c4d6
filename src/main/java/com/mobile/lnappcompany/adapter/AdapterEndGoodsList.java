/*
 * Lists per-goods totals from a provider goods summary, one row each with a running number, name,
 * total amount and total weight. The item's curIndex highlights the amount cell (0) or the weight
 * cell (1). Taps on those two cells report the column and current value to an
 * ItemChildClickListener held in a field and read at click time.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.ProviderGoodsSumBean;
import com.mobile.lnappcompany.listener.ItemChildClickListener;

import java.util.List;

public class AdapterEndGoodsList extends BaseQuickAdapter {

    private ItemChildClickListener itemClickListener;

    /**
     * Takes the same listener type as the edit adapters, but this adapter calls only onItemClick
     * and onItemTitle.
     */
    public void setItemClickListener(ItemChildClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterEndGoodsList(List data) {
        this(R.layout.item_end_goods_list, data);
    }

    public AdapterEndGoodsList(int layoutResId, List data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        TextView tvGoodsNo = helper.getView(R.id.tv_goods_no);
        TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
        TextView tvGoodsCount = helper.getView(R.id.tv_goods_count);
        TextView tvGoodsWeight = helper.getView(R.id.tv_goods_weight);

        // Items must be ProviderGoodsSumBean.BillDetailsLastBean; any other type fails this cast.
        ProviderGoodsSumBean.BillDetailsLastBean itemBean = (ProviderGoodsSumBean.BillDetailsLastBean) item;

        String provider_goods_name = itemBean.getProvider_goods_name();
        // Totals are turned into text by string concatenation and shown without the "-0"
        // substitution the edit adapters use.
        String amount = "" + itemBean.getTotal_amount();
        String weight = "" + itemBean.getTotal_weight();
        tvGoodsName.setText(provider_goods_name);
        tvGoodsCount.setText(amount);
        tvGoodsWeight.setText(weight);

        // The row number is the raw adapter position, while callbacks receive position minus one,
        // so the row numbered 1 is reported as index 0.
        tvGoodsNo.setText("" + helper.getAdapterPosition());

        // Both cells are reset before the switch so a recycled row loses an old highlight;
        // curIndex values other than 0 and 1 leave both cells plain.
        tvGoodsCount.setSelected(false);
        tvGoodsWeight.setSelected(false);
        tvGoodsCount.setBackgroundResource(0);
        tvGoodsWeight.setBackgroundResource(0);
        switch (itemBean.getCurIndex()) {
            case 0:
                tvGoodsCount.setSelected(true);
                tvGoodsCount.setBackground(mContext.getResources().getDrawable(R.drawable.selector_goods_edit));
                break;
            case 1:
                tvGoodsWeight.setSelected(true);
                tvGoodsWeight.setBackground(mContext.getResources().getDrawable(R.drawable.selector_goods_edit));
                break;
        }


        // Amount reports column 0 and weight column 1, matching the curIndex values. Each is
        // followed by the cell's value as title text with no unit.
        tvGoodsCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, helper.getAdapterPosition() - 1, 0);
                    itemClickListener.onItemTitle(v, "", itemBean.getTotal_amount() + "", "");
                }
            }
        });
        tvGoodsWeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, helper.getAdapterPosition() - 1, 1);
                    itemClickListener.onItemTitle(v, "", itemBean.getTotal_weight() + "", "");
                }
            }
        });
    }

}
