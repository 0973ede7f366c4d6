/*
 * Shows two kinds of fee rows in one list, chosen by each FeeItemBean's item type. Type 0 rows
 * show a fee with a rate or amount description. Type 1 rows show a numbered, dated fee entry with
 * a delete control. Row taps go to the ItemBatchClickListener's onItemClick and delete taps go to
 * onItemChildClick, each with the adapter position read at tap time. Both kinds show money with
 * the sign flipped: non-negative values get "-" and negative ones get "+" with the absolute value.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.FeeItemBean;
import com.mobile.lnappcompany.listener.ItemBatchClickListener;
import com.mobile.lnappcompany.utils.CommonUtil;

import java.util.List;

public class AdapterBillFeeList extends BaseMultiItemQuickAdapter<FeeItemBean, BaseViewHolder> {

    private ItemBatchClickListener itemClickListener;

    public AdapterBillFeeList(List<FeeItemBean> data) {
        super(data);
        // BaseMultiItemQuickAdapter picks the layout by the item's type value: type 0 uses the
        // set-fee layout and type 1 the fee list layout.
        addItemType(0, R.layout.item_bill_set_fee);
        addItemType(1, R.layout.item_bill_fee_list);
    }

    public void setItemClickListener(ItemBatchClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, FeeItemBean item) {

        switch (helper.getItemViewType()) {

            case 1:

                TextView tvFeeTitle = helper.getView(R.id.tv_fee_title);
                TextView tvTime = helper.getView(R.id.tv_time);
                TextView tvFee = helper.getView(R.id.tv_fee);

                View viewDelete = helper.getView(R.id.view_delete);

                ConstraintLayout clItem = helper.getView(R.id.cl_item);

                // The number is the position minus 2, so the row at position 3 is titled "费用1".
                tvFeeTitle.setText("费用" + (helper.getAdapterPosition() - 2));
                helper.setText(R.id.tv_fee_name, item.getFeeName());

                // Only the text before the first "T" is kept; a date with no "T" shows whole.
                tvTime.setText("" + item.getFee_date().split("T")[0]);

                String moneyTitle = item.getMoney();
                // Money "30" shows as "-30元", while "-12.5" shows as "+", then CommonUtil.format2
                // of 12.5, then "元"; only negative values go through format2.
                tvFee.setText(Double.parseDouble(moneyTitle) >= 0 ? "-" + moneyTitle + "元" : "+" + CommonUtil.format2(Math.abs(Double.parseDouble(moneyTitle))) + "元");

                viewDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            // Delete taps use onItemChildClick so the listener can tell them apart
                            // from taps on cl_item.
                            itemClickListener.onItemChildClick(v, helper.getAdapterPosition());//item点击
                        }
                    }
                });
                clItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(v, helper.getAdapterPosition());//item点击
                        }
                    }
                });
                break;
            case 0:

                ConstraintLayout clBillFee = helper.getView(R.id.cl_bill_fee);

                TextView tvFeeName = helper.getView(R.id.tv_fee_name);
                TextView tvFeeAdd = helper.getView(R.id.tv_fee);
                TextView tvMoneyAdd = helper.getView(R.id.tv_money);

                tvFeeName.setText(item.getFeeName());

                String money = item.getMoney();

                tvMoneyAdd.setText(Double.parseDouble(money) >= 0 ? "-" + money : "+" + CommonUtil.format2(Math.abs(Double.parseDouble(money))));

                // The first three positions describe the fee by its rate. Later rows repeat the
                // displayed money, so tvMoneyAdd must be set above before this reads its text.
                if (helper.getAdapterPosition() < 3) {
                    // The by-quantity fee type shows the rate per piece, so rate 2 gives "2元/件";
                    // any other type shows the rate as a percent followed by the type name.
                    if (item.getFeeType().equals("按销售数量")) {
                        tvFeeAdd.setText(item.getFeeRate() + "元/件");
                    } else {
                        tvFeeAdd.setText(item.getFeeRate() + "% 费率  " + item.getFeeType());
                    }
                } else {
                    tvFeeAdd.setText(tvMoneyAdd.getText().toString() + " 费用");
                }

                clBillFee.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(v, helper.getAdapterPosition());//item点击
                        }
                    }
                });
                break;
        }
    }

}
