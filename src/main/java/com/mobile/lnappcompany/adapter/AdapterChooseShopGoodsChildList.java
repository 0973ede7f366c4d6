/*
 * Binds one shop goods entry per row inside a grouped list, showing its name and marking it
 * selected from the bean's flag. A click reports only the row's position to an optional listener.
 * AdapterChooseShopGoodsList wraps that position into a group-and-child pair.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.SelfShopGoodsBean;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

public class AdapterChooseShopGoodsChildList extends BaseQuickAdapter {

    private ItemClickListener itemClickListener;

    public AdapterChooseShopGoodsChildList(List data) {
        this(R.layout.item_self_choose_shop_goods_child, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterChooseShopGoodsChildList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        ConstraintLayout clItemGoods = helper.getView(R.id.cl_item_goods);
        TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
        ImageView ivCheck = helper.getView(R.id.iv_check);

        // Items must be SelfShopGoodsBean.ShopGoodsListBean, otherwise this cast throws while
        // binding.
        SelfShopGoodsBean.ShopGoodsListBean bean = (SelfShopGoodsBean.ShopGoodsListBean) item;

        tvGoodsName.setText(bean.getProvider_goods_name());

        // One flag drives both the layout's selected state, for selector backgrounds, and the
        // check icon; tapping the row changes neither until the owner updates the bean and
        // rebinds.
        clItemGoods.setSelected(bean.isSelect());
        ivCheck.setVisibility(bean.isSelect() ? View.VISIBLE : View.GONE);
        clItemGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is taken when the tap happens, so it follows the row after the list
                // shifts.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, helper.getAdapterPosition());
                }
            }
        });
    }

}
