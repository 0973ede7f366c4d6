/*
 * Renders one group per row: the group's key as a label plus an embedded RecyclerView that lists
 * its shop goods through AdapterChooseShopGoodsChildList. Each bind builds a new layout manager
 * and child adapter. A child tap is forwarded to the ItemChildClickListener as this row's position
 * plus the child's position.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.SelfShopGoodsBean;
import com.mobile.lnappcompany.listener.ItemChildClickListener;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.utils.LogTagUtils;

import java.util.List;

public class AdapterChooseShopGoodsList extends BaseQuickAdapter {

    /**
     * Overwritten on every convert call, so these fields hold only the list and adapter of the row
     * bound most recently.
     */
    private List<SelfShopGoodsBean.ShopGoodsListBean> mList;
    private AdapterChooseShopGoodsChildList adapter;
    private ItemChildClickListener itemClickListener;

    public AdapterChooseShopGoodsList(List data) {
        this(R.layout.item_self_shop_goods, data);
    }

    public void setItemClickListener(ItemChildClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterChooseShopGoodsList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        TextView tvBatchLetter = helper.getView(R.id.tv_batch_letter);
        RecyclerView recyclerView = helper.getView(R.id.recycler_view1);

        SelfShopGoodsBean bean = (SelfShopGoodsBean) item;

        tvBatchLetter.setText(bean.getKey());

        mList = bean.getShopGoodsList();

        // A fresh child adapter per bind keeps a recycled row from showing the goods of the group
        // it displayed before.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AdapterChooseShopGoodsChildList(mList);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, Object object) {//child
                // Relies on the child adapter reporting its position as an Integer; child 3 in
                // group 0 arrives as (view, 0, 3).
                Integer integer = (Integer) object;
                LogTagUtils.logInfo("child" + integer.intValue());
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, helper.getAdapterPosition(), integer);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

}
