/*
 * Renders grouped goods for the batch view. Each outer row shows its group key and hosts a nested
 * RecyclerView filled by a fresh AdapterBatchRightChildList built from that group's goods. A child
 * click becomes a two-level callback that carries the outer row's adapter position and the child
 * position. It is delivered to the ItemChildClickListener only when one has been set.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.BatchGoodsBean;
import com.mobile.lnappcompany.listener.ItemChildClickListener;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.utils.LogTagUtils;

import java.util.List;

public class AdapterBatchRightList extends BaseQuickAdapter {

    private ItemChildClickListener itemClickListener;

    /**
     * Holds only the goods of the most recently bound group, because each convert overwrites it,
     * as it does adapter.
     */
    private List<BatchGoodsBean.ProviderGoodsListBean> mList;

    private AdapterBatchRightChildList adapter;

    /**
     * Read on every bind and copied into the new child adapter, so changing it affects only rows
     * bound afterwards.
     */
    private boolean isCollectList;

    public AdapterBatchRightList(List data) {
        this(R.layout.item_batch_right, data);
    }

    public void setCollectList(boolean collectList) {
        isCollectList = collectList;
    }

    public void setItemClickListener(ItemChildClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterBatchRightList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Any exception during binding, such as an item that is not a BatchGoodsBean, is printed,
        // and the row is left partly bound.
        try {
            TextView tv_batch_letter = helper.getView(R.id.tv_batch_letter);
            RecyclerView childRecyclerView = helper.getView(R.id.recycler_view1);

            BatchGoodsBean batchGoodsBean = (BatchGoodsBean) item;
            tv_batch_letter.setText(batchGoodsBean.getKey());
            mList = batchGoodsBean.getProviderGoodsList();
            // A new layout manager and child adapter are built on every bind, so a recycled nested
            // list always shows the current group.
            childRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            adapter = new AdapterBatchRightChildList(mList);
            adapter.setCollectList(isCollectList);
            adapter.setItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View view, Object object) {
                    // The child adapter passes its position boxed as an Object, and the cast
                    // unboxes it.
                    int childPosition = (int) object;
                    LogTagUtils.logInfo("child"+childPosition);
                    if (itemClickListener != null) {
                        // The outer position is read at click time, so it reflects the row's
                        // current place in this list.
                        itemClickListener.onItemClick(view, helper.getAdapterPosition(), childPosition);
                    }
                }
            });
            childRecyclerView.setAdapter(adapter);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
