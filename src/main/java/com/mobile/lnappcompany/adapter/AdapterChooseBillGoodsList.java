/*
 * Outer list of goods groups, where each group row shows its key and a nested
 * AdapterChooseBillGoodsChildList of that group's goods. A tap inside a nested list is forwarded
 * to one ItemChildClickListener with the view, the group's position and the goods' position. The
 * caller can then locate the tapped bean as the child-th entry of the group-th bean's provider
 * goods list.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.SelfChooseGoodsBean;
import com.mobile.lnappcompany.listener.ItemChildClickListener;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.utils.LogTagUtils;

import java.util.List;

public class AdapterChooseBillGoodsList extends BaseQuickAdapter {

    private ItemChildClickListener itemClickListener;

    public AdapterChooseBillGoodsList(@Nullable List data) {
        this(R.layout.item_self_shop_goods, data);
    }

    public void setItemClickListener(ItemChildClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public AdapterChooseBillGoodsList(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        TextView tvBatchLetter = helper.getView(R.id.tv_batch_letter);
        RecyclerView recyclerView1 = helper.getView(R.id.recycler_view1);

        SelfChooseGoodsBean entity = (SelfChooseGoodsBean) item;
        tvBatchLetter.setText(entity.getKey());
        // mList and adapter are overwritten on each bind, so after binding they refer to the group
        // bound last.
        mList = entity.getProviderGoodsList();

        recyclerView1.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AdapterChooseBillGoodsChildList(mList);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, Object o) {
                // The child adapter reports its row position as an Object boxed from int, and it
                // is unboxed here before forwarding.
                Integer child = (Integer) o;
                LogTagUtils.logInfo("child" + child);
                if (itemClickListener != null) {
                    // The group position is read at click time, so it reflects the group's current
                    // place in the outer list.
                    itemClickListener.onItemClick(view, helper.getAdapterPosition(), child);
                }
            }

        });

        recyclerView1.setAdapter(adapter);
    }

    /**
     * Fields shared across binds. Each convert replaces them with the current group's goods list
     * and its new child adapter.
     */
    private List<SelfChooseGoodsBean.ProviderGoodsListBean> mList;
    private AdapterChooseBillGoodsChildList adapter;
}
