/*
 * Lists the bills inside one settlement, showing each bill number with its order money, this-order
 * money, paid money and remaining money as text. Row data comes from
 * BillSettlementDetailBean.PpdListBean items.
 */
package com.mobile.lnappcompany.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.BillSettlementDetailBean;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

public class AdapterBillSettlementDetailList extends BaseQuickAdapter {

    private ItemClickListener itemClickListener;

    public AdapterBillSettlementDetailList(@Nullable List data) {
        this(R.layout.item_bill_settlement_detail_list, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public AdapterBillSettlementDetailList(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {

        // Any exception, such as a failed cast to PpdListBean, is printed and the remaining
        // setText calls for this row are skipped.
        try {
            TextView tvBillNo = helper.getView(R.id.tv_bill_no);
            TextView tvTotalMoney = helper.getView(R.id.tv_total_money);
            TextView tvLastArrear = helper.getView(R.id.tv_last_arrear);
            TextView tvGatheringMoney = helper.getView(R.id.tv_gathering_money);
            TextView tvUnpayMoney = helper.getView(R.id.tv_unpay_money);
            BillSettlementDetailBean.PpdListBean entity = (BillSettlementDetailBean.PpdListBean) item;

            String billNo = entity.getBillno();
            // Concatenating with "" turns each amount into its String.valueOf form. This way
            // setText receives text and never treats a number as a string resource id.
            String totalMoney = entity.getOrder_money() + "";
            // The view named for the last arrear is filled from this_order_money, as the code
            // reads it.
            String lastArrear = entity.getThis_order_money() + "";
            String gatheringMoney = entity.getPay_money() + "";
            String unpayMoney = entity.getRemain_money() + "";

            tvBillNo.setText(billNo);
            tvTotalMoney.setText(totalMoney);
            tvLastArrear.setText(lastArrear);
            tvGatheringMoney.setText(gatheringMoney + "");
            tvUnpayMoney.setText(unpayMoney + "");


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
