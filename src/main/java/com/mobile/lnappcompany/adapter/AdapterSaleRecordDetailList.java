/*
 * Binds one sale-order row per item. Each call to convert casts the item to
 * SaleRecordListBean.OrderListBean and builds a nested goods list and a one-row basket table
 * inside the row. It then sets the state badge, order number, time, total, remark and section
 * visibility from that order. The fields mList, adapter, mListBasket and adapterBasketFeeList are
 * reassigned on every bind, so they only ever describe the most recently bound row.
 */
package com.mobile.lnappcompany.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.BasketFeeBean;
import com.mobile.lnappcompany.entity.SaleRecordListBean;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class AdapterSaleRecordDetailList extends BaseQuickAdapter {
    /**
     * Reassigned in convert to the bound order's details list, which may be null; it is not tied
     * to any fixed order.
     */
    private List<SaleRecordListBean.OrderListBean.DetailsListBean> mList;
    private ItemClickListener itemClickListener;
    private AdapterSaleRecordOrderDetailGoods adapter;
    private List<BasketFeeBean> mListBasket = new ArrayList<>();
    private AdapterBasketFeeList adapterBasketFeeList;

    public AdapterSaleRecordDetailList(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    public AdapterSaleRecordDetailList(@Nullable List data) {
        // The default layout must contain every view id that convert looks up, or getView returns
        // views that are then used unchecked.
        this(R.layout.item_sale_record_order_detail, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        TextView mTvOrderNo = helper.getView(R.id.tv_order_no);
        TextView mTvTime = helper.getView(R.id.tv_time);
        TextView tvOrderState = helper.getView(R.id.tv_order_state);
        TextView tvOrderMoney = helper.getView(R.id.tv_order_money);
        TextView tvOrderRemark = helper.getView(R.id.tv_order_remark);
        LinearLayout llDetail = helper.getView(R.id.ll_detail);
        LinearLayout llBasket = helper.getView(R.id.ll_basket);
        RecyclerView mRecyclerView = helper.getView(R.id.recycler_view);
        RecyclerView recyclerViewBasket = helper.getView(R.id.recycler_view1);
        // Items in the data list must be OrderListBean; any other type throws ClassCastException
        // here, and nothing in this method catches it.
        SaleRecordListBean.OrderListBean info = (SaleRecordListBean.OrderListBean) item;
        mList = info.getDetailsList();

        // A new layout manager and goods adapter are set on each bind, so a recycled row always
        // shows the goods of the order now bound rather than the previous one.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AdapterSaleRecordOrderDetailGoods(mList);
        mRecyclerView.setAdapter(adapter);

        //框数明细
        mListBasket = new ArrayList<>();
        // mListBasket is a fresh list for each bind, holding exactly one
        // entry, built from the order being bound.
        mListBasket.add(new BasketFeeBean(info.getOrder_date(), info.getIn_basket(), info.getOut_basket(), info.getSurplus_basket()));
        // The header is inflated with no parent and added to the freshly created adapter, so each
        // bind gets its own header view.
        View headView1 = LayoutInflater.from(mContext).inflate(R.layout.item_basket_fee_head, null);
        recyclerViewBasket.setLayoutManager(new LinearLayoutManager(mContext));
        adapterBasketFeeList = new AdapterBasketFeeList(mListBasket);
        adapterBasketFeeList.addHeaderView(headView1);
        recyclerViewBasket.setAdapter(adapterBasketFeeList);

        String note = info.getRemark();
        int status = info.getStatus();
        /**
         *  status=0 欠单 1 已付款 2 未支付  -2退货单
         */
        tvOrderState.setSelected(false);
        if (status == 0) {
            tvOrderState.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_order_arrear));
        } else if (status == 1) {//已支付
            tvOrderState.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_order_over));
            tvOrderState.setSelected(true);
        } else if (status == 2) {
            tvOrderState.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_order_unset));
            tvOrderState.setSelected(false);
        } else if (status == -2) {//退货单
            tvOrderState.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_order_back));
        } else {
            tvOrderState.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_order_delete));
        }
        mTvOrderNo.setText("单号：" + info.getOrderno());
        mTvTime.setText(info.getCreate_time_str());
        tvOrderMoney.setText(info.getTotal_money() + "");
        // TextUtils.isEmpty also returns true for null, so both null and "" remarks hide the
        // label.
        if (note == null || TextUtils.isEmpty(note)) {
            tvOrderRemark.setVisibility(View.GONE);
        } else {
            tvOrderRemark.setVisibility(View.VISIBLE);
            tvOrderRemark.setText("备注：" + note);
        }
        // The details section is visible only for a non-null, non-empty list; for example, zero
        // details hides it even though an empty adapter was set above.
        llDetail.setVisibility((mList != null && mList.size() != 0) ? View.VISIBLE : View.GONE);
        //判断是否有框子数
        if (Double.parseDouble(info.getIn_basket()) == 0 && Double.parseDouble(info.getOut_basket()) == 0) {
            llBasket.setVisibility(View.GONE);
        } else {
            llBasket.setVisibility(View.VISIBLE);
        }
    }
}
