/*
 * Turns PrintEntity.GoodsListBean items into item_print_list4 rows carrying the name, big count,
 * goods count, wholesale price and wholesale money. Each call to convert also decides, from the
 * item's tare and gross weights and its remark, whether the weight-detail and remark sections are
 * visible.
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

public class AdapterPrintList4 extends BaseQuickAdapter {
    private ItemClickListener itemClickListener;

    /**
     * Picks item_print_list4 for rows. Any other layout given to the two-argument constructor
     * needs the same view ids.
     */
    public AdapterPrintList4(List data) {
        this(R.layout.item_print_list4, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterPrintList4(int layoutResId, List data) {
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

        // The unchecked cast requires a list made only of PrintEntity.GoodsListBean.
        PrintEntity.GoodsListBean goodsListBean = (PrintEntity.GoodsListBean) item;
        String remark = "";
        //毛重
        String grossWeight = goodsListBean.grossWeight;
        //皮重
        String tareWeight = goodsListBean.tareWeight;
        // A remark stored as the text "null" is treated as missing.
        if (!goodsListBean.remark.equals("null")) {
            remark = goodsListBean.remark;
        }
        tvGoodsName.setText(goodsListBean.getGoodsName());
        tvGoodsAmount.setText(goodsListBean.getBigCount());
        tvGoodsWeight.setText(goodsListBean.getGoodsCount());
        tvGoodsPrice.setText(goodsListBean.getWholesalePrice());
        tvSaleMoney.setText(goodsListBean.getWholesaleMoney());
        // Either weight above zero reveals the detail line. Tare "0.5", gross "0" and goods count
        // "9" yield "(毛重:0 皮重:0.5 净重:9)"; net is shown as goodsCount, not computed.
        if (Double.parseDouble(tareWeight) > 0 || Double.parseDouble(grossWeight) > 0) {
            llGrossWeight.setVisibility(View.VISIBLE);
            tvGrossWeight.setText("(毛重:" + grossWeight + " 皮重:" + tareWeight + " 净重:" + goodsListBean.goodsCount + ")");
        } else {
            llGrossWeight.setVisibility(View.GONE);
        }
        // Visibility is set in both branches so that a reused row drops a previous item's remark.
        if (!TextUtils.isEmpty(remark)) {
            llRemark.setVisibility(View.VISIBLE);
            tvRemark.setText("备注：" + remark);
        } else {
            llRemark.setVisibility(View.GONE);
        }


    }


}
