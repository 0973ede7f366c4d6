/*
 * Lists the payment records of a purchase: time, paid money and payment method title. Items are
 * cast to PurchaseDetailBean.PayLogListBean, and binding has no exception handling.
 */
package com.mobile.lnappcompany.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.PurchaseDetailBean;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

public class AdapterPurchaseLogList extends BaseQuickAdapter {

    private ItemClickListener itemClickListener;

    public AdapterPurchaseLogList(List data) {
        this(R.layout.item_purchase_log_list, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterPurchaseLogList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        final TextView tvTime = helper.getView(R.id.tv_time);
        final TextView tvMoney = helper.getView(R.id.tv_money);
        final TextView tvPayWay = helper.getView(R.id.tv_pay_way);

        PurchaseDetailBean.PayLogListBean bean = (PurchaseDetailBean.PayLogListBean) item;

        // Every "T" in the creation time is replaced with a space, so a value of the form
        // "<date>T<time>" reads as "<date> <time>". A null time throws here.
        tvTime.setText(bean.getCreate_time().replace("T"," "));
        // The pay money goes straight to setText, so it appears exactly as the bean returns it,
        // with no formatting or unit.
        tvMoney.setText(bean.getPay_money() );
        tvPayWay.setText(bean.getPay_type_title());
    }
}
