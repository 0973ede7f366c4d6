/*
 * Fills item_print_list2 rows from PrintEntity.GoodsListBean items with only the name, big count
 * and goods count, leaving out price and money. For each row, convert also toggles a weight-detail
 * line and a remark line, hiding each one when the item has nothing to show for it.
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

public class AdapterPrintList2 extends BaseQuickAdapter {
    private ItemClickListener itemClickListener;

    /**
     * Defaults to item_print_list2. A layout given to the other constructor must hold the same
     * view ids.
     */
    public AdapterPrintList2(List data) {
        this(R.layout.item_print_list2, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterPrintList2(int layoutResId, List data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {

        LinearLayout llGrossWeight = helper.getView(R.id.ll_gross_weight);
        TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
        TextView tvGoodsAmount = helper.getView(R.id.tv_goods_amount);
        TextView tvGoodsWeight = helper.getView(R.id.tv_goods_weight);
        TextView tvGrossWeight = helper.getView(R.id.tv_gross_weight);
        LinearLayout llRemark = helper.getView(R.id.ll_remark);
        TextView tvRemark = helper.getView(R.id.tv_remark);

        // The cast assumes each list element is a PrintEntity.GoodsListBean.
        PrintEntity.GoodsListBean goodsListBean = (PrintEntity.GoodsListBean) item;
        String remark = "";
        //毛重
        String grossWeight = goodsListBean.grossWeight;
        //皮重
        String tareWeight = goodsListBean.tareWeight;
        // A remark equal to the text "null" counts as absent and leaves remark empty.
        if (!goodsListBean.remark.equals("null")) {
            remark = goodsListBean.remark;
        }
        tvGoodsName.setText(goodsListBean.getGoodsName());
        tvGoodsAmount.setText(goodsListBean.getBigCount());
        tvGoodsWeight.setText(goodsListBean.getGoodsCount());
        // tareWeight and grossWeight must be numeric text. With tare "1.5" and gross "0" the line
        // still shows, because either one above zero is enough.
        if (Double.parseDouble(tareWeight) > 0 || Double.parseDouble(grossWeight) > 0) {
            llGrossWeight.setVisibility(View.VISIBLE);
            tvGrossWeight.setText("(毛重:" + grossWeight + " 皮重:" + tareWeight + " 净重:" + goodsListBean.goodsCount + ")");
        } else {
            llGrossWeight.setVisibility(View.GONE);
        }
        // Both branches set the remark row's visibility, so a recycled row never keeps an earlier
        // item's remark.
        if (!TextUtils.isEmpty(remark)) {
            llRemark.setVisibility(View.VISIBLE);
            tvRemark.setText("备注：" + remark);
        } else {
            llRemark.setVisibility(View.GONE);
        }
    }
}
