/*
 * Binds one goods entry of a payment record. It shows the goods name, a pay-status label with its
 * colour, and a nested RecyclerView that hands the entry's order detail rows to
 * AdapterBillPayStatusChildList. The pay status is a single flag per adapter instance, set through
 * setPayStatus by the parent adapter, so every row of one instance shows the same label. Each
 * convert call builds a fresh detail list and child adapter for its row, and the newest of each is
 * kept in mList and childAdapter.
 */
package com.mobile.lnappcompany.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.BillForPayStatusGoodsBean;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class AdapterBillPayStatusGoodsList extends BaseQuickAdapter {
    private ItemClickListener itemClickListener;

    public AdapterBillPayStatusGoodsList(int layoutResId, @Nullable List data) {
        super(layoutResId, data);

    }

    public AdapterBillPayStatusGoodsList(@Nullable List data) {
        this(R.layout.item_bill_goods_detail_list, data);
    }

    /**
     * Replaced by a new list on every convert, so clearList only empties the list built for the
     * row bound last.
     */
    private List<BillForPayStatusGoodsBean.GbPayListBean.GbOrderGoodsListBean.OrderDetialsListBean> mList = new ArrayList<>();

    public void setPayStatus(boolean payStatus) {
        this.payStatus = payStatus;
    }

    /**
     * Read at bind time. True picks the first label with R.color.main_color, and false picks the
     * second label with R.color.red_FD4465.
     */
    private boolean payStatus;

    public void clearList() {
        mList.clear();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private AdapterBillPayStatusChildList childAdapter;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
        TextView tvPayStatus = helper.getView(R.id.tv_pay_status);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        ConstraintLayout layoutGoodsHead = helper.getView(R.id.layout_goods_head);
        tvPayStatus.setVisibility(View.VISIBLE);

        BillForPayStatusGoodsBean.GbPayListBean.GbOrderGoodsListBean  entity  = (BillForPayStatusGoodsBean.GbPayListBean.GbOrderGoodsListBean) item;
        // A new list per row keeps rows from sharing detail data. A null detail list leaves it
        // empty and hides the goods header instead.
        mList = new ArrayList<>();
        if (entity.getOrderDetialsList()!=null) {
            mList.addAll(entity.getOrderDetialsList());
            layoutGoodsHead.setVisibility(View.VISIBLE);
        } else {
            layoutGoodsHead.setVisibility(View.GONE);
        }
        // A new layout manager and child adapter are created on every bind, so a recycled row
        // never keeps the previous row's details.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        childAdapter = new AdapterBillPayStatusChildList(mList);

        recyclerView.setAdapter(childAdapter);
        tvGoodsName.setText(entity.getProvider_goods_name() + " - ");
        tvPayStatus.setText(payStatus ? "结清" : "欠款");
        tvPayStatus.setTextColor(mContext.getResources().getColor(payStatus ? R.color.main_color : R.color.red_FD4465));
    }

}
