/*
 * Shows a provider's bills, one BillListBean.ListBean per item_provider_bill_list row. Each row
 * carries the settlement status, provider name, a bill label chosen by the count way, the creation
 * time, and the sale money, service fee, other fee and balance. convert runs for each bound row
 * and attaches a click handler that forwards the row's current adapter position to the
 * ItemClickListener set through setItemClickListener. Clicks are dropped while no listener is set.
 */
package com.mobile.lnappcompany.adapter;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.BillListBean;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

public class AdapterProviderBillList extends BaseQuickAdapter {
    private ItemClickListener itemClickListener;

    public AdapterProviderBillList(List data) {
        this(R.layout.item_provider_bill_list, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public AdapterProviderBillList(int layoutResId, List data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Only a missing color or drawable resource is caught here; the error is printed and the
        // rest of the row is left as it was.
        try {
            ConstraintLayout clItem = helper.getView(R.id.cl_item);
            TextView tvProviderName = helper.getView(R.id.tv_provider_name);
            TextView tvBillNo = helper.getView(R.id.tv_bill_no);
            TextView tvTime = helper.getView(R.id.tv_time);
            TextView tvStatus = helper.getView(R.id.tv_status);

            TextView tvSaleMoney = helper.getView(R.id.tv_sale_money);
            TextView tvServiceFee = helper.getView(R.id.tv_service_fee);
            TextView tvOtherFee = helper.getView(R.id.tv_other_fee);
            TextView tvGoodsMoney = helper.getView(R.id.tv_goods_money);


            BillListBean.ListBean bean = (BillListBean.ListBean) item;
            // Status 1 shows the settled label with green styling; any other value is shown as
            // unsettled in red.
            if (bean.getStatus() == 1) {
                tvStatus.setText("已结清");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.main_color));
                tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_c_green_r_2));
            } else {
                tvStatus.setText("未结清");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.red_FF6074));
                tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_border_c_pink_r_2));
            }
            tvProviderName.setText(bean.getProvider_name());
            // Count way "按日期" labels the bill with its date range, "按车次" with the batch number,
            // and any other value with both. Each date is cut at "T" and its dashes become dots,
            // so "YYYY-MM-DDThh:mm:ss" shows as "YYYY.MM.DD".
            if (bean.getCount_way().equals("按日期")) {
                tvBillNo.setText("结算日期：" + bean.getStart_date().split("T")[0].replace("-", ".") + "-" + bean.getEnd_date().split("T")[0].replace("-", "."));
            } else if (bean.getCount_way().equals("按车次")) {
                tvBillNo.setText("车次：" + bean.getBatchno());
            } else {
                tvBillNo.setText("车次+日期：" + bean.getBatchno() + "/" + bean.getStart_date().split("T")[0].replace("-", ".") + "-" + bean.getEnd_date().split("T")[0].replace("-", "."));
            }
            // The "T" between date and time is replaced by a space for display.
            tvTime.setText(bean.getCreate_time().replace("T", " "));
            tvSaleMoney.setText(bean.getSale_money());
            tvServiceFee.setText(bean.getService_fee());
            tvOtherFee.setText(bean.getOther_fee());
            // The goods-money field displays the bill's balance.
            tvGoodsMoney.setText(bean.getBalance());
            // A new listener is attached on every bind. getAdapterPosition is read at click time,
            // so it reflects the row's position after later list changes.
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
