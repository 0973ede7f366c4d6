/*
 * Binds sale order summaries to a list where each row shows the ticket number, times, customer, a
 * total that adds the surplus basket amount, the operator, basket fees and status badges.
 * setIsBind switches the selection icon on or off for all rows. Taps go to an
 * ItemBatchClickListener: the whole row reports onItemClick and the check area reports
 * onItemChildClick, both with the position read at click time. Any exception while binding is
 * caught and the row's main texts are blanked.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.OrderMgrListBean;
import com.mobile.lnappcompany.listener.ItemBatchClickListener;
import com.mobile.lnappcompany.utils.CommonUtil;

import java.util.List;

//订单管理
public class AdapterOrderSaleMgrList extends BaseQuickAdapter {

    private ItemBatchClickListener itemClickListener;
    /**
     * Read on each bind, so a change shows only on rows bound afterwards; the host must refresh
     * the list to apply it everywhere.
     */
    private boolean mIsBind;

    public AdapterOrderSaleMgrList(List data)
    {
        this(R.layout.item_order_sale_mgr_list,data);
    }

    public void setItemClickListener(ItemBatchClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setIsBind(boolean isBind){
        mIsBind=isBind;
    }

    public AdapterOrderSaleMgrList(int layoutResId, List data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        try {
            ConstraintLayout cl_order_item = helper.getView(R.id.cl_order_item);
            TextView tv_order_changed = helper.getView(R.id.tv_order_changed);
            TextView tv_unset_money = helper.getView(R.id.tv_unset_money);
            ImageView ivCheck = helper.getView(R.id.iv_check);
            LinearLayout llCheck = helper.getView(R.id.ll_check);
            TextView tvOrderNo = helper.getView(R.id.tv_order_no);
            TextView tvTime = helper.getView(R.id.tv_time);
            TextView tvOrderDate = helper.getView(R.id.tv_order_date);
            TextView tvOrderState = helper.getView(R.id.tv_order_state);
            TextView tvCustomerName = helper.getView(R.id.tv_customer_name);
            TextView tvMoney = helper.getView(R.id.tv_money);
            TextView tvOperator = helper.getView(R.id.tv_operator);
            TextView tvBasketFee = helper.getView(R.id.tv_basket_fee);
            TextView tvJiezhuan = helper.getView(R.id.tv_jiezhuan);
            TextView tvIsCredit = helper.getView(R.id.tv_is_credit);
            TextView tvIsPeisong = helper.getView(R.id.tv_is_peisong);

            OrderMgrListBean.OrderListBean itemBean = (OrderMgrListBean.OrderListBean) item;
            // The icon's selected state follows the bean's check flag, so toggling selection means
            // changing isCheck and rebinding the row.
            ivCheck.setVisibility(mIsBind ? View.VISIBLE : View.GONE);
            // distribution_status 2 shows 已配货; any other value shows 待配货.
            tvIsPeisong.setText(itemBean.getDistribution_status()==2?"已配货":"待配货");
            ivCheck.setSelected(itemBean.isCheck());

            // The shown amount is total_money plus surplus_basket. For example "100" and "12.5"
            // give 112.5 before format2Str. A null or non-numeric value throws, and the catch
            // below logs it and clears the row's texts.
            String sum = com.mobile.lnappcompany.utils.CommonUtil.format2Str(
                    CommonUtil.sum(Double.parseDouble(itemBean.getTotal_money()),
                            Double.parseDouble(itemBean.getSurplus_basket())));

            // Badges start from a default on each bind, since rows are recycled: a
            // jiezhuan_gather_id above 0 wins and shows tvJiezhuan, otherwise is_credit 1 shows
            // tvIsCredit, and only when neither holds does the distribution badge stay visible.
            tvJiezhuan.setVisibility(View.GONE);
            tvIsCredit.setVisibility(View.GONE);
            tvIsPeisong.setVisibility(View.VISIBLE);
            if (itemBean.getJiezhuan_gather_id() > 0) {
                tvJiezhuan.setVisibility(View.VISIBLE);
                tvIsPeisong.setVisibility(View.GONE);
            } else if (itemBean.getIs_credit() == 1) {
                tvIsCredit.setVisibility(View.VISIBLE);
                tvIsPeisong.setVisibility(View.GONE);
            }else {
                itemBean.getOrderno().startsWith("R");
            }
            // Reset here because only paid orders set it again below.
            tvOrderState.setSelected(false);
            // Status -1 is a cancelled order, which gets its own icon and hides the changed and
            // unpriced tags whatever the bean holds.
            if (itemBean.getStatus() == -1) {
                //已取消订单
                tvOrderState.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_order_delete));
                tv_order_changed.setVisibility(View.GONE);
                tv_unset_money.setVisibility(View.GONE);
            } else {
                // Pay status 0 and 1 pick the arrear and paid icons; other values leave whatever
                // background the recycled row already had.
                if (itemBean.getPay_status() == 0) {
                    tvOrderState.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_order_arrear));
                } else if (itemBean.getPay_status() == 1) {
                    tvOrderState.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_order_over));
                    tvOrderState.setSelected(true);
                }

                // A modify time above 0 shows the changed tag, and is_setprice 0 shows the
                // unpriced tag.
                tv_order_changed.setVisibility(itemBean.getModify_time() > 0 ? View.VISIBLE : View.GONE);
                tv_unset_money.setVisibility(itemBean.getIs_setprice() == 0 ? View.VISIBLE : View.GONE);

            }

            tvOrderNo.setText("单号：" + itemBean.getTicket_number());
            tvTime.setText("开单时间:" + itemBean.getCreate_time_str());
            // Dashes become dots, so a dash-separated order date shows as dot-separated parts.
            tvOrderDate.setText("订单日期:" + itemBean.getOrder_date().replace("-", "."));
            tvCustomerName.setText(itemBean.getCustomer_name());
            // The summed amount is passed into the money string resource as its format argument.
            tvMoney.setText(mContext.getResources().getString(R.string.money, "" + sum));
            tvOperator.setText("开单人：" + itemBean.getOperate_user());


            // Only the exact text "0" in both fields counts as no basket fee; otherwise the two
            // are summed, so "10" and "5" give 15 before format2Str, and a non-numeric value
            // throws into the catch.
            if (itemBean.getIn_basket().equals("0") && itemBean.getOut_basket().equals("0"))
                tvBasketFee.setText("");
            else {
                String sub_sum = com.mobile.lnappcompany.utils.CommonUtil.format2Str(
                        CommonUtil.sum(Double.parseDouble(itemBean.getIn_basket()),
                                Double.parseDouble(itemBean.getOut_basket())));
                tvBasketFee.setText("(包含筐费： ￥" + sub_sum + ")");
            }

            // Listeners are reattached on every bind, replacing those of the row's previous item.
            cl_order_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(view, helper.getAdapterPosition());
                    }
                }
            });
            llCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemChildClick(view, helper.getAdapterPosition());
                    }
                }
            });

        } catch (Exception e) {
            // Blanks the seven main texts so a failed bind does not leave another order's values
            // in a recycled row; badges, the check icon and listeners keep whatever state they had
            // when the exception was thrown.
            e.printStackTrace();
            helper.setText(R.id.tv_order_no, "");
            helper.setText(R.id.tv_time, "");
            helper.setText(R.id.tv_order_date, "");
            helper.setText(R.id.tv_customer_name, "");
            helper.setText(R.id.tv_money, "");
            helper.setText(R.id.tv_operator, "");
            helper.setText(R.id.tv_basket_fee, "");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }
}
