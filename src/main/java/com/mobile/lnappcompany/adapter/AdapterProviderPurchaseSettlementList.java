/*
 * Binds each provider purchase batch row: settlement status, purchase date and number, paid,
 * unpaid and entry amounts, plus an optional check icon. The owning screen supplies the row list,
 * a click listener and the selection-mode flag; convert reads these every time a row is bound. Row
 * taps are reported to the listener with the row's current adapter position.
 */
package com.mobile.lnappcompany.adapter;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.PurchaseProviderDetail;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.utils.CommonUtil;

import java.util.List;

public class AdapterProviderPurchaseSettlementList extends BaseQuickAdapter {
    /**
     * Receives row taps; may stay null, in which case taps are ignored.
     */
    private ItemClickListener itemClickListener;
    /**
     * When true, every bound row shows its check icon. Changing it only affects rows bound
     * afterwards, so the caller must refresh the list.
     */
    private boolean isSelect;

    public AdapterProviderPurchaseSettlementList(@Nullable List data) {
        this(R.layout.item_provider_purchase_settlement_list,data);
    }
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public AdapterProviderPurchaseSettlementList(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    /**
     * The catch covers only missing resources; a NumberFormatException from the money parses, or a
     * null date or number, leaves this method uncaught.
     */
    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        try {
            ConstraintLayout clItem = helper.getView(R.id.cl_item);
            TextView tvPurchaseDate = helper.getView(R.id.tv_purchase_date);
            TextView tvPurchaseNo = helper.getView(R.id.tv_purchase_no);
            TextView tvStatus = helper.getView(R.id.tv_status);
            TextView tvPayMoney = helper.getView(R.id.tv_pay_money);
            TextView tvUnpayMoney = helper.getView(R.id.tv_unpay_money);
            TextView tvEntryMoney = helper.getView(R.id.tv_entry_money);
            ImageView ivCheckedAll = helper.getView(R.id.iv_checked_all);

            PurchaseProviderDetail.ListBean bean = (PurchaseProviderDetail.ListBean) item;
            // Status is "settled" only when the remaining money parses to exactly zero. For
            // example, "0.00" counts as settled and "0.01" does not.
            if (Double.parseDouble(bean.getProvider_remain_money() )== 0){
                tvStatus.setText("已结清");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.main_color));
                tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_c_green_r_2));
            }else {
                tvStatus.setText("未结清");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.red_FF6074));
                tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_border_c_pink_r_2));
            }
            // Dashes in the date string become dots, so yyyy-mm-dd is shown as yyyy.mm.dd.
            tvPurchaseDate.setText("采购日期："+bean.getBatch_date_str().replace("-","."));
            // Paid is derived as entry money minus remaining money. For example, entry "100.5" and
            // remain "20" give sub(100.5, 20) = 80.5, which format2Str then renders.
            String payMoney = CommonUtil.format2Str(CommonUtil.sub(Double.parseDouble(bean.getProvider_entry_money()),Double.parseDouble(bean.getProvider_remain_money())));
            tvPurchaseNo.setText("采购单号："+bean.getBatchno());
            tvPayMoney.setText(payMoney);
            tvUnpayMoney.setText(bean.getProvider_remain_money());
            tvEntryMoney.setText(bean.getProvider_entry_money());


            ivCheckedAll.setVisibility(isSelect?View.VISIBLE:View.GONE);
            // The check icon's selected state follows the bean, so selection lives in the data
            // rather than in the recycled view.
            ivCheckedAll.setSelected(bean.isSelected());
            clItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener!=null){
                        // The position is read at tap time, not bind time, so it stays correct
                        // after rows are inserted or removed without a rebind.
                        itemClickListener.onItemClick(v,helper.getAdapterPosition());
                    }
                }
            });

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }
}
