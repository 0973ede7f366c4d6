/*
 * Renders one group per row: a key label plus an embedded RecyclerView that lists the group's
 * provider goods through AdapterChooseGoodsRightChildList. Each bind creates a fresh layout
 * manager and child adapter for the recycled inner list. A child click reaches the
 * ItemChildClickListener with two indexes, this row's position and the child's position.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.GoodsListBean;
import com.mobile.lnappcompany.entity.SelfChooseShowGoodsBean;
import com.mobile.lnappcompany.listener.ItemChildClickListener;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.utils.LogTagUtils;

import java.util.List;

public class AdapterChooseGoodsRightList extends BaseQuickAdapter {

    /**
     * These fields hold the list and child adapter of whichever row was bound last, because every
     * convert call overwrites them.
     */
    private List<GoodsListBean.ProviderGoodsListBean> mList;
    private AdapterChooseGoodsRightChildList adapter;
    private ItemChildClickListener itemClickListener;

    public AdapterChooseGoodsRightList(List data) {
        this(R.layout.item_batch_right, data);
    }

    public void setItemClickListener(ItemChildClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterChooseGoodsRightList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        TextView tvBatchLetter = helper.getView(R.id.tv_batch_letter);
        RecyclerView recyclerView = helper.getView(R.id.recycler_view1);

        SelfChooseShowGoodsBean bean = (SelfChooseShowGoodsBean) item;

        tvBatchLetter.setText(bean.getKey());

        mList = bean.getProviderGoodsList();

        // The inner adapter is rebuilt on every bind, so a recycled row shows its new group's
        // goods and not the previous group's.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AdapterChooseGoodsRightChildList(mList);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, Object object) {//child
                // The child adapter sends its position as an Integer, and this cast depends on
                // that; a tap on child 5 inside group 2 reaches the listener as (view, 2, 5).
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
