/*
 * Lists FeeItemBean payments: the fee name, the money, a row number equal to the adapter position,
 * the date part before "T", and the rate with a unit suffix taken from the fee type.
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

public class AdapterBillPayList extends BaseQuickAdapter {

    private ItemClickListener itemClickListener;

    public AdapterBillPayList(List data) {
        this(R.layout.item_pay_datail_list, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterBillPayList(int layoutResId, List data) {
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
        // Concatenating with "" turns null into the text "null", so money, date and type are never
        // null from here on.
        String money = feeItemBean.getMoney() + "";
        String feeDate = feeItemBean.getFee_date() + "";
        String feeType = feeItemBean.getFeeType() + "";

        tvFeeName.setText(feeName);
        tvFee.setText(money);
        // The number is the adapter position itself, so the first row shows 0.
        tvFeeNo.setText(helper.getAdapterPosition() + "");

        // The raw date is checked for null because its string form would be "null", which is not
        // empty.
        if (feeItemBean.getFee_date() != null && !TextUtils.isEmpty(feeDate))
            tvFeeDate.setText(feeDate.split("T")[0]);
        else
            tvFeeDate.setText("");

        if (!TextUtils.isEmpty(feeRate)) {

            // The by-quantity type adds "/件" and any other type, including a null one seen as
            // "null", adds "%"; rate 3 of another type shows "3%".
            tvFeeRate.setText(feeRate + (feeType.equals("按销售数量") ? "/件" : "%"));
        }
    }
}
