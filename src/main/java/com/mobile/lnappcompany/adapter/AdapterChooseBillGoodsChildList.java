/*
 * Inner list of selectable goods within one group. Each row shows a goods name and reflects its
 * bean's isSelect flag through the row's selected state and a check icon. A tap only reports the
 * row position to the ItemClickListener, so a selection change appears once the listener updates
 * the bean and the row is bound again.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.SelfChooseGoodsBean;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.List;

public class AdapterChooseBillGoodsChildList extends BaseQuickAdapter {

    private ItemClickListener itemClickListener;

    public AdapterChooseBillGoodsChildList(@Nullable List data) {
        this(R.layout.item_self_choose_shop_goods_child, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public AdapterChooseBillGoodsChildList(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        ConstraintLayout clItemGoods = helper.getView(R.id.cl_item_goods);
        TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
        ImageView ivCheck = helper.getView(R.id.iv_check);


        SelfChooseGoodsBean.ProviderGoodsListBean entity = (SelfChooseGoodsBean.ProviderGoodsListBean) item;
        tvGoodsName.setText(entity.getProvider_goods_name());

        // The selected state and the check icon are both set from the same flag on every bind, so
        // a recycled row takes on the current item's state.
        clItemGoods.setSelected(entity.isSelect());
        ivCheck.setVisibility(entity.isSelect() ? View.VISIBLE : View.GONE);

        // The position is passed as an int and boxed to Integer, which the outer
        // AdapterChooseBillGoodsList casts back before forwarding.
        clItemGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, helper.getAdapterPosition());
                }
            }
        });
    }

}
