/*
 * Shows stock goods grouped by a key letter. Each group row builds a nested RecyclerView that uses
 * AdapterStockGoodsChildList for that group's items. A tap inside a child list reaches the
 * listener as the group's position plus the child's position.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.StockGoodsListBean;
import com.mobile.lnappcompany.listener.ItemChildClickListener;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.utils.LogTagUtils;

import java.util.List;

/**
 *
 * 库存货品管理adapter
 */
public class AdapterStockGoodsList extends BaseQuickAdapter {

    /**
     * These two fields are overwritten on every bind. They refer only to the most recently bound
     * group, not to any particular row.
     */
    private AdapterStockGoodsChildList adapter;
    private List<StockGoodsListBean.ListKeyBean.ListBean> mList;

    private ItemChildClickListener itemClickListener;

    public void setItemClickListener(ItemChildClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterStockGoodsList(List data) {
        this(R.layout.item_stock_goods, data);
    }

    public AdapterStockGoodsList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        TextView tvBatchLetter = helper.getView(R.id.tv_batch_letter);
        RecyclerView recyclerView = helper.getView(R.id.recycler_view1);
        StockGoodsListBean.ListKeyBean bean =
                (StockGoodsListBean.ListKeyBean) item;
        tvBatchLetter.setText(bean.getKey());
        // This becomes the child adapter's data, so the child rows show this group's list
        // directly.
        mList = bean.getList();
        //加载adapter
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A new child adapter is created every time the row binds. The nested list therefore
        // always matches the group now held by this recycled row.
        adapter = new AdapterStockGoodsChildList(mList);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, Object object) {
                // AdapterStockGoodsChildList passes its row position as the object, so this cast
                // to Integer depends on that contract.
                Integer child = (Integer) object;
                LogTagUtils.logInfo("child" + child.intValue());
                if (null != itemClickListener) {
                    // The group position is read at click time. For example, a tap on child 2 in
                    // group 1 reports (1, 2).
                    itemClickListener.onItemClick(view, helper.getAdapterPosition(), child);
                }
            }
        });
        recyclerView.setAdapter(adapter);

    }
}
