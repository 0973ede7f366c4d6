/*
 * Fills one row per settlement entry with the batch date, order money, this order's money, paid
 * money and remaining money. Values come from BillSettlementDetailBean.PpdListBean items. Each
 * value is turned into a string before display. Any exception while binding is logged, and the row
 * keeps what it showed before.
 */
package com.mobile.lnappcompany.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.BillSettlementDetailBean;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

public class AdapterPurchaseSettlementDetailList extends BaseQuickAdapter {

    private ItemClickListener itemClickListener;

    public AdapterPurchaseSettlementDetailList(List data) {
        this(R.layout.item_bill_settlement_detail_list, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterPurchaseSettlementDetailList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        try {
            // Whatever its name says, this view is given the batch date, not a bill number.
            final TextView tvBillNo = helper.getView(R.id.tv_bill_no);// 进货日期
            final TextView tvTotalMoney = helper.getView(R.id.tv_total_money);
            final TextView tvLastArrear = helper.getView(R.id.tv_last_arrear);
            final TextView tvGatheringMoney = helper.getView(R.id.tv_gathering_money);
            final TextView tvUnpayMoney = helper.getView(R.id.tv_unpay_money);

            BillSettlementDetailBean.PpdListBean bean = (BillSettlementDetailBean.PpdListBean) item;
            // Each hyphen becomes a dot, so "a-b-c" shows as "a.b.c".
            String batchDate = bean.getBatch_date_str().replace("-", ".");
            String orderMoney = "" + bean.getOrder_money();
            String thisOrderMoney = ""+ bean.getThis_order_money();
            String payMoney = ""+bean.getPay_money();
            String remainMoney = "" +bean.getRemain_money();

            tvBillNo.setText(batchDate);
            tvTotalMoney.setText(orderMoney);
            // The view named for a previous arrear shows this order's money.
            tvLastArrear.setText(thisOrderMoney);
            tvGatheringMoney.setText("" + payMoney);
            tvUnpayMoney.setText("" + remainMoney);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
