/*
 * Lists provider settlement records. Each row shows the provider name, the creation time, the
 * settlement, adjustment and paid amounts, a payment-type label, an optional remark, and a tvBack
 * marker that appears for status -1. Row taps go to an ItemClickListener with the row's adapter
 * position.
 */
package com.mobile.lnappcompany.adapter;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.BillSettlementListBean;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

public class AdapterBillSettlementList extends BaseQuickAdapter {


    private boolean isSelect;
    private ItemClickListener itemClickListener;

    public AdapterBillSettlementList(@Nullable List data) {
        this(R.layout.item_bill_settlement_list, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public AdapterBillSettlementList(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {

        // Only Resources.NotFoundException is caught. A failed cast or a null create_time still
        // throws out of convert.
        try {
            ConstraintLayout clItem = helper.getView(R.id.cl_item);
            TextView tvProviderName = helper.getView(R.id.tv_provider_name);
            TextView tvTime = helper.getView(R.id.tv_time);
            TextView tvOrderMoney = helper.getView(R.id.tv_order_money);
            TextView tvAdjustMoney = helper.getView(R.id.tv_adjust_money);
            TextView tvGatheringMoney = helper.getView(R.id.tv_gathering_money);
            TextView tvPayType = helper.getView(R.id.tv_pay_type);
            TextView tvRemark = helper.getView(R.id.tv_remark);
            TextView tvBack = helper.getView(R.id.tv_back);
            BillSettlementListBean.ListBean entity = (BillSettlementListBean.ListBean) item;
            int payTypeId = entity.getPay_type();

            // Codes 0 to 3 each map to one fixed payment-type label. Any other code leaves the
            // view's text untouched.
            switch (payTypeId) {
                case 0:
                    tvPayType.setText("现金");
                    break;
                case 1:
                    tvPayType.setText("支付宝");
                    break;
                case 2:
                    tvPayType.setText("微信");
                    break;
                case 3:
                    tvPayType.setText("银行卡");
                    break;
            }

            tvProviderName.setText(entity.getProvider_name());
            // Every 'T' in create_time is replaced with a space, so a date and time joined by 'T'
            // shows as date, space, time.
            tvTime.setText(entity.getCreate_time().replace("T", " "));
            // The three amounts are set exactly as the getters return them, without formatting.
            tvOrderMoney.setText(entity.getJiesuandan_money());
            tvAdjustMoney.setText(entity.getAdjustment_money());
            tvGatheringMoney.setText(entity.getPay_money());
            // tvBack is visible only for status -1 and is hidden for every other status.
            tvBack.setVisibility(entity.getStatus() == -1 ? View.VISIBLE : View.GONE);

            // Null or empty remarks hide the view. The one fixed remark string is still written
            // into the text but kept hidden, while any other remark is shown after a label prefix.
            if (entity.getRemark() != null && !TextUtils.isEmpty(entity.getRemark())) {
                if (!entity.getRemark().equals("反审核退款")) {
                    tvRemark.setVisibility(View.VISIBLE);
                } else {
                    tvRemark.setVisibility(View.GONE);
                }
                tvRemark.setText("备注：" + entity.getRemark());
            } else {
                tvRemark.setVisibility(View.GONE);

            }

            // The listener is reattached on each bind, and the position is read at click time, so
            // it can be RecyclerView.NO_POSITION while the row is being removed.
            clItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, helper.getAdapterPosition());
                    }
                }
            });

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }


}
