/*
 * Binds settlement body rows from pay-status goods details: the customer, the amount and weight
 * with their units, the sale price through CommonUtil.format2, and the sale money as received. A
 * row whose goods code is the subtotal marker shows the marker in the customer column, clears the
 * price and colors four columns main_color. Other rows reset those columns to B33.
 */
package com.mobile.lnappcompany.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.BillForPayStatusGoodsBean;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.utils.CommonUtil;

import java.util.List;

public class AdapterBillPayStatusChildList extends BaseQuickAdapter {

    private ItemClickListener itemClickListener;

    public AdapterBillPayStatusChildList(List data) {
        this(R.layout.item_bill_sale_settlement_body, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterBillPayStatusChildList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

        TextView tvCustomerName = helper.getView(R.id.tv_customer_name);
        TextView tvAmount = helper.getView(R.id.tv_amount);
        TextView tvWeight = helper.getView(R.id.tv_weight);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvMoney = helper.getView(R.id.tv_money);

        // The cast sits outside the try, so an item of another type throws ClassCastException to
        // the caller.
        BillForPayStatusGoodsBean.GbPayListBean.GbOrderGoodsListBean.OrderDetialsListBean goodsListBean =
                (BillForPayStatusGoodsBean.GbPayListBean.GbOrderGoodsListBean.OrderDetialsListBean) item;
        try {
            String price = "";
            // A bad sale price leaves the price blank; the other columns of the reused view are
            // still set.
            if (goodsListBean.getSale_price() != null) {
                try {
                    price = CommonUtil.format2(Double.parseDouble(goodsListBean.getSale_price()));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            // Sale money is shown unformatted, unlike the price.
            String saleMoney = goodsListBean.getSale_money();

            tvCustomerName.setText(goodsListBean.getCustomer_name());

            // A null unit adds nothing; amount 4 with unit "box" shows "4box".
            tvAmount.setText(goodsListBean.getAmount() + (goodsListBean.getAmount_unit() == null ? "" : goodsListBean.getAmount_unit()));
            tvWeight.setText(goodsListBean.getWeight() + (goodsListBean.getWeight_unit() == null ? "" : goodsListBean.getWeight_unit()));
            tvPrice.setText(price);
            tvMoney.setText("" + saleMoney);

            // This runs after all columns are set, so on a subtotal row the customer and price
            // text are overwritten, with the marker going in the customer column.
            if (goodsListBean.getGoods_code().equals("小计")){
                tvCustomerName.setTextColor(mContext.getResources().getColor(R.color.main_color));
                tvAmount.setTextColor(mContext.getResources().getColor(R.color.main_color));
                tvWeight.setTextColor(mContext.getResources().getColor(R.color.main_color));
                tvMoney.setTextColor(mContext.getResources().getColor(R.color.main_color));
                tvCustomerName.setText("小计");
                tvPrice.setText("");
            }else {
                tvCustomerName.setTextColor(mContext.getResources().getColor(R.color.B33));
                tvAmount.setTextColor(mContext.getResources().getColor(R.color.B33));
                tvWeight.setTextColor(mContext.getResources().getColor(R.color.B33));
                tvMoney.setTextColor(mContext.getResources().getColor(R.color.B33));
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
