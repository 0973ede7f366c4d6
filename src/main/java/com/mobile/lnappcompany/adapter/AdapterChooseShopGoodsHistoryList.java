/*
 * Lists goods history entries as rows that show only a name. A click hands the whole
 * GoodsHistoryBean to the listener rather than a position, so the receiver gets the item without
 * looking it up by index.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.GoodsHistoryBean;
import com.mobile.lnappcompany.entity.SelfShopGoodsBean;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.utils.LogTagUtils;

import java.util.List;

public class AdapterChooseShopGoodsHistoryList extends BaseQuickAdapter {

    private List<SelfShopGoodsBean.ShopGoodsListBean> mList;
    private AdapterChooseShopGoodsChildList adapter;
    private ItemClickListener itemClickListener;

    public AdapterChooseShopGoodsHistoryList(List data) {
        this(R.layout.item_goods_history, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterChooseShopGoodsHistoryList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        LinearLayout itemGoods = helper.getView(R.id.item_goods);
        TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
        // Declared final so the click handler can capture this row's bean. Each bind installs a
        // new handler, so a recycled view reports the item it currently shows.
        final GoodsHistoryBean itemBean = (GoodsHistoryBean) item;

        // The concatenation turns the name into a String whatever its type; a null name appears as
        // the text "null".
        tvGoodsName.setText(""+itemBean.getGoodsName());
        itemGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the row position at click time before the bean is delegated; the listener
                // itself never receives the position.
                LogTagUtils.logInfo("right" + helper.getAdapterPosition());
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, itemBean);
                }
            }
        });
    }

}
