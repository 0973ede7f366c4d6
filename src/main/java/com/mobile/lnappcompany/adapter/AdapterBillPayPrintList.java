/*
 * Lists FeeItemBean payments in the item_pay_datail_print_list layout: the fee name, the money, a
 * row number counted from 1, the date part before "T", and the rate with a unit suffix chosen by
 * the fee type.
 */
package com.mobile.lnappcompany.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.FeeItemBean;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

public class AdapterBillPayPrintList extends BaseQuickAdapter {

    private ItemClickListener itemClickListener;

    public AdapterBillPayPrintList(List data) {
        this(R.layout.item_pay_datail_print_list, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterBillPayPrintList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

        TextView tvFeeName = helper.getView(R.id.tv_fee_name);
        TextView tvFeeRate = helper.getView(R.id.tv_rate);
        TextView tvFee = helper.getView(R.id.tv_fee);
        TextView tvFeeNo = helper.getView(R.id.tv_fee_no);
        TextView tvFeeDate = helper.getView(R.id.tv_fee_date);

        FeeItemBean feeItemBean = (FeeItemBean) item;

        String feeName = feeItemBean.getFeeName();
        String feeRate = feeItemBean.getFeeRate();
        // Concatenating with "" turns a null value into the text "null" rather than null.
        String money = feeItemBean.getMoney() + "";
        String feeDate = feeItemBean.getFee_date() + "";
        String feeType = feeItemBean.getFeeType() + "";

        tvFeeName.setText(feeName);
        tvFee.setText(money);
        // Numbering starts at 1, so the row at adapter position 0 shows "1".
        tvFeeNo.setText((helper.getAdapterPosition() + 1) + "");

        // The date text up to the first "T" is shown; with no "T" the whole text shows.
        if (!TextUtils.isEmpty(feeDate))
            tvFeeDate.setText(feeDate.split("T")[0]);

        if (!TextUtils.isEmpty(feeRate)) {

            // A fee type equal to the by-quantity string gives a "/件" suffix and any other type
            // gives "%"; rate 5 with type "按销售数量" shows "5/件".
            tvFeeRate.setText(feeRate + (feeType.equals("按销售数量") ? "/件" : "%"));
        }

    }
}
