/*
 * Shows one key string per row and passes that string to an optional listener on click, not the
 * row's position. Items must be Strings, and the click handler captures the string bound in the
 * same call.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.SelfShopGoodsBean;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.utils.LogTagUtils;

import java.util.List;

public class AdapterChooseShopGoodsInitialList extends BaseQuickAdapter {

    private List<SelfShopGoodsBean.ShopGoodsListBean> mList;
    private AdapterChooseShopGoodsChildList adapter;
    private ItemClickListener itemClickListener;

    public AdapterChooseShopGoodsInitialList(List data) {
        this(R.layout.item_self_shop_goods_initial, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterChooseShopGoodsInitialList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        ConstraintLayout itemGoods = helper.getView(R.id.item_goods);
        TextView tvInitial = helper.getView(R.id.tv_batch_letter);
        // A non-String item makes this cast throw during binding.
        final String initial = (String) item;

        // Concatenating with "" means a null key shows as the text "null" instead of empty text.
        tvInitial.setText(""+initial);
        itemGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogTagUtils.logInfo("right" + helper.getAdapterPosition());
                if (itemClickListener != null) {
                    // The listener receives the key itself, so the caller can find the matching
                    // group by value regardless of where it sits in this list.
                    itemClickListener.onItemClick(v, initial);
                }
            }
        });
    }

}
