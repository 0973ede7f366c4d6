/*
 * Binds goods rows that each contain a nested RecyclerView. For every OrderGoodsGBListBean it
 * shows the goods name and builds an AdapterBillGoodsDetailsChildList over a new copy of that
 * goods' detail list. The mList and childAdapter fields end up pointing at the list and child
 * adapter of the row bound most recently. Any exception during binding is caught and printed, and
 * the row keeps whatever was set up to that point.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.BillForDetailGoodsDetailBean;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class AdapterBillGoodsDetailList extends BaseQuickAdapter {

    private ItemClickListener itemClickListener;

    /**
     * The list of the row bound last: each bind gives its row's child adapter a list of its own.
     */
    private List<BillForDetailGoodsDetailBean.OrderGoodsGBListBean.OrderDetialsListBean> mList = new ArrayList<>();

    /**
     * The child adapter created by the latest bind; each bind replaces it.
     */
    private AdapterBillGoodsDetailsChildList childAdapter;

    public AdapterBillGoodsDetailList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    public AdapterBillGoodsDetailList(List data) {
        this(R.layout.item_bill_goods_detail_list, data);
    }

    /**
     * Empties the detail list of the row bound last.
     */
    public void clearList() {

        mList.clear();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

        try {
            TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
            RecyclerView recyclerView = helper.getView(R.id.recyclerView);

            ConstraintLayout clHead = helper.getView(R.id.layout_goods_head);
            BillForDetailGoodsDetailBean.OrderGoodsGBListBean orderGoodsListBean = (BillForDetailGoodsDetailBean.OrderGoodsGBListBean) item;

            // When the details are null, the head is hidden and the row's list stays empty.
            mList = new ArrayList<>();
            if (orderGoodsListBean.getOrderDetialsList() != null) {
                mList.addAll(orderGoodsListBean.getOrderDetialsList());
                clHead.setVisibility(View.VISIBLE);
            } else {
                clHead.setVisibility(View.GONE);
            }

            // A recycled row gets a fresh layout manager and child adapter on each bind, so it
            // never shows the details of its previous item.
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

            recyclerView.setAdapter(childAdapter = new AdapterBillGoodsDetailsChildList(mList));
            tvGoodsName.setText("" + orderGoodsListBean.getProvider_goods_name());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
