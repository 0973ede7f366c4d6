/*
 * Lists a provider's bills for settlement in item_provider_bill_settlement_list rows, showing the
 * status, a bill label from the count way, the creation time, the paid, unpaid and total money,
 * and an optional check mark per row. setSelect switches a selection mode that shows the check
 * mark on every row, while each bean's isSelected decides whether its own mark is selected. Row
 * clicks go to the ItemClickListener with the current adapter position. Callers must rebind rows
 * after setSelect or after changing a bean's selection for the views to follow.
 */
package com.mobile.lnappcompany.adapter;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.BillListBean;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.utils.CommonUtil;

import java.util.List;

public class AdapterProviderBillSettlementList extends BaseQuickAdapter {
    private ItemClickListener itemClickListener;
    /**
     * Read only in convert, so rows already on screen keep their old check-mark visibility until
     * they are bound again.
     */
    private boolean isSelect;


    public AdapterProviderBillSettlementList(List data) {
        this(R.layout.item_provider_bill_settlement_list, data);
    }


    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }


    public AdapterProviderBillSettlementList(int layoutResId, List data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // A missing resource is printed and the row stays partly bound; other exceptions are not
        // caught here.
        try {
            ConstraintLayout clItem = helper.getView(R.id.cl_item);
            TextView tvBillNo = helper.getView(R.id.tv_bill_no);
            TextView tvTime = helper.getView(R.id.tv_time);
            TextView tvStatus = helper.getView(R.id.tv_status);

            TextView tvPayMoney = helper.getView(R.id.tv_pay_money);
            TextView tvUnpayMoney = helper.getView(R.id.tv_unpay_money);
            TextView tvGoodsMoney = helper.getView(R.id.tv_goods_money);

            ImageView ivCheckedAll = helper.getView(R.id.iv_checked_all);


            BillListBean.ListBean bean = (BillListBean.ListBean) item;
            // Only status 1 counts as settled; every other status gets the unsettled red style.
            if (bean.getStatus() == 1) {
                tvStatus.setText("已结清");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.main_color));
                tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_c_green_r_2));
            } else {
                tvStatus.setText("未结清");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.red_FF6074));
                tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_border_c_pink_r_2));
            }
            // Uses the same label rules as the bill list: the date range, the batch number, or
            // both when the count way is neither "按日期" nor "按车次".
            if (bean.getCount_way().equals("按日期")) {
                tvBillNo.setText("结算日期：" + bean.getStart_date().split("T")[0].replace("-", ".") + "-" + bean.getEnd_date().split("T")[0].replace("-", "."));
            } else if (bean.getCount_way().equals("按车次")) {
                tvBillNo.setText("车次：" + bean.getBatchno());
            } else {
                tvBillNo.setText("车次+日期：" + bean.getBatchno() + "/" + bean.getStart_date().split("T")[0].replace("-", ".") + "-" + bean.getEnd_date().split("T")[0].replace("-", "."));
            }

            // paid amount = total balance minus what is still outstanding
            double ds = CommonUtil.sub(Double.parseDouble(bean.getBalance()), Double.parseDouble(bean.getRemain_money()));
            // Balance and remain_money must be numeric text. A balance of "100.50" with remain
            // "30.25" gives 70.25, which format2Str turns into the paid text.
            String formats = CommonUtil.format2Str(ds);
            tvTime.setText("生成时间：" + bean.getCreate_time().replace("T", " "));
            tvPayMoney.setText(formats);
            tvUnpayMoney.setText(bean.getRemain_money());
            tvGoodsMoney.setText(bean.getBalance());
            // The check mark's visibility follows the adapter-wide mode, and its selected state
            // follows the bean.
            ivCheckedAll.setVisibility(isSelect ? View.VISIBLE : View.GONE);
            ivCheckedAll.setSelected(bean.isSelected());
            // Clicks are forwarded only when a listener is set, using the position looked up at
            // click time.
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
