/*
 * Binds each PrintEntity.GoodsListBean in a printable goods list to one item_print_list row,
 * showing the name, big count, goods count, wholesale price and wholesale money. BaseQuickAdapter
 * calls convert for every row as it is bound. Based on the item's values, convert also shows or
 * hides a gross/tare/net weight line and a remark line.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.PrintEntity;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

import org.apache.http.util.TextUtils;

public class AdapterPrintList extends BaseQuickAdapter {
    private ItemClickListener itemClickListener;

    /**
     * Uses item_print_list as the row layout. A layout passed to the two-argument constructor must
     * provide every view id that convert looks up.
     */
    public AdapterPrintList(List data) {
        this(R.layout.item_print_list, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterPrintList(int layoutResId, List data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {

        LinearLayout llGrossWeight = helper.getView(R.id.ll_gross_weight);
        TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
        TextView tvGoodsAmount = helper.getView(R.id.tv_goods_amount);
        TextView tvGoodsWeight = helper.getView(R.id.tv_goods_weight);
        TextView tvGoodsPrice = helper.getView(R.id.tv_goods_price);
        TextView tvSaleMoney = helper.getView(R.id.tv_sale_money);
        TextView tvGrossWeight = helper.getView(R.id.tv_gross_weight);

        LinearLayout llRemark = helper.getView(R.id.ll_remark);
        TextView tvRemark = helper.getView(R.id.tv_remark);


        // The cast is unchecked, so every element of the data list must be a
        // PrintEntity.GoodsListBean.
        PrintEntity.GoodsListBean goodsListBean = (PrintEntity.GoodsListBean) item;
        String remark = "";
        //毛重
        String grossWeight = goodsListBean.grossWeight;
        //皮重
        String tareWeight = goodsListBean.tareWeight;
        // The literal text "null" counts as no remark, so remark stays empty and the remark row is
        // hidden.
        if (!goodsListBean.remark.equals("null")) {
            remark = goodsListBean.remark;
        }
        tvGoodsName.setText(goodsListBean.getGoodsName());
        tvGoodsAmount.setText(goodsListBean.getBigCount());
        tvGoodsWeight.setText(goodsListBean.getGoodsCount());
        tvGoodsPrice.setText(goodsListBean.getWholesalePrice());
        tvSaleMoney.setText(goodsListBean.getWholesaleMoney());
        // Both weights are parsed as numbers, and the line appears when either one is above zero.
        // For example, tare "0", gross "12.5" and goods count "10" show "(毛重:12.5 皮重:0 净重:10)";
        // the net figure is the goods count as given, not gross minus tare.
        if (Double.parseDouble(tareWeight) > 0 || Double.parseDouble(grossWeight) > 0) {
            llGrossWeight.setVisibility(View.VISIBLE);
            tvGrossWeight.setText("(毛重:" + grossWeight + " 皮重:" + tareWeight + " 净重:" + goodsListBean.goodsCount + ")");
        } else {
            // Rows are recycled, so each branch sets visibility explicitly; otherwise a row could
            // keep an earlier item's weight line.
            llGrossWeight.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(remark)) {
            llRemark.setVisibility(View.VISIBLE);
            tvRemark.setText("备注：" + remark);
        } else {
            llRemark.setVisibility(View.GONE);
        }
    }


}
