/*
 * Renders an order's change-log entries as rows showing remark, time, previous amount, operator
 * and the previous basket total. A divider is drawn under every row but the last. Each item is
 * cast to OrderDetailBean.ChangeLogBean.
 */
package com.mobile.lnappcompany.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.OrderDetailBean;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.utils.CommonUtil;

import java.util.List;

public class AdapterOrderChangeLogList extends BaseQuickAdapter {

    private ItemClickListener itemClickListener;

    public AdapterOrderChangeLogList(List data) {
        this(R.layout.item_order_change_log, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterOrderChangeLogList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object object) {

        TextView tvOldMoney = helper.getView(R.id.tv_old_money);
        TextView tvDate = helper.getView(R.id.tv_date);
        TextView tvOperatorButtom = helper.getView(R.id.tv_operator_buttom);
        TextView tvOldBasket = helper.getView(R.id.tv_old_basket);
        TextView tvRemark = helper.getView(R.id.tv_remark);
        View line = helper.getView(R.id.line);
        LinearLayout llOldBasket = helper.getView(R.id.ll_old_basket);

        // Every element of the data list must be a ChangeLogBean, or this cast throws
        // ClassCastException outside the try block.
        OrderDetailBean.ChangeLogBean changeLogBean = (OrderDetailBean.ChangeLogBean) object;

        // Basket values are parsed after the other fields are bound. A null or non-numeric value
        // hides the basket row, and the exception is only printed.
        try {
            // A failure at any step inside this block, such as a null create_time, skips every
            // later setText, so those views keep the values of the row they last showed.
            String remark = changeLogBean.getRemark();
            if (!TextUtils.isEmpty(remark)) {

                tvRemark.setVisibility(View.VISIBLE);
                tvRemark.setText("备注：" + remark);
            } else {
                tvRemark.setVisibility(View.GONE);
            }


            // The "T" between date and time becomes a space: yyyy-MM-ddTHH:mm:ss shows as
            // yyyy-MM-dd HH:mm:ss.
            tvDate.setText(changeLogBean.getCreate_time().replace("T", " "));

            tvOldMoney.setText(changeLogBean.getOld_money());

            tvOperatorButtom.setText("操作员：" + changeLogBean.getModify_username());

            // The divider is hidden only when this row is the last entry: with three entries,
            // position 2 hides it and positions 0 and 1 show it.
            line.setVisibility(helper.getAdapterPosition() == mData.size() - 1 ? View.GONE : View.VISIBLE);

            double old_in_basket = Double.parseDouble(changeLogBean.getOld_in_basket());
            double old_out_basket = Double.parseDouble(changeLogBean.getOld_out_basket());

            // The basket row shows only when at least one of the two counts is nonzero. The two
            // values are then combined by CommonUtil.sum and formatted by CommonUtil.format2.
            if (old_in_basket == 0 && old_out_basket == 0) {
                llOldBasket.setVisibility(View.GONE);
            } else {
                llOldBasket.setVisibility(View.VISIBLE);
                tvOldBasket.setText(CommonUtil.format2(CommonUtil.sum(old_in_basket, old_out_basket)));
            }


        } catch (Exception e) {
            e.printStackTrace();
            llOldBasket.setVisibility(View.GONE);
        }

    }
}
