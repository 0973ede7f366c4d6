/*
 * Shows one customer's basket fee history with paging and lets the user record a new basket fee
 * entry. The customer passed in through the intent supplies the id for every request. Each page
 * response refreshes the header (name, settled status, and the in, out and remaining basket
 * totals) and adds rows to the list behind the adapter. The initial load and pull to refresh fetch
 * page 1 and replace the list, while load more appends the next page. A successful submission
 * closes the bottom input panel and reloads page 1. Every network callback checks that the
 * activity is still alive before touching views.
 */
package com.mobile.lnappcompany.activity.home.basket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.adapter.AdapterBasketFeeDetailList;
import com.mobile.lnappcompany.entity.BasketBean;
import com.mobile.lnappcompany.entity.BasketFeeDetailBean;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.widget.ItemBasketMoney;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class BasketFeeDetailActivity extends BaseActivity implements ItemClickListener {

    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.layNoData)
    LinearLayout layNoData;
    //底部设置框
    @BindView(R.id.layout_bottom)
    ConstraintLayout layout_bottom;
    @BindView(R.id.tv_customer_name)
    TextView tv_customer_name;
    @BindView(R.id.tv_pay_status)
    TextView tv_pay_status;
    @BindView(R.id.itemTotalIn)
    ItemBasketMoney itemTotalIn;
    @BindView(R.id.itemTotalOut)
    ItemBasketMoney itemTotalOut;
    @BindView(R.id.itemTotalArrear)
    ItemBasketMoney itemTotalArrear;
    @BindView(R.id.et_basket_fee)
    EditText et_basket_fee;
    @BindView(R.id.btn_add)
    Button btn_add;

    /**
     * Backing list shared with the adapter. It is cleared by page 1 responses and appended to by
     * later pages.
     */
    private List<BasketFeeDetailBean.ListBean> mList = new ArrayList<>();
    private AdapterBasketFeeDetailList adapter;
    /**
     * Next page to request, starting at 1. Refresh, search and a successful submission reset it to
     * 1, load more increments it before requesting, and a failed load more steps it back.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private int mStatus = 0;
    /**
     * Header totals as strings, copied from the response customer and pushed into the three
     * ItemBasketMoney views by resetBasketFee.
     */
    private String mInBasket = "0";
    private String mOutBasket = "0";
    private String mTotalArrear = "0";

    /**
     * customerInfo comes from the intent and supplies the id for requests. mCustomerInfo is the
     * server's copy of the customer from the latest response and drives the header.
     */
    private BasketBean.ListBean customerInfo;
    private BasketFeeDetailBean.CustomerBean mCustomerInfo;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_basket_fee_detail;
    }

    @Override
    protected void initDatas() {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("退筐费详情");
        // Reads the extra under the same key that start writes. If it is missing, the initial load
        // below is skipped and the list stays empty.
        customerInfo = (BasketBean.ListBean) getIntent().getSerializableExtra("customer_id");

        // The header is inflated without a parent and added to the adapter as a header view, so it
        // scrolls with the list rows.
        View headView = LayoutInflater.from(this).inflate(R.layout.item_basket_fee_head, null);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(layoutManager);
        // The adapter and the activity share mList, so changes to it show once the adapter is
        // notified.
        adapter = new AdapterBasketFeeDetailList(mList);
        adapter.addHeaderView(headView);
        adapter.setItemClickListener(this);
        recycler_view.setAdapter(adapter);

        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                // Re-enables load more, which an earlier short page may have switched off.
                refresh_layout.setNoMoreData(false);
                getCustomerBasketFeeList(pageIndex, pageSize);
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                getCustomerBasketFeeList(pageIndex, pageSize);
            }
        });
        if (customerInfo != null) {
            getCustomerBasketFeeList(pageIndex, pageSize);
        }
    }

    private void setCustomerInfo() {
        if (mCustomerInfo != null) {
            tv_customer_name.setText(mCustomerInfo.getCustomer_name());
            // Settled means the remaining basket value is exactly the string "0". The label's
            // selected state marks the settled case.
            if (mCustomerInfo.getSurplus_basket().equals("0")) {
                tv_pay_status.setText("已结清");
                tv_pay_status.setSelected(true);
            } else {
                tv_pay_status.setText("未结清");
                tv_pay_status.setSelected(false);
            }
            mInBasket = mCustomerInfo.getIn_basket();
            mOutBasket = mCustomerInfo.getOut_basket();
            mTotalArrear = mCustomerInfo.getSurplus_basket();
            resetBasketFee();
        }
    }

    private void resetBasketFee() {
        itemTotalIn.setSetCount(mInBasket);
        itemTotalOut.setSetCount(mOutBasket);
        itemTotalArrear.setSetCount(mTotalArrear);
    }

    /**
     * Restarts from page 1 and hides the keyboard before requesting.
     */
    private void startSearch() {
        pageIndex = 1;
        KeyboardUtils.hideSoftInput(mContext);
        getCustomerBasketFeeList(pageIndex, pageSize);
    }

    /**
     * Stores the customer object as a Serializable extra under the key "customer_id", which
     * initViews reads back.
     */
    public static void start(Context context, BasketBean.ListBean customer_id) {
        Intent intent = new Intent(context, BasketFeeDetailActivity.class);
        intent.putExtra("customer_id", customer_id);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.ll_back, R.id.btn_add, R.id.btn_submit, R.id.ll_bottom_close})
    public void OnClick(View v) {
        // A single handler serves four views and tells them apart by id.
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_add:
                // Opening the panel hides the add button and focuses the input. Closing it
                // reverses this and clears the text.
                btn_add.setVisibility(View.GONE);
                layout_bottom.setVisibility(View.VISIBLE);
                et_basket_fee.requestFocus();
                break;
            case R.id.btn_submit:
                // The text is cleared and the keyboard hidden right after addBasket returns,
                // whether validation passed or not. The panel stays open until onSuccess hides it.
                addBasket();
                et_basket_fee.setText("");
                KeyboardUtils.hideSoftInput(et_basket_fee);
                break;
            case R.id.ll_bottom_close:
                btn_add.setVisibility(View.VISIBLE);
                layout_bottom.setVisibility(View.GONE);
                et_basket_fee.setText("");
                KeyboardUtils.hideSoftInput(et_basket_fee);
                break;
        }
    }


    /**
     * Signed amount built by the most recent addBasket call.
     */
    private String basketFee;

    private void addBasket() {
        basketFee = et_basket_fee.getText().toString().trim();
        // The entered value flips sign before sending: "5" becomes "-5", "+5" becomes "-5", and
        // "-5" becomes "5". An empty entry becomes "-", a lone "-" becomes "", and a lone "+"
        // becomes "-". The check below rejects all three with a toast.
        if (basketFee.contains("-")) {
            basketFee = basketFee.replace("-", "");
        } else if (basketFee.contains("+")) {
            basketFee = basketFee.replace("+", "-");
        } else {
            basketFee = "-" + basketFee;
        }
        if (TextUtils.isEmpty(basketFee) || basketFee.equals("-") || basketFee.equals("+")) {
            MyToast.showToast(mContext, "请输入金额");
            return;
        }
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String json) {
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                // On success the panel closes and page 1 is reloaded, so the header totals and the
                // list include the new entry.
                try {
                    //重置布局
                    layout_bottom.setVisibility(View.GONE);
                    btn_add.setVisibility(View.VISIBLE);
                    pageIndex = 1;
                    refresh_layout.setNoMoreData(false);
                    getCustomerBasketFeeList(pageIndex, pageSize);
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String message) {
                MyToast.showToast(mContext, message);
            }
        };
        RetrofitHelper.getInstance().outBasketFee(callBack, customerInfo.getId()+"", "", basketFee, "");
    }

    /**
     * The parameters shadow the fields of the same name, so the callback sees the page this
     * request was made for, even if the field changes before the response arrives.
     */
    private void getCustomerBasketFeeList(int pageIndex, int pageSize) {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String json) {
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {
                    MqResult<BasketFeeDetailBean> result = JsonUtil.parseObject(json, new TypeReference<MqResult<BasketFeeDetailBean>>() {
                    });
                    BasketFeeDetailBean data = result.getData();
                    if (data != null) {
                        // The header is refreshed from every page, not only the first.
                        mCustomerInfo = data.getCustomer();
                        setCustomerInfo();
                        List<BasketFeeDetailBean.ListBean> list = data.getList();
                        // Page 1 replaces the list, and later pages append to it.
                        if (pageIndex == 1) {
                            mList.clear();
                        }
                        // A page with fewer than 20 rows is taken as the last one and turns off
                        // load more. For example, 20 rows keeps load more on, while 7 rows turns
                        // it off.
                        if (list.size() < 20) {
                            refresh_layout.setNoMoreData(true);//设置没有更多数据
                        }
                        mList.addAll(list);
                        adapter.setNewData(mList);
                        refresh_layout.finishRefresh();
                        refresh_layout.finishLoadMore();
                        // Empty-state handling runs only for page 1. No rows disables pull to
                        // refresh and shows the empty view; otherwise refresh is re-enabled and
                        // the empty view hidden.
                        if (pageIndex == 1) {
                            if (mList.size() == 0) {
                                refresh_layout.setEnableRefresh(false);
                                showEmptyView();
                            } else {
                                refresh_layout.setEnableRefresh(true);
                                hideEmptyView();
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                } catch (Exception e) {
                    // A parse or view error still stops both indicators, so the spinners do not
                    // hang.
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                }
            }

            @Override
            public void onFail(String message) {
                // Stops the indicators on failure, so the refresh and load spinners do not stay
                // on. The list is left unchanged; a failed load more steps pageIndex back so the
                // same page is requested again.
                if (pageIndex > 1 && BasketFeeDetailActivity.this.pageIndex == pageIndex) {
                    // The equality check leaves the field alone if another request has moved it
                    // since. For example, if page 3 fails while the field is still 3, it returns
                    // to 2. If a refresh has already set it to 1, that value is kept.
                    BasketFeeDetailActivity.this.pageIndex = pageIndex - 1;
                }
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        };
        // The customer id comes from the intent extra and is sent as a string.
        RetrofitHelper.getInstance().getCustomerBasketFeeList(callBack, customerInfo.getId()+"", pageIndex, pageSize);
    }

    private void hideEmptyView() {
        layNoData.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        layNoData.setVisibility(View.VISIBLE);
    }

    /**
     * List item clicks are received but trigger no action.
     */
    @Override
    public void onItemClick(View view, Object item) {
    }

}
