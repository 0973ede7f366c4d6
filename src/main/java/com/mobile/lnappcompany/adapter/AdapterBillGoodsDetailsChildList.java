/*
 * Renders one order detail per row in the nested goods list: the date, the customer, the amount
 * and weight with their units, the sale price through CommonUtil.format2, and the sale money as
 * received. A row whose goods code is the subtotal marker is restyled: the marker goes in the date
 * column, customer and price are cleared, and four columns turn main_color. Other rows reset those
 * columns to B33.
 */
package com.mobile.lnappcompany.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.BillForDetailGoodsDetailBean;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.utils.CommonUtil;

import java.util.List;

public class AdapterBillGoodsDetailsChildList extends BaseQuickAdapter {

    private ItemClickListener itemClickListener;

    public AdapterBillGoodsDetailsChildList(List data) {
        this(R.layout.item_bill_goods_datail_body, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterBillGoodsDetailsChildList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

        TextView tvDate = helper.getView(R.id.tv_date);
        TextView tvCustomerName = helper.getView(R.id.tv_customer_name);
        TextView tvAmount = helper.getView(R.id.tv_amount);
        TextView tvWeight = helper.getView(R.id.tv_weight);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvMoney = helper.getView(R.id.tv_money);

        // Every item must be this OrderDetialsListBean type, or the cast throws
        // ClassCastException.
        BillForDetailGoodsDetailBean.OrderGoodsGBListBean.OrderDetialsListBean orderDetialsListBean = (BillForDetailGoodsDetailBean.OrderGoodsGBListBean.OrderDetialsListBean) item;

        String price = "";
        // A sale price that is not a number leaves the price blank; the other columns of the
        // reused view are still set.
        if (orderDetialsListBean.getSale_price() != null) {
            try {
                price = CommonUtil.format2(Double.parseDouble(orderDetialsListBean.getSale_price()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // Sale money is shown unformatted, unlike the price.
        String saleMoney = orderDetialsListBean.getSale_money();

        if (orderDetialsListBean.getOrder_date() != null) {
            // The "T" becomes ".", so "date T time" shows as "date.time". A null date leaves the
            // view empty, except on subtotal rows.
            tvDate.setText(orderDetialsListBean.getOrder_date().replace("T", "."));
        } else {
            tvDate.setText("");
        }

        tvCustomerName.setText(orderDetialsListBean.getCustomer_name());

        // A null unit adds nothing; amount 5 with unit "kg" shows "5kg".
        tvAmount.setText(orderDetialsListBean.getAmount() + (orderDetialsListBean.getAmount_unit() == null ? "" : orderDetialsListBean.getAmount_unit()));
        tvWeight.setText(orderDetialsListBean.getWeight() + (orderDetialsListBean.getWeight_unit() == null ? "" : orderDetialsListBean.getWeight_unit()));
        tvPrice.setText(price);
        tvMoney.setText("" + saleMoney);

        // This check runs after all columns are filled, so the subtotal branch overwrites the
        // date, customer and price text set above.
        if (orderDetialsListBean.getGoods_code().equals("小计")){
            tvDate.setText("小计");
            tvDate.setTextColor(mContext.getResources().getColor(R.color.main_color));
            tvAmount.setTextColor(mContext.getResources().getColor(R.color.main_color));
            tvWeight.setTextColor(mContext.getResources().getColor(R.color.main_color));
            tvMoney.setTextColor(mContext.getResources().getColor(R.color.main_color));
            tvCustomerName.setText("");
            tvPrice.setText("");
        }else {
            tvDate.setTextColor(mContext.getResources().getColor(R.color.B33));
            tvAmount.setTextColor(mContext.getResources().getColor(R.color.B33));
            tvWeight.setTextColor(mContext.getResources().getColor(R.color.B33));
            tvMoney.setTextColor(mContext.getResources().getColor(R.color.B33));
        }

    }
}
