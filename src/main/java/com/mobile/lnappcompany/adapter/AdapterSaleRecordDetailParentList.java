/*
 * Binds one order row whose layout depends on the order type. The type is chosen in a fixed order:
 * a settlement order (jiezhuan_gather_id above 0), a credit order (is_credit 1), a return order
 * (status -2), and otherwise a sale order. Three type sections are hidden first and the chosen
 * branch shows its own, building nested lists for goods, return goods, other fees, basket counts
 * or arrears pictures as needed. All binding runs inside one try block, so a bad value stops the
 * rest of that row's binding and only prints a stack trace.
 */
package com.mobile.lnappcompany.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.BasketFeeBean;
import com.mobile.lnappcompany.entity.SaleRecordListBean;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.utils.CommonUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdapterSaleRecordDetailParentList extends BaseQuickAdapter {
    private ItemClickListener itemClickListener;
    /**
     * Replaced with a new one-entry list on every sale-order bind, so it only reflects the last
     * sale row bound.
     */
    private List<BasketFeeBean> mListBasket = new ArrayList<>();
    private AdapterBasketFeeList adapterBasketFeeList;

    public AdapterSaleRecordDetailParentList(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    public AdapterSaleRecordDetailParentList(@Nullable List data) {
        this(R.layout.item_sale_record_order_detail, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        TextView mTvOrderNo = helper.getView(R.id.tv_order_no);
        TextView mTvTime = helper.getView(R.id.tv_time);
        TextView tvOrderMoney = helper.getView(R.id.tv_order_money);
        TextView tvOrderRemark = helper.getView(R.id.tv_order_remark);
        TextView tvOrderMoneyTitle = helper.getView(R.id.tv_order_money_title);
        TextView tvArrearDate = helper.getView(R.id.tv_arrear_date);
        TextView tvArrearRemark = helper.getView(R.id.tv_arrear_remark);
        ConstraintLayout clGoods = helper.getView(R.id.cl_goods);
        ConstraintLayout clReturnGoods = helper.getView(R.id.cl_return_goods);
        LinearLayout llArrear = helper.getView(R.id.ll_arrear);
        LinearLayout llDetail = helper.getView(R.id.ll_detail);
        LinearLayout llOtherFee = helper.getView(R.id.ll_other_fee);
        LinearLayout llBasket = helper.getView(R.id.ll_basket);
        LinearLayout llArrearRemark = helper.getView(R.id.ll_arrear_remark);
        LinearLayout llArrearRecord = helper.getView(R.id.ll_arrear_record);
        RecyclerView mRecyclerView = helper.getView(R.id.recycler_view);
        RecyclerView mRecyclerViewReturn = helper.getView(R.id.recycler_view_return);
        RecyclerView recyclerViewBasket = helper.getView(R.id.recycler_view1);
        RecyclerView recyclerViewOtherFee = helper.getView(R.id.recycler_view_other);
        RecyclerView recyclerViewArrearRecord = helper.getView(R.id.recycler_view_arrear);

        // The try block covers the cast and every Double.parseDouble below. On an exception, the
        // views already set keep their new values and the remaining ones keep whatever a recycled
        // row last showed.
        try {
            SaleRecordListBean.OrderListBean info = (SaleRecordListBean.OrderListBean) item;
            mTvOrderNo.setText("单号：" + info.getOrderno());
            mTvTime.setText(info.getCreate_time_str());
            // These three sections are reset before branching, so a recycled row never shows
            // another order type's section; each branch then makes at most one of them visible.
            clGoods.setVisibility(View.GONE);
            llArrear.setVisibility(View.GONE);
            clReturnGoods.setVisibility(View.GONE);
            String note = info.getRemark();
            //结账单类型
            if (info.getJiezhuan_gather_id() > 0) {
                // This branch, like the credit and return branches, does not touch llDetail,
                // llOtherFee or llBasket; only the sale branch sets their visibility.
                tvOrderMoneyTitle.setText("结欠金额:");
                tvOrderMoney.setText(mContext.getResources().getString(R.string.money, info.getTotal_money() + ""));
                if (note == null || TextUtils.isEmpty(note)) {
                    tvOrderRemark.setVisibility(View.GONE);
                } else {
                    tvOrderRemark.setVisibility(View.VISIBLE);
                    tvOrderRemark.setText("订单备注：" + note);
                }
            } else if (info.getIs_credit() == 1) {//赊欠单
                llArrear.setVisibility(View.VISIBLE);
                tvOrderMoneyTitle.setText("赊欠金额:");
                tvOrderMoney.setText(mContext.getResources().getString(R.string.money, info.getTotal_money() + ""));
                tvArrearDate.setText(info.getOrder_date());
                if (note == null || TextUtils.isEmpty(note)) {
                    llArrearRemark.setVisibility(View.GONE);
                } else {
                    llArrearRemark.setVisibility(View.VISIBLE);
                    tvArrearRemark.setText("订单备注：" + note);
                }
                // Credit orders show their remark inside the arrears block, so the general remark
                // label is always hidden in this branch.
                tvOrderRemark.setVisibility(View.GONE);
                //赊欠凭证
                if (info.getArrears_pictures() == null || TextUtils.isEmpty(info.getArrears_pictures())) {
                    llArrearRecord.setVisibility(View.GONE);
                    recyclerViewArrearRecord.setVisibility(View.GONE);
                } else {
                    llArrearRecord.setVisibility(View.VISIBLE);
                    recyclerViewArrearRecord.setVisibility(View.VISIBLE);
                    // The adapter is created on an empty list and then given the filled list
                    // through setNewData, which makes it show the split entries.
                    List<String> imgList = new ArrayList<>();
                    // The grid has three columns, so seven pictures fill three rows.
                    recyclerViewArrearRecord.setLayoutManager(new GridLayoutManager(mContext, 3));
                    AdapterArrearsImgList listAdapter = new AdapterArrearsImgList(imgList);
                    recyclerViewArrearRecord.setAdapter(listAdapter);
                    imgList.addAll(Arrays.asList(info.getArrears_pictures().split(",")));
                    listAdapter.setNewData(imgList);
                }
            } else if (info.getStatus() == -2) {//退货单
                clReturnGoods.setVisibility(View.VISIBLE);
                tvOrderMoneyTitle.setText("退货金额:");
                tvOrderMoney.setText(mContext.getResources().getString(R.string.money, info.getTotal_money() + ""));
                if (note == null || TextUtils.isEmpty(note)) {
                    tvOrderRemark.setVisibility(View.GONE);
                } else {
                    tvOrderRemark.setVisibility(View.VISIBLE);
                    tvOrderRemark.setText("备注：" + note);
                }

                // This view is added as the footer of the return-goods list and shows the order's
                // total weight and money under the returned items.
                View headView = LayoutInflater.from(mContext).inflate(R.layout.item_order_return_goods_foot, null);
                TextView tvWeight = headView.findViewById(R.id.tv_total_weight);
                TextView tvMoney = headView.findViewById(R.id.tv_total_money);
                tvWeight.setText(info.getTotal_weight() + "");
                tvMoney.setText(info.getTotal_money() + "");

                //退货商品
                List<SaleRecordListBean.OrderListBean.DetailsListBean> returnGoods = info.getDetailsList();
                mRecyclerViewReturn.setLayoutManager(new LinearLayoutManager(mContext));
                AdapterReturnGoodsList adapterReturnGoodsList = new AdapterReturnGoodsList(returnGoods);
                adapterReturnGoodsList.addFooterView(headView);
                mRecyclerViewReturn.setAdapter(adapterReturnGoodsList);
            } else {//销售单
                clGoods.setVisibility(View.VISIBLE);
                tvOrderMoneyTitle.setText("订单金额:");
                // The displayed sale total adds the basket surplus to the goods total. For
                // example, total_money "100" and surplus_basket "12.5" give 112.5, which is passed
                // through CommonUtil.format2 before display.
                double money = (Double.parseDouble(info.getTotal_money()) + Double.parseDouble(info.getSurplus_basket()));
                tvOrderMoney.setText(mContext.getResources().getString(R.string.money, CommonUtil.format2(money) + ""));
                // The goods list and its footer are built only when there are details. When there
                // are none, llDetail is hidden below, so the old adapter left on a recycled view
                // is not visible.
                if (info.getDetailsList() != null && info.getDetailsList().size() > 0) {
                    // The footer money is the sum of each line's sale_money; for example, "30" and
                    // "20.5" give 50.5. Count and weight instead come from the order's own totals.
                    double sale_money = 0;
                    for (int i = 0; i < info.getDetailsList().size(); i++) {
                        sale_money += (Double.parseDouble(info.getDetailsList().get(i).getSale_money()));
                    }
                    //商品合计
                    View footView = LayoutInflater.from(mContext).inflate(R.layout.item_order_datail_foot, null);
                    TextView tvCount = footView.findViewById(R.id.tv_count);
                    TextView tvWeight = footView.findViewById(R.id.tv_weight);
                    TextView tvMoney = footView.findViewById(R.id.tv_total_money);
                    tvCount.setText(info.getTotal_amount() + "");
                    tvWeight.setText(info.getTotal_weight() + "");
                    tvMoney.setText(CommonUtil.format2(sale_money) + "");

                    //订单商品列表
                    List<SaleRecordListBean.OrderListBean.DetailsListBean> mList = info.getDetailsList();
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    AdapterSaleRecordOrderDetailGoods adapter = new AdapterSaleRecordOrderDetailGoods(mList);
                    adapter.addFooterView(footView);
                    mRecyclerView.setAdapter(adapter);
                }

                //其他费用
                if (info.getOtherFeeList() != null && info.getOtherFeeList().size() > 0) {
                    llOtherFee.setVisibility(View.VISIBLE);
                    View headViewOtherFee = LayoutInflater.from(mContext).inflate(R.layout.item_other_fee_head, null);
                    // The fee entries are copied into a new list, so the nested adapter holds its
                    // own list rather than the order's.
                    List mListOtherFee = new ArrayList<>();
                    mListOtherFee.addAll(info.getOtherFeeList());
                    recyclerViewOtherFee.setLayoutManager(new LinearLayoutManager(mContext));
                    AdapterSaleDetailOtherFeeList adapterOtherFeeList = new AdapterSaleDetailOtherFeeList(mListOtherFee);
                    adapterOtherFeeList.addHeaderView(headViewOtherFee);
                    recyclerViewOtherFee.setAdapter(adapterOtherFeeList);
                } else {
                    llOtherFee.setVisibility(View.GONE);
                }

                //框数明细
                mListBasket = new ArrayList<>();
                // Uses a single-entry list like AdapterSaleRecordDetailList: a new list per row,
                // filled with this order's basket in/out/surplus.
                mListBasket.add(new BasketFeeBean(info.getOrder_date(), info.getIn_basket(), info.getOut_basket(), info.getSurplus_basket()));
                View headView1 = LayoutInflater.from(mContext).inflate(R.layout.item_basket_fee_head, null);
                recyclerViewBasket.setLayoutManager(new LinearLayoutManager(mContext));
                // A new adapter with the one-entry basket list and a freshly inflated header is
                // set on every bind.
                adapterBasketFeeList = new AdapterBasketFeeList(mListBasket);
                adapterBasketFeeList.addHeaderView(headView1);
                recyclerViewBasket.setAdapter(adapterBasketFeeList);

                llDetail.setVisibility((info.getDetailsList() != null && info.getDetailsList().size() != 0) ? View.VISIBLE : View.GONE);
                //判断是否有框子数
                if (Double.parseDouble(info.getIn_basket()) == 0 && Double.parseDouble(info.getOut_basket()) == 0) {
                    llBasket.setVisibility(View.GONE);
                } else {
                    llBasket.setVisibility(View.VISIBLE);
                }

                // The remark is set last in the sale branch, so any exception earlier in this
                // branch leaves it unset.
                if (note == null || TextUtils.isEmpty(note)) {
                    tvOrderRemark.setVisibility(View.GONE);
                } else {
                    tvOrderRemark.setVisibility(View.VISIBLE);
                    tvOrderRemark.setText("备注：" + note);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
