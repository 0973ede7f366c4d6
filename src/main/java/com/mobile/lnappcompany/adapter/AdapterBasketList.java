/*
 * Lists per-customer basket balances from BasketBean.ListBean items in item_basket_list, showing
 * the name, in and out baskets and the remaining count. A remaining value of exactly "0" marks the
 * row 已结清, with the main-color bar and selected status text. Any other value marks it 未结清 in red.
 * With setIsByDate(true), the status bar and status text are hidden.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.BasketBean;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

public class AdapterBasketList extends BaseQuickAdapter {

    private ItemClickListener itemClickListener;
    private boolean isByDate;

    public AdapterBasketList(List data) {
        this(R.layout.item_basket_list, data);
    }

    public void setItemClickListener(ItemClickListener itemChildClickListener) {
        this.itemClickListener = itemChildClickListener;
    }

    public void setIsByDate(boolean byDate) {
        isByDate = byDate;
    }

    public AdapterBasketList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        ConstraintLayout clItem = helper.getView(R.id.cl_item);
        TextView tvCustomerName = helper.getView(R.id.tv_customer_name);
        TextView tvPayStatus = helper.getView(R.id.tv_pay_status);
        TextView tvInBasket = helper.getView(R.id.tv_in_basket);
        TextView tvMoney1 = helper.getView(R.id.tv_money1);
        TextView tvMoney2 = helper.getView(R.id.tv_money2);
        ImageView ivLeftStatus = helper.getView(R.id.iv_left_status);
        BasketBean.ListBean bean = (BasketBean.ListBean) item;
        tvCustomerName.setText(bean.getCustomer_name());
        // 0 已结清
        if (bean.getSurplus_basket().equals("0")) {
            ivLeftStatus.setBackgroundColor(mContext.getResources().getColor(R.color.main_color));
            tvPayStatus.setText("已结清");
            tvPayStatus.setSelected(true);
        } else {
            ivLeftStatus.setBackgroundColor(mContext.getResources().getColor(R.color.red_FF3D3D));
            tvPayStatus.setText("未结清");
            tvPayStatus.setSelected(false);
        }
        // INVISIBLE keeps the space of the hidden views, so the other views do not shift between
        // the two modes.
        ivLeftStatus.setVisibility(isByDate ? View.INVISIBLE : View.VISIBLE);
        tvPayStatus.setVisibility(isByDate ? View.INVISIBLE : View.VISIBLE);
        tvInBasket.setText(bean.getIn_basket());
        tvMoney1.setText(bean.getOut_basket());
        tvMoney2.setText(bean.getSurplus_basket());
        // Whole-row taps report the adapter position as read at click time.
        clItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) itemClickListener.onItemClick(v, helper.getAdapterPosition());
            }
        });
    }
}
