/*
 * Shows goods search results that the user can pick from. Each row holds the goods name, a package
 * type whose color marks fixed packaging, a provider label with batch number, stock in the unit
 * that fits the package type, and the spec. A check mark is visible only when the item is
 * selected. convert only reflects isSelect and never changes it; row taps just pass the position
 * to the optional ItemClickListener.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.OrderSearchGoodsBean;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

public class AdapterOrderCollectSearchGoodsList extends BaseQuickAdapter {

    private ItemClickListener itemClickListener;

    public AdapterOrderCollectSearchGoodsList(List data) {
        this(R.layout.item_order_collect_search_goods, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterOrderCollectSearchGoodsList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object object) {

        ConstraintLayout clItem = helper.getView(R.id.cl_item);
        ImageView ivCheck = helper.getView(R.id.iv_check);

        TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
        TextView tvPackType = helper.getView(R.id.tv_pack_type);
        TextView tvProviderName = helper.getView(R.id.tv_provider_name);
        TextView tvStander = helper.getView(R.id.tv_stander);
        TextView tvGoodsEntry = helper.getView(R.id.tv_goods_entry);

        // Every element of the data list must be an OrderSearchGoodsBean.ListBean, or this cast
        // throws ClassCastException.
        OrderSearchGoodsBean.ListBean productListBean = (OrderSearchGoodsBean.ListBean) object;

        String packTypeStr = productListBean.getPackage_type();//包装类型
        String providerNameStr = productListBean.getProvider_name();
        String showNameStr = productListBean.getShow_name();
        String batchnoStr = productListBean.getBatchno();

        // A null provider name falls back to the show name, and a batch number is appended after a
        // hyphen: provider "A" with batch "7" shows "A-7". If both names are null, string
        // concatenation yields "null-7".
        providerNameStr = providerNameStr == null ? showNameStr : providerNameStr;

        if (batchnoStr != null) {
            providerNameStr += ("-" + batchnoStr);
        }

        // Fixed packaging ("定装") counts stock by remaining amount in the amount unit; every other
        // type counts remaining weight in the weight unit. A null stock value shows "0", while a
        // null package type throws NullPointerException.
        if (packTypeStr.equals("定装")) {//定装
            tvPackType.setTextColor(mContext.getResources().getColor(R.color.simpleColor));

            String num = "0";
            if (productListBean.getRemain_amount() != null) {
                num = productListBean.getRemain_amount() + "";
            }

            tvGoodsEntry.setText("库存 " + num + " " + productListBean.getAmount_unit());
        } else {
            tvPackType.setTextColor(mContext.getResources().getColor(R.color.Blu54A0FF));

            String num = "0";
            if (productListBean.getRemain_weight() != null) {
                num = productListBean.getRemain_weight() + "";
            }

            tvGoodsEntry.setText("库存 " + num + " " + productListBean.getWeight_unit());
        }

        // Selected state and visibility both follow isSelect, so an unselected row hides the icon
        // entirely instead of showing an unchecked mark.
        ivCheck.setSelected(productListBean.isSelect());
        ivCheck.setVisibility(productListBean.isSelect() ? View.VISIBLE : View.GONE);
        tvGoodsName.setText(productListBean.getProvider_goods_name());
        tvPackType.setText(packTypeStr);
        tvProviderName.setText(providerNameStr);
        // The spec joins standard, weight unit and amount unit: 10, kg and box give "规格 10kg/box".
        tvStander.setText("规格 " + productListBean.getPackage_standard() + productListBean.getWeight_unit() + "/" + productListBean.getAmount_unit());

        clItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, helper.getAdapterPosition());
                }
            }
        });


    }
}
