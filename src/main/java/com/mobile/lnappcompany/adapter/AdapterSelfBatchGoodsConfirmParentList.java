/*
 * Binds one row per supplier (a User), each holding a nested vertical list of that supplier's
 * selected goods shown by a child confirm adapter. A child click reports its index as an int,
 * which is forwarded with the parent row's position to an ItemOrderClickListener. scrollTo sets a
 * one-shot mark on a parent row and a child index. The next bind of that row smooth-scrolls its
 * nested list to that child and clears the mark, so scrollTo must be followed by a refresh that
 * rebinds the row. Any exception while binding is printed, and the row stays partly bound.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.customerhelper.User;
import com.mobile.lnappcompany.entity.SelfShopGoodsBean;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.listener.ItemOrderClickListener;
import com.mobile.lnappcompany.utils.CenterLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class AdapterSelfBatchGoodsConfirmParentList extends BaseQuickAdapter {
    private AdapterBatchGoodsEditGoodsConfirm childAdapter;
    private ItemOrderClickListener itemClickListener;
    private List<SelfShopGoodsBean.ShopGoodsListBean> mList = new ArrayList<>();
    /**
     * curParentIndex of -1 means no scroll is pending. curIndex is the child position to scroll to
     * once the marked parent row is bound.
     */
    private int curParentIndex = -1, curIndex;

    public AdapterSelfBatchGoodsConfirmParentList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    public AdapterSelfBatchGoodsConfirmParentList(List data) {
        this(R.layout.item_self_batch_goods_cofirm_parent_list, data);
    }

    public void scrollTo(int position, int curPosition) {
        curParentIndex = position;
        curIndex = curPosition;
    }

    public void clearList() {
        mList.clear();
    }

    public void setItemClickListener(ItemOrderClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        try {
            TextView tvProviderName = helper.getView(R.id.tv_provider_name);
            RecyclerView recyclerView = helper.getView(R.id.recyclerView);
            CenterLayoutManager manager = new CenterLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            User bean = (User) item;
            if (bean.getmListSelect() != null) {
                mList = new ArrayList<>();
                mList.addAll(bean.getmListSelect());
            }
            recyclerView.setLayoutManager(manager);
            // A new child adapter is made on every bind, so this field only refers to the one for
            // the row bound last.
            childAdapter = new AdapterBatchGoodsEditGoodsConfirm(mList);
            childAdapter.setItemChildClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View view, Object object) {
                    if (itemClickListener != null) {
                        // The child passes its item index boxed as an Integer. The click runs
                        // after convert has returned, so the try block around the bind does not
                        // cover this cast.
                        int itemIndex = (int) object;
                        itemClickListener.onItemClick(view, helper.getAdapterPosition(), itemIndex);
                    }
                }
            });
            recyclerView.setAdapter(childAdapter);
            // The mark is cleared before scrolling so that later rebinds of the same row do not
            // scroll again. Example: scrollTo(2, 5) followed by a refresh; when row 2 binds, its
            // goods list scrolls to child 5, and curParentIndex goes back to -1.
            if (helper.getAdapterPosition() == curParentIndex) {
                curParentIndex = -1;
                manager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), curIndex);
            }
            tvProviderName.setText("供应商：" + bean.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
