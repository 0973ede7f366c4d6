/*
 * Shows shop users as selectable name chips, green when the bean is marked selected and gray
 * otherwise. A click forwards the adapter position to an ItemClickListener. The adapter never
 * changes selection itself, so a caller must update the bean and refresh before a chip changes.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.ShopUserBean;
import com.mobile.lnappcompany.entity.UnitBean;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

public class AdapterFinanceShopUser extends BaseQuickAdapter {
    private ItemClickListener itemClickListener;

    /**
     * Items must be ShopUserBean, because convert casts each one to that type.
     */
    public AdapterFinanceShopUser(List data) {
        this(R.layout.item_finance_shop_user, data);
    }

    /**
     * Replaces the list reference with the given one and redraws every row.
     */
    public void refreshList(List<UnitBean> lists) {
        mData = lists;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterFinanceShopUser(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        TextView tvName = helper.getView(R.id.tv_name);
        ShopUserBean bean = (ShopUserBean) item;
        tvName.setText(bean.getUsername());
        // The background is set on every bind because a recycled view would otherwise keep the
        // previous row's drawable.
        tvName.setSelected(bean.isSelected());
        if (bean.isSelected()) {
            tvName.setBackground(mContext.getResources().getDrawable(R.drawable.bg_c_green_r_4));
        } else {
            tvName.setBackground(mContext.getResources().getDrawable(R.drawable.bg_c_gray_r_4));
        }
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check allows clicks before a listener is set; the position comes from
                // the holder at click time.
                if (itemClickListener != null)
                    itemClickListener.onItemClick(v, helper.getAdapterPosition());
            }
        });
    }
}
