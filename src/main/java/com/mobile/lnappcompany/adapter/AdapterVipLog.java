/*
 * Shows the VIP purchase history: order number, pay time, amount, bought duration and expiry. The
 * whole bind is wrapped in a try block, so any failure, such as a null pay_time, is only printed.
 * The row then keeps whatever was set before the failure.
 */
package com.mobile.lnappcompany.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.VipLogBean;
import com.mobile.lnappcompany.listener.ItemBatchClickListener;
import com.mobile.lnappcompany.utils.DateUtil;

import java.util.List;

/**
 *
 * 开通vip记录adapter
 */
public class AdapterVipLog extends BaseQuickAdapter {

    private ItemBatchClickListener itemClickListener;

    public void setItemClickListener(ItemBatchClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterVipLog(List data) {
        this(R.layout.item_vip_log, data);
    }

    public AdapterVipLog(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        // Exceptions stop the bind partway. The fields set before the failing line keep their new
        // values, and later fields keep the values of a recycled row.
        try {
            TextView tvNo = helper.getView(R.id.tv_no);
            TextView tvTime = helper.getView(R.id.tv_time);
            TextView tvMoney = helper.getView(R.id.tv_money);
            TextView tvMonth = helper.getView(R.id.tv_month);
            TextView tvOverdue = helper.getView(R.id.tv_overdue);
            VipLogBean.ListBean bean = (VipLogBean.ListBean) item;
            tvNo.setText(bean.getPay_order_no());

            // The 'T' is replaced with a space before the text goes to DateUtil.strToDate.
            String payTime = DateUtil.strToDate(bean.getPay_time().replace("T", " "));
            //支付时间
            tvTime.setText(payTime);
            //金额
            tvMoney.setText(mContext.getResources().getString(R.string.money, bean.getMoney()));
            //购买时长
            tvMonth.setText(bean.getProduct_time() * 12 + "个月");
            //过期时间
            tvOverdue.setText(bean.getExpire_time());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
