/*
 * Fills sale-statistics rows from SaleGoodsSumBean.ListBean items: the goods name, the total
 * amount and total weight each followed by its unit, the average price formatted with
 * CommonUtil.format2 plus a per-unit suffix, and the total money as received. The price view is
 * hidden for rows whose provider id is 0.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.BatchStaticsBean;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.utils.CommonUtil;

import java.util.List;

public class AdapterBatchSaleStaticsList extends BaseQuickAdapter {

    private ItemClickListener itemClickListener;

    public AdapterBatchSaleStaticsList(List data) {
        this(R.layout.item_sale_statics_list, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterBatchSaleStaticsList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

        TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
        TextView tvCount = helper.getView(R.id.tv_count);
        TextView tvGrossWeight = helper.getView(R.id.tv_gross_weight);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvTotalMoney = helper.getView(R.id.tv_total_money);

        // Every item must be this ListBean type; the cast sits before the try, so a wrong type is
        // not caught here.
        BatchStaticsBean.SaleGoodsSumBean.ListBean listBean = (BatchStaticsBean.SaleGoodsSumBean.ListBean) item;
        // A non-numeric average price shows as an empty price, like a missing one, and the rest
        // of the row is still set.
        try {

            String price = "";
            if (listBean.getAvg_price() != null) {
                try {
                    price = CommonUtil.format2(Double.parseDouble(listBean.getAvg_price()));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            String totalMoney = listBean.getTotal_money();

            tvGoodsName.setText(listBean.getProvider_goods_name());
            // A null unit is replaced by an empty string, so only the number shows; a total of 12
            // with unit "box" shows "12box".
            tvCount.setText(listBean.getTotal_amount() + (listBean.getAmount_unit() == null ? "" : listBean.getAmount_unit()));
            tvGrossWeight.setText(listBean.getTotal_weight() + (listBean.getWeight_unit() == null ? "" : listBean.getWeight_unit()));

            // INVISIBLE keeps the price's space in the layout. The VISIBLE branch is needed
            // because a recycled view may still be hidden from an earlier provider-0 row.
            if (listBean.getProvider_id() == 0) {
                tvPrice.setVisibility(View.INVISIBLE);
            } else {
                tvPrice.setVisibility(View.VISIBLE);
            }

            // A price type of "weight" takes the weight unit and any other non-null type takes the
            // amount unit; with price "12.00", type "weight" and unit "kg" the text is
            // "12.00元/kg".
            if (listBean.getPrice_type() != null) {
                tvPrice.setText(price + "元/" + (listBean.getPrice_type().equals("weight") ? listBean.getWeight_unit() : listBean.getAmount_unit()));
            } else {
                // Without a price type the price shows with no unit suffix. It is empty when the
                // average price was missing or not numeric.
                tvPrice.setText(price);

            }

            tvTotalMoney.setText("" + totalMoney);

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
