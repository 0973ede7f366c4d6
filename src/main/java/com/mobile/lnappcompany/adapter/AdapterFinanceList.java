/*
 * Renders finance records as rows with time, fee name, amount and counterparty, coloured by
 * whether the record is an expense. Tapping anywhere on a row sends that row's current adapter
 * position to an ItemBatchClickListener through onItemChildClick.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.FinanceListBean;
import com.mobile.lnappcompany.listener.ItemBatchClickListener;

import java.util.List;

public class AdapterFinanceList extends BaseQuickAdapter {
    private ItemBatchClickListener itemClickListener;

    public AdapterFinanceList(List data) {
        this(R.layout.item_finance_list, data);
    }

    public void setItemClickListener(ItemBatchClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterFinanceList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        ConstraintLayout itemFinance = helper.getView(R.id.item_finance);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvFeeName = helper.getView(R.id.tv_fee_name);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvMoney = helper.getView(R.id.tv_money);
        FinanceListBean.ListBean itemBean = (FinanceListBean.ListBean) item;
        // Replaces every "T" with a space, so a date-time separator shows as a blank; any other T
        // in the text would be replaced as well.
        tvTime.setText(itemBean.getCreate_time().replace("T", " "));
        tvFeeName.setText(itemBean.getFee_name());
        // The amount is first concatenated into a string, then passed as the format argument of
        // the money string resource.
        tvMoney.setText(mContext.getResources().getString(R.string.money, "" + itemBean.getMoneys()));
        // An "outfee" record is shown in red; any other fee type uses the main colour.
        tvMoney.setTextColor(mContext.getResources().getColor(itemBean.getFee_type().equals("outfee") ? R.color.red_EE2746 : R.color.main_color));
        // An expense labels the other party 收款人 and any other record labels it 付款人, followed in
        // both cases by other_name.
        tvName.setText((itemBean.getFee_type().equals("outfee") ? "收款人：" : "付款人：") + itemBean.getOther_name());
        itemFinance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the position is sent, not the record, and it is read when the click
                // happens.
                if (itemClickListener != null)
                    itemClickListener.onItemChildClick(v, helper.getAdapterPosition());
            }
        });
    }
}
