/*
 * Renders child fee types as selectable name chips, tinting each one by its selection state and by
 * whether its type_name is "infee". A click passes the row's adapter position to an
 * ItemClickListener. The adapter never changes isSelected itself, so a caller must update the bean
 * and refresh before a chip changes colour.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.FinanceFeeTypeBean;
import com.mobile.lnappcompany.entity.UnitBean;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

public class AdapterFinanceFeeType extends BaseQuickAdapter {
    private ItemClickListener itemClickListener;

    /**
     * Shares the item_finance_shop_user layout with AdapterFinanceShopUser; items must be
     * FinanceFeeTypeBean.FirstListBean.ChildrenBean because convert casts to that type.
     */
    public AdapterFinanceFeeType(List data) {
        this(R.layout.item_finance_shop_user, data);
    }

    public void refreshList(List<UnitBean> lists) {
        mData = lists;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterFinanceFeeType(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        TextView tvName = helper.getView(R.id.tv_name);
        FinanceFeeTypeBean.FirstListBean.ChildrenBean bean = (FinanceFeeTypeBean.FirstListBean.ChildrenBean) item;
        tvName.setText(bean.getName());
        // Mirrors the bean's selected flag on the view for any state-based resources, while the
        // background below is chosen explicitly.
        tvName.setSelected(bean.isSelected());
        if (bean.isSelected()) {
            // A selected chip turns green for "infee" and red for any other type name, such as
            // "outfee"; an unselected chip is always gray.
            if (bean.getType_name().equals("infee")) {
                tvName.setBackground(mContext.getResources().getDrawable(R.drawable.bg_c_green_r_4));
            } else {
                tvName.setBackground(mContext.getResources().getDrawable(R.drawable.bg_c_red_r_4));
            }
        } else {
            tvName.setBackground(mContext.getResources().getDrawable(R.drawable.bg_c_gray_r_4));
        }
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, so it stays correct after rows have
                // moved.
                if (itemClickListener != null)
                    itemClickListener.onItemClick(v, helper.getAdapterPosition());
            }
        });
    }
}
