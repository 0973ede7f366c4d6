/*
 * Binds order detail entries to rows of the list layout through BaseQuickAdapter, which calls
 * convert once per item with a holder for that row. convert casts each item to
 * OrderDetailBean.DetailsBean and copies its goods name, count, weight, price and total into the
 * row's text views.
 */
package com.mobile.lnappcompany.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.OrderDetailBean;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

public class AdapterOrderDetailList extends BaseQuickAdapter {
    private ItemClickListener itemClickListener;

    public AdapterOrderDetailList(List data) {
        this(R.layout.item_order_datail_list, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterOrderDetailList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        TextView tv_goods_name = helper.getView(R.id.tv_goods_name);
        TextView tv_count = helper.getView(R.id.tv_count);
        TextView tv_weight = helper.getView(R.id.tv_weight);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_total_money = helper.getView(R.id.tv_total_money);


        // Every item in the data list must be a DetailsBean, or this cast throws
        // ClassCastException. Unlike the history adapter, count and weight are shown here without
        // their units.
        OrderDetailBean.DetailsBean itemBean = (OrderDetailBean.DetailsBean) item;
        String sale_price = itemBean.getSale_price();
        String sale_money = itemBean.getSale_money();
        tv_goods_name.setText(itemBean.getProvider_goods_name());
        tv_count.setText("" + itemBean.getAmount());
        tv_weight.setText("" + itemBean.getWeight());
        tv_price.setText("" + sale_price);
        tv_total_money.setText("" + sale_money);
    }


}
