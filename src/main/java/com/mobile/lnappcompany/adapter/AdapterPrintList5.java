/*
 * Fills item_print_list2 rows from PrintEntity.GoodsListBean items, setting only the goods name,
 * big count and goods count texts. Unlike the other print adapters, it never changes the
 * weight-detail or remark views, so they keep whatever state the layout gives them.
 */
package com.mobile.lnappcompany.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.PrintEntity;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

public class AdapterPrintList5 extends BaseQuickAdapter {
    private ItemClickListener itemClickListener;

    /**
     * Reuses the item_print_list2 layout, but convert reads only the three text ids it binds.
     */
    public AdapterPrintList5(List data) {
        this(R.layout.item_print_list2, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterPrintList5(int layoutResId, List data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {

        TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
        TextView tvGoodsAmount = helper.getView(R.id.tv_goods_amount);
        TextView tvGoodsWeight = helper.getView(R.id.tv_goods_weight);

        // Each list element must be a PrintEntity.GoodsListBean for this cast to succeed.
        PrintEntity.GoodsListBean goodsListBean = (PrintEntity.GoodsListBean) item;
        String remark = "";
        //毛重
        String grossWeight = goodsListBean.grossWeight;
        if (!goodsListBean.remark.equals("null")) {
            remark = goodsListBean.remark;
        }
        tvGoodsName.setText(goodsListBean.getGoodsName());
        tvGoodsAmount.setText(goodsListBean.getBigCount());
        tvGoodsWeight.setText(goodsListBean.getGoodsCount());


    }
}
