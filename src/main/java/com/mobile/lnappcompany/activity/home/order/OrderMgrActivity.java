/*
 * Shows a paged list of orders with summary totals for count, weight and money, filtered by date
 * range, order status, payment status and a search keyword. Each filter change (the three
 * dropdowns, the calendar range, the search box, clearing the date) resets to page 1 and calls
 * getOrderList. Pull-to-refresh, load-more and onResume call the same method. getOrderList reads
 * the filter fields at request time and merges each response into mList, which the adapter shares.
 * Tapping a row opens a detail screen chosen from that order's fields, and start can pass a
 * customer whose name pre-fills the search.
 */
package com.mobile.lnappcompany.activity.home.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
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
import com.mobile.lnappcompany.activity.home.arrears.ArrearOrderDetailActivity;
import com.mobile.lnappcompany.activity.home.salerecord.SaleRecordDetailActivity;
import com.mobile.lnappcompany.adapter.AdapterOrderMgrList;
import com.mobile.lnappcompany.entity.CustomerInfo;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.OrderMgrListBean;
import com.mobile.lnappcompany.listener.ItemBatchClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.DateUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.widget.CalendarList;
import com.mobile.lnappcompany.widget.ClearEditText;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weiwangcn.betterspinner.library.BetterSpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单管理
 */
