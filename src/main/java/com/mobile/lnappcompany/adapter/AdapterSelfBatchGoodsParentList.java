/*
 * Binds one row per supplier (a User), each with an add-goods button and a nested vertical list of
 * that supplier's goods, which are edited through a child AdapterBatchGoodsEditGoods. Child events
 * for click, title, delete, copy and remark are forwarded to an ItemParentClickListener, and the
 * parent row's current position is added to each forward that takes one. The add-goods button
 * reports only the parent position. scrollTo works as a one-shot mark: the next bind of the given
 * parent row smooth-scrolls its nested list to the given child and clears the mark. Any exception
 * while binding is printed.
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
import com.mobile.lnappcompany.listener.ItemChildClickListener;
import com.mobile.lnappcompany.listener.ItemParentClickListener;
import com.mobile.lnappcompany.utils.CenterLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class AdapterSelfBatchGoodsParentList extends BaseQuickAdapter {
    private AdapterBatchGoodsEditGoods childAdapter;
    private ItemParentClickListener itemClickListener;
    private List<SelfShopGoodsBean.ShopGoodsListBean> mList = new ArrayList<>();
    /**
     * curParentIndex of -1 means no scroll is pending. curIndex is the child position to scroll to
     * when the marked parent row binds.
     */
    private int curParentIndex = -1, curIndex;

    public AdapterSelfBatchGoodsParentList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    public AdapterSelfBatchGoodsParentList(List data) {
        this(R.layout.item_self_batch_goods_parent_list, data);
    }

    public void scrollTo(int position, int curPosition) {
        curParentIndex = position;
        curIndex = curPosition;
    }

    public void clearList() {
        mList.clear();
    }

    public void setItemClickListener(ItemParentClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        try {
            TextView tvProviderName = helper.getView(R.id.tv_provider_name);
            TextView tvAddGoods = helper.getView(R.id.tv_add_goods);
            RecyclerView recyclerView = helper.getView(R.id.recyclerView);

            CenterLayoutManager manager = new CenterLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);

            User bean = (User) item;
            // Each row gets its own list; a null list leaves the row with no goods.
            mList = new ArrayList<>();
            if (bean.getmListSelect() != null) {
                mList.addAll(bean.getmListSelect());
            }
            recyclerView.setLayoutManager(manager);
            // A fresh child adapter is built on each bind, so this field only holds the one for
            // the row bound most recently.
            childAdapter = new AdapterBatchGoodsEditGoods(mList);
            childAdapter.setItemChildClickListener(new ItemChildClickListener() {
                @Override
                public void onDeleteItem(int item) {

                }

                @Override
                public void onItemClick(View view, int item, int childPosition) {
                    // Only this callback checks the listener for null. The other forwards and the
                    // add-goods tap need setItemClickListener to have been called before the user
                    // taps.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(view, helper.getAdapterPosition(), item, childPosition);
                    }
                }

                @Override
                public void onItemTitle(View view, String item, String item1, String item2) {
                    // Only the second string from the child is passed on; the first and third are
                    // replaced with empty strings.
                    itemClickListener.onItemTitle(view, "", "" + item1, "");
                }

                @Override
                public void onDeleteSingleItem(int position) {
                    // The parent row position comes first, followed by the child position reported
                    // by the child adapter. The copy and remark forwards below use the same order.
                    itemClickListener.onDeleteSingleItem(helper.getAdapterPosition(), position);
                }

                @Override
                public void onCopyItem(int position) {
                    itemClickListener.onCopyItem(helper.getAdapterPosition(), position);
                }

                @Override
                public void onRemarkItem(int position) {
                    itemClickListener.onRemarkItem(helper.getAdapterPosition(), position);
                }
            });
            recyclerView.setAdapter(childAdapter);

            // Example: scrollTo(1, 3) followed by a refresh. When row 1 binds, the mark is reset
            // to -1, and its goods list scrolls so that child 3 is shown. Other rows ignore the
            // mark.
            if (helper.getAdapterPosition() == curParentIndex) {
                curParentIndex = -1;
                manager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), curIndex);
            }
            tvAddGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so it follows rows that have moved since
                    // the bind.
                    itemClickListener.onAddItemCLick(helper.getAdapterPosition());
                }
            });

            // The prefix is fixed text. Because of string concatenation, a null name shows as the
            // word null.
            tvProviderName.setText("供应商：" + bean.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
