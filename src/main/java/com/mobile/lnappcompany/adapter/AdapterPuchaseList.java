/*
 * Binds purchase settlement rows showing provider name, settlement number, creation time and a
 * status badge. The only outside state is an optional click listener, which receives the tapped
 * row's adapter position.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.PurchaseListBean;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

public class AdapterPuchaseList extends BaseQuickAdapter {
    /**
     * Optional; when null, row taps do nothing.
     */
    private ItemClickListener itemClickListener;

    public AdapterPuchaseList(@Nullable List data) {
        this(R.layout.item_provider_bill_list,data);
    }
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public AdapterPuchaseList(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        // Any exception during binding, such as a null field, is printed and the row is left
        // partly filled.
        try {
            ConstraintLayout clItem = helper.getView(R.id.cl_item);
            TextView tvProviderName = helper.getView(R.id.tv_provider_name);
            TextView tvBillNo = helper.getView(R.id.tv_bill_no);
            TextView tvTime = helper.getView(R.id.tv_time);
            TextView tvStatus = helper.getView(R.id.tv_status);


            PurchaseListBean.ListBean bean = (PurchaseListBean.ListBean) item;
            // The badge shows only when the remaining money string is literally "0". This is a
            // text comparison, so "0.00" or "0.0" keep the badge hidden.
            tvStatus.setVisibility(bean.getRemain_money().equals("0")?View.VISIBLE:View.GONE);
            tvProviderName.setText(bean.getProvider_name());
            tvBillNo.setText(bean.getSettlement_no());
            // Replaces the "T" between date and time with a space, so a timestamp like
            // yyyy-mm-ddThh:mm:ss reads yyyy-mm-dd hh:mm:ss.
            tvTime.setText(bean.getCreate_time().replace("T"," "));

            clItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener!=null){
                        // Looked up when the tap happens, so the reported position reflects the
                        // list as it currently stands.
                        itemClickListener.onItemClick(v,helper.getAdapterPosition());
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