public class OrderMgrActivity extends BaseActivity implements ItemBatchClickListener {
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tv_total_count)
    TextView tv_total_count;
    @BindView(R.id.tv_total_weight)
    TextView tv_total_weight;
    @BindView(R.id.tv_total_money)
    TextView tv_total_money;
    /**
     * Backing list shared with the adapter: cleared when page 1 arrives, appended to for later
     * pages.
     */
    private List<OrderMgrListBean.OrderListBean> mList = new ArrayList<>();
    private AdapterOrderMgrList adapter;
    @BindView(R.id.edit_search_input)
    ClearEditText mEditSearchInput;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.text_right1)
    TextView text_right1;
    @BindView(R.id.cl_sum)
    ConstraintLayout cl_sum;
    @BindView(R.id.ll_date)
    LinearLayout ll_date;
    /**
     * 1-based page number: load-more increments it, every filter change resets it to 1, and a
     * failed load-more rolls it back.
     */
    private int pageIndex = 1;
    /**
     * A page holding fewer than this many orders marks the end of the data.
     */
    private int pageSize = 20;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.ns_select_time)
    BetterSpinner ns_select_time;
    @BindView(R.id.ns_order_status)
    BetterSpinner ns_order_status;
    @BindView(R.id.ns_pay_status)
    BetterSpinner ns_pay_status;
    @BindView(R.id.calendarList)
    CalendarList calendarList;
    private ArrayAdapter<String> adapterTime;
    private String[] status;
    @BindView(R.id.layNoData)
    LinearLayout layNoData;
    /**
     * The customer travels as a Serializable extra under "customerInfo", which initViews reads
     * back to pre-fill and run the search.
     */
    public static void start(Context context, CustomerInfo customerInfo) {
        Intent starter = new Intent(context, OrderMgrActivity.class);
        starter.putExtra("customerInfo", customerInfo);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_mgr;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Null when the screen was opened without start, in which case no search is pre-filled.
        CustomerInfo customerInfo = (CustomerInfo) getIntent().getSerializableExtra("customerInfo");
        text_title.setText("订单管理");
        text_right1.setText("订单合计");
        text_right1.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(layoutManager);
        adapter = new AdapterOrderMgrList(mList);
        adapter.setItemClickListener(this);
        recycler_view.setAdapter(adapter);
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing no-more-data lets load-more work again after an earlier request reached
                // the last page.
                pageIndex = 1;
                refresh_layout.setNoMoreData(false);
                getOrderList(mStartTime, mEndTime, pageIndex, pageSize);
            }
        });

        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so onFail can step it back if this load
                // fails.
                pageIndex++;
                getOrderList(mStartTime, mEndTime, pageIndex, pageSize);
            }
        });
        calendarList.setOnDateSelected(new CalendarList.OnDateSelected() {
            @Override
            public void selected(String startDate, String endDate) {
                pageIndex = 1;
                mStartTime = startDate;
                mEndTime = endDate;
                calendarList.setVisibility(View.GONE);
                ll_date.setVisibility(View.VISIBLE);
                // Each date has its dashes turned into dots, and the two are joined with a dash,
                // so the label reads start.date-end.date.
                tv_time.setText(startDate.replace("-", ".") + "-" + endDate.replace("-", "."));
                getOrderList(mStartTime, mEndTime, pageIndex, pageSize);
            }

            @Override
            public void singleSelected(String selectDate) {

            }

            @Override
            public void close() {
                // Putting the previous preset label back fires the date spinner's TextWatcher, so
                // resetDate restores that preset's range and the list reloads.
                if (!mLastSelectDate.equals("自定义")) {
                    ns_select_time.setText(mLastSelectDate, false);
                }
                calendarList.setVisibility(View.GONE);
            }
        });

        mEditSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    startSearch();
                }
                // Returning true consumes every editor action, not just search, so other IME
                // actions do nothing here.
                return true;
            }
        });
        mEditSearchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    KeyboardUtils.hideSoftInput(mContext);
                }
            }
        });
        initSpinner();
        // Runs after initSpinner, so the pre-filled search is sent with the default filters
        // already in place.
        if (customerInfo != null) {
            mEditSearchInput.setText(customerInfo.getCustomer_name());
            startSearch();
        }
    }

    /**
     * Each dropdown is filled from a string array, and its TextWatcher maps the chosen label to a
     * filter field, resets to page 1 and reloads.
     */
    private void initSpinner() {
        //订单查询时间初始化
        String[] selectTime = getResources().getStringArray(R.array.order_select_time);
        adapterTime = new ArrayAdapter<>(this, R.layout.layout_dropdown_item_1line, selectTime);
        ns_select_time.setAdapter(adapterTime);
        ns_select_time.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // toLowerCase has no effect on the Chinese labels, so each choice must match the
                // array text exactly.
                String selected = s.toString().toLowerCase();
                resetDate(selected);
                pageIndex = 1;
                getOrderList(mStartTime, mEndTime, pageIndex, pageSize);
            }
        });
        //订单查询状态
        String[] statusArray = getResources().getStringArray(R.array.order_status);
        ArrayAdapter<String> adapterStatus = new ArrayAdapter<>(this, R.layout.layout_dropdown_item_1line, statusArray);
        ns_order_status.setAdapter(adapterStatus);
        ns_order_status.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String selected = s.toString().toLowerCase();
                // Labels map to status codes sent to the server. Choosing 退货单 leaves mStatus at
                // its previous value, while any unlisted label clears it.
                if (selected.equals("全部订单")) {
                    mStatus = "";
                } else if (selected.equals("结欠单")) {
                    mStatus = "jiezhuan";
                } else if (selected.equals("赊欠录入")) {
                    mStatus = "is_credit";
                } else if (selected.equals("未设金额")) {
                    mStatus = "is_setprice";
                } else if (selected.equals("作废")) {
                    mStatus = "to_void";
                } else if (!selected.equals("退货单")) {
                    mStatus = "";
                }
                LogTagUtils.logInfo(selected);

                pageIndex = 1;
                getOrderList(mStartTime, mEndTime, pageIndex, pageSize);
            }
        });
        //付款状态
        String[] selectPayStatus = getResources().getStringArray(R.array.order_pay_status);
        ArrayAdapter<String> adapterPayStatus = new ArrayAdapter<>(this, R.layout.layout_dropdown_item_1line, selectPayStatus);
        ns_pay_status.setAdapter(adapterPayStatus);
        ns_pay_status.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String selected = s.toString().toLowerCase();
                // Payment filter codes: 99 for all, 0 for on credit, 1 for settled; any other
                // label falls back to 99.
                if (selected.equals("全部付款")) {
                    mPayStatus = 99;
                } else if (selected.equals("赊欠")) {
                    mPayStatus = 0;
                } else if (selected.equals("已结清")) {
                    mPayStatus = 1;
                } else {
                    mPayStatus = 99;
                }
                LogTagUtils.logInfo(selected);

                pageIndex = 1;
                getOrderList(mStartTime, mEndTime, pageIndex, pageSize);
            }
        });
    }

    /**
     * Preset labels compute a range from DateUtil and record themselves in mLastSelectDate. 自定义
     * only opens the calendar and leaves the range untouched, so the reload that follows uses the
     * old range until the calendar's selected callback sets new dates.
     */
    private void resetDate(String optionSelected) {
        // Empty start and end strings are sent as the date bounds for this option.
        if (optionSelected.equals("全部日期")) {
            mStartTime = "";
            mEndTime = "";
            mLastSelectDate = "全部日期";
            ll_date.setVisibility(View.GONE);
        } else if (optionSelected.equals("当天")) {
            mStartTime = DateUtil.getCurrentDate();
            mEndTime = DateUtil.getCurrentDate();
            mLastSelectDate = optionSelected;
            ll_date.setVisibility(View.GONE);
        } else if (optionSelected.equals("7天内")) {
            mStartTime = DateUtil.get7DaysAgoDate();
            mEndTime = DateUtil.getCurrentDate();
            mLastSelectDate = optionSelected;
            ll_date.setVisibility(View.GONE);
        } else if (optionSelected.equals("30天内")) {
            mStartTime = DateUtil.get30DaysAgoDate();
            mEndTime = DateUtil.getCurrentDate();
            mLastSelectDate = optionSelected;
            ll_date.setVisibility(View.GONE);
        } else if (optionSelected.equals("自定义")) {
            calendarList.setVisibility(View.VISIBLE);
        } else {
            mStartTime = "";
            mEndTime = "";
        }

    }

    /**
     * Filter state read by getOrderList when each request is built: status code, payment code,
     * date bounds, search keyword.
     */
    private String mStatus = "";
    private int mPayStatus = 99;//全部付款情况
    private String mStartTime = "";
    private String mEndTime = "";
    private String mSearchKey = "";
    /**
     * Last preset date label, which the calendar's close callback puts back when no custom range
     * is picked.
     */
    private String mLastSelectDate = "全部日期";

    @Override
    protected void initDatas() {
        status = getResources().getStringArray(R.array.order_status);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the first page on every return to the screen using the current filters.
        pageIndex = 1;
        getOrderList(mStartTime, mEndTime, pageIndex, pageSize);
    }

    /**
     * Clearing the time sets the spinner to 全部日期, which also fires its TextWatcher, so page 1 is
     * requested twice.
     */
    @OnClick({R.id.ll_back, R.id.iv_clear_time, R.id.text_right1, R.id.cl_parent, R.id.cl_sum, R.id.tv_search, R.id.iv_clear_search})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_time:
                ll_date.setVisibility(View.GONE);
                mStartTime = "";
                mEndTime = "";
                ns_select_time.setText("全部日期", false);
                pageIndex = 1;
                getOrderList(mStartTime, mEndTime, pageIndex, pageSize);
                break;
            case R.id.tv_search:
                startSearch();
                break;
            case R.id.cl_parent:
                // Tapping the background hides the soft keyboard.
                CommonUtil.hideInputSoftFromWindowMethod(mContext, view);
                break;
            // Tapping the totals panel hides it, and text_right1 shows it again.
            case R.id.cl_sum:
                cl_sum.setVisibility(View.GONE);
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.text_right1:
                cl_sum.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The keyword is copied into mSearchKey only here, so typing without searching does not change
     * later requests.
     */
    private void startSearch() {
        pageIndex = 1;
        KeyboardUtils.hideSoftInput(mContext);
        mSearchKey = mEditSearchInput.getText().toString();
        getOrderList(mStartTime, mEndTime, pageIndex, pageSize);
    }

    /**
     * The pageIndex parameter shadows the field. The callbacks use this captured page number and
     * compare it with the field when deciding a rollback.
     */
    private void getOrderList(String start, String end, int pageIndex, int pageSize) {
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                // Responses arriving after the activity is gone are dropped before any view is
                // touched.
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {
                    com.mobile.lnappcompany.entity.OrderMgrListBean ret = JsonUtil.parseObject(result, new TypeReference<MqResult<com.mobile.lnappcompany.entity.OrderMgrListBean>>() {
                    }).getData();
                    List<com.mobile.lnappcompany.entity.OrderMgrListBean.OrderListBean> list = ret.getOrderList();
                    // Totals come from each response, so every page, not just page 1, overwrites
                    // the labels.
                    tv_total_count.setText("" + ret.getTotalCount());
                    tv_total_weight.setText("" + ret.getTotalWeight());
                    tv_total_money.setText("" + ret.getTotalMoneys());

                    // A first page replaces the list contents and turns load-more back on.
                    if (pageIndex == 1) {
                        mList.clear();
                        refresh_layout.setEnableLoadMore(true);
                    }
                    int sizeRet = list.size();
                    mList.addAll(list);
                    adapter.setNewData(mList);
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                    // Example: 20 orders returned with pageSize 20 keeps load-more active, while
                    // 13 marks the end. A last page of exactly 20 therefore costs one extra
                    // request that returns fewer.
                    refresh_layout.setNoMoreData(sizeRet < pageSize);
                    if (pageIndex == 1) {
                        // An empty first page disables pull-to-refresh and shows the empty view,
                        // so only filters, search or onResume can reload it.
                        if (mList.size() == 0) {
                            refresh_layout.setEnableRefresh(false);
                            showEmptyView();
                        } else {
                            refresh_layout.setEnableRefresh(true);
                            hideEmptyView();
                            adapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                }
            }

            @Override
            public void onFail(String result) {
                // The rollback applies only to a failed load-more that is still current. For
                // example, a failed load of page 3 returns the field to 2 so the next load-more
                // retries page 3. A failed page 1 changes nothing.
                if (pageIndex > 1 && OrderMgrActivity.this.pageIndex == pageIndex) {
                    OrderMgrActivity.this.pageIndex--;
                }
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        };
        // The filter fields are read here when the request is built, not when the response
        // arrives. The remaining arguments are fixed values.
        RetrofitHelper.getInstance().getOrderList(iCallBack, mSearchKey, start, end, 0, 0, "", -1, 99, mPayStatus, 99, mStatus, pageIndex, pageSize);
    }

    private void hideKeyboard(Context context, View v) {
        InputMethodManager inputMethodManager = (InputMethodManager) context
                .getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(
                    v.getWindowToken(), 0);
        }
    }

    /**
     * The object is the row position. Routing checks run in order: a positive jiezhuan_gather_id
     * opens the sale record detail, then is_credit == 1 opens the arrears detail, then an order
     * number starting with "R" opens the return detail, and anything else opens the order detail.
     * A credit order whose number starts with "R" therefore goes to the arrears screen.
     */
    @Override
    public void onItemClick(View view, Object object) {
        int position = (int) object;
        if (mList.get(position).getJiezhuan_gather_id() > 0) {
            SaleRecordDetailActivity.start(mContext, "" + mList.get(position).getJiezhuan_gather_id());
        } else if (mList.get(position).getIs_credit() == 1) {
            ArrearOrderDetailActivity.start(mContext, mList.get(position).getId());
        } else if (mList.get(position).getOrderno().startsWith("R")) {
            ReturnOrderDetailActivity.start(mContext, mList.get(position).getId());
        } else {
        OrderDetailActivity.start(mContext, mList.get(position).getId());
    }


}

/**
 * Child-view clicks on rows are ignored.
 */
@Override
        public void onItemChildClick(View view, Object object) {

        }

@Override
        public void onItemChild1Click(View view, Object object) {

        }

/**
 * Shows the list area again by hiding the no-data placeholder after a non-empty first page.
 */
private void hideEmptyView() {
        layNoData.setVisibility(View.GONE);
        }

/**
 * Shows the no-data placeholder when the first page comes back empty.
 */
private void showEmptyView() {
        layNoData.setVisibility(View.VISIBLE);
        }
        }
