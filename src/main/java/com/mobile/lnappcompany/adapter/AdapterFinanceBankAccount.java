/*
 * Shows bank accounts as name tags, drawing each tag green when its bean is selected and gray
 * otherwise. Taps are reported to an ItemClickListener with the raw adapter position.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.BankAccountListBean;
import com.mobile.lnappcompany.entity.UnitBean;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

public class AdapterFinanceBankAccount extends BaseQuickAdapter {

    private ItemClickListener itemClickListener;

    /**
     * Uses the finance user tag layout, which must contain tv_name.
     */
    public AdapterFinanceBankAccount(List data) {
        this(R.layout.item_finance_shop_user, data);
    }

    /**
     * Takes the given list as the backing data by reference and redraws every row.
     */
    public void refreshList(List<UnitBean> lists){
        mData = lists;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterFinanceBankAccount(int layoutResId, List data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        TextView tvName = helper.getView(R.id.tv_name);

        // Items must be BankAccountListBean.ListBean; any other type fails this cast.
        BankAccountListBean.ListBean bean = (BankAccountListBean.ListBean) item;
        tvName.setText(bean.getName());
        tvName.setSelected(bean.isSelected());
        // Both branches set a background, so a recycled tag never keeps another account's colour.
        if (bean.isSelected()) {
            tvName.setBackground(mContext.getResources().getDrawable(R.drawable.bg_c_green_r_4));
        } else {
            tvName.setBackground(mContext.getResources().getDrawable(R.drawable.bg_c_gray_r_4));
        }

        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The position is passed without subtracting one. The tap does not change the
                    // selection flag here; only the bean's isSelected sets the colour on the next
                    // bind.
                    itemClickListener.onItemClick(v, helper. getAdapterPosition());
                }
            }
        });
    }

}
