/*
 * Shows a paged list of sales orders fetched from the server, narrowed by a search key, a date
 * range, a bind tab and spinners for send, delivery and payment status. Each filter lives in a
 * field: the listeners and clicks set these fields, reset pageIndex to 1 and call getOrderList.
 * getOrderList reads the fields when it builds the request, and its callback replaces the list for
 * page 1 or appends to it for later pages. In the bind tab, orders can be checked one by one or
 * all at once. allSend posts the checked ids as one batch. mSelectSize tracks how many items in
 * mList are checked.
 */
package com.mobile.lnappcompany.activity.home.order;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.mobile.lnappcompany.adapter.AdapterOrderSaleMgrList;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.OrderMgrListBean;
import com.mobile.lnappcompany.listener.ItemBatchClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.DateUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.widget.CalendarList;
import com.mobile.lnappcompany.widget.ClearEditText;
import com.mobile.lnappcompany.widget.ItemBindTag;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weiwangcn.betterspinner.library.BetterSpinner;

import java.util.ArrayList;
import java.util.List;

public class OrderSaleMgrActivity extends BaseActivity implements ItemBatchClickListener {

    @BindView(R.id.ll_date)
    LinearLayout ll_date;
    @BindView(R.id.iv_select_all)
    ImageView iv_select_all;
    @BindView(R.id.calendarList)
    CalendarList calendarList;
    @BindView(R.id.cl_bottom)
    ConstraintLayout cl_bottom;
    @BindView(R.id.layNoData)
    LinearLayout layNoData;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.edit_search_input)
    ClearEditText mEditSearchInput;
    @BindView(R.id.ns_order_status)
    BetterSpinner ns_order_status;
    @BindView(R.id.ns_pay_status)
    BetterSpinner ns_pay_status;
    @BindView(R.id.ns_peisong_status)
    BetterSpinner ns_peisong_status;
    @BindView(R.id.ns_select_time)
    BetterSpinner ns_select_time;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.text_total)
    TextView text_total;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.tag_all)
    ItemBindTag tag_all;
    @BindView(R.id.tag_bind)
    ItemBindTag tag_bind;
    @BindView(R.id.tag_unbind)
    ItemBindTag tag_unbind;


    /**
     * Rows shown by the adapter. The same list object is handed to the adapter here and again on
     * every setNewData call. A page-1 response clears it and later pages append to it.
     */
    private List<OrderMgrListBean.OrderListBean> mList = new ArrayList<>();
    private AdapterOrderSaleMgrList adapter;

    private Dialog mOrderPayStatusDialog;
    private Dialog mOrderStatusDialog;
    /**
     * Bind tab filter sent with each request: 99 for all, 1 for bound, 0 for unbound. It also
     * decides whether cl_bottom comes back after the calendar hides it.
     */
    private int mBindStatus = 99; // 是否绑定
    /**
     * Page to request next. Filter changes reset it to 1, load-more increments it before fetching,
     * and a failed later page steps it back.
     */
    private int pageIndex = 1;  //页码
    /**
     * Page size sent to the server, and also the threshold for "no more data". The bind tab sets
     * it to 5000 and the other tabs set it back to 20.
     */
    private int pageSize = 20;  //接口加载数据个数
    /**
     * Number of checked rows in mList. It returns to 0 when page 1 arrives and after a successful
     * batch send. Select-all compares it with mList.size().
     */
    private int mSelectSize = 0;
    private int mSelectStatus = 0;
    /**
     * Payment filter: 99 for all, 0 for credit, 1 for settled. It stays 0 until the pay spinner's
     * watcher first assigns it.
     */
    private int mPayStatus = 0; // 付款状态
    /**
     * Extra status filter, either "", "is_setprice" or "to_void". Only the pay spinner sets it,
     * and it clears it for every other choice.
     */
    private String mStatus = ""; // 订单状态
    /**
     * Send filter: 99 for all, 0 for not sent, 1 for sent.
     */
    private int mSaleStatus = 99; // 发单状态
    /**
     * Delivery filter: 99 for all, 0 for pending, 2 for delivered. The value 1 is never assigned.
     */
    private int mPeisongStatus = 99; // 配送状态
    /**
     * Range sent with each request. initDatas sets both ends to the current date. The all-dates
     * choice and the clear button set them to "".
     */
    private String mStartTime = "";
    private String mEndTime = "";
    private String mSearchKey = "";
    private String[] payStatus;
    private String[] saleStatus;
    /**
     * Last preset date label. It is never set to "自定义", so closing the calendar can put the
     * spinner back to a real preset.
     */
    private String mLastSelectDate = "全部日期";


    private ArrayAdapter<String> adapterTime;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_sale_mgr;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("销售发单");
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(layoutManager);
        // The adapter reports row and row-child clicks back to this activity, which implements
        // ItemBatchClickListener.
        adapter = new AdapterOrderSaleMgrList(mList);
        adapter.setItemClickListener(this);
        recycler_view.setAdapter(adapter);

        // Pull-to-refresh starts again from page 1 and clears the no-more flag, so loading more
        // works again after a short page.
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                refresh_layout.setNoMoreData(false);
                getOrderList(mStartTime, mEndTime, pageIndex, pageSize);
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request. If the request fails, onFail steps
                // it back so the same page is asked for again.
                pageIndex++;
                getOrderList(mStartTime, mEndTime, pageIndex, pageSize);
            }
        });

        mEditSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the IME search action starts a search, but returning true consumes every
                // editor action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    startSearch();
                }
                return true;
            }
        });

        // 输入字符
        mEditSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // When the field becomes empty, for example through ClearEditText's clear, the
                // search reruns with an empty key and the keyboard is hidden. Typing other text
                // only updates mSearchKey on the next search.
                if (TextUtils.isEmpty(mEditSearchInput.getText().toString())) {
                    startSearch();
                    hideKeyboard(mContext, mEditSearchInput);
                }
            }
        });

        mEditSearchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Losing focus hides the soft keyboard.
                if (!b) {
                    KeyboardUtils.hideSoftInput(mContext);
                }
            }
        });

        // 自定义选择时间
        calendarList.setOnDateSelected(new CalendarList.OnDateSelected() {
            @Override
            public void selected(String beginDate, String endDate) {
                // A custom range starts from page 1. The calendar is hidden and cl_bottom is shown
                // again only in the bind tab (mBindStatus 1). The range label replaces dashes with
                // dots.
                pageIndex = 1;
                mStartTime = beginDate;
                mEndTime = endDate;
                calendarList.setVisibility(View.GONE);
                cl_bottom.setVisibility(mBindStatus == 1 ? View.VISIBLE : View.GONE);
                ll_date.setVisibility(View.VISIBLE);
                tv_time.setText(beginDate.replace("-", ".") + "-" + endDate.replace("-", "."));
                refresh_layout.setNoMoreData(false);
                getOrderList(mStartTime, mEndTime, pageIndex, pageSize);
            }

            @Override
            public void close() {
                // setText fires the time spinner's TextWatcher, which runs resetDate and reloads
                // with the restored preset. With the false argument the dropdown filtering is not
                // triggered.
                if (!mLastSelectDate.equals("自定义")) {
                    ns_select_time.setText(mLastSelectDate, false);
                }
                calendarList.setVisibility(View.GONE);
                cl_bottom.setVisibility(mBindStatus == 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void singleSelected(String date) {

            }
        });

        initSpinner();
    }

    /* 初始化下拉框 */
    private void initSpinner() {
        String[] typeList = getResources().getStringArray(R.array.order_select_time);
        adapterTime = new ArrayAdapter<>(
                this,
                R.layout.layout_dropdown_item_1line,
                typeList);
        ns_select_time.setAdapter(adapterTime);
        ns_select_time.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This runs for every text change, including programmatic setText calls from
                // close() and the clear-time button. Each change reloads page 1.
                String str = editable.toString().toLowerCase();
                // resetDate must run first because getOrderList takes the start and end times as
                // they stand at the call. For "自定义", resetDate leaves the times unchanged, so this
                // fetch reuses the previous range until the calendar's selected callback fetches
                // the new one.
                resetDate(str);
                pageIndex = 1;
                getOrderList(mStartTime, mEndTime, pageIndex, pageSize);
            }
        });


        // 销售状态
        String[] saleStatusList = getResources().getStringArray(R.array.order_sale_status);
        ArrayAdapter<String> saleStatusAdapter = new ArrayAdapter<>(
                this,
                R.layout.layout_dropdown_item_1line,
                saleStatusList);
        ns_order_status.setAdapter(saleStatusAdapter);
        ns_order_status.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str = editable.toString().toLowerCase();
                // Maps the chosen label to the send filter. Any unmatched label falls back to 99,
                // the same as all.
                if (str.equals("全部发单")) {
                    mSaleStatus = 99;
                } else if (str.equals("未发单")) {
                    mSaleStatus = 0;
                } else if (str.equals("已发单")) {
                    mSaleStatus = 1;
                } else {
                    mSaleStatus = 99;
                }
                LogTagUtils.logInfo(str);
                // startSearch resets to page 1 and also picks up the current search text, so a
                // filter change keeps the typed key.
                startSearch();
            }
        });


        // 配送状态
        String[] peiSongStatusList = getResources().getStringArray(R.array.order_peisong_status);
        ArrayAdapter<String> peisongStatusAdapter = new ArrayAdapter<>(
                this,
                R.layout.layout_dropdown_item_1line,
                peiSongStatusList);
        ns_peisong_status.setAdapter(peisongStatusAdapter);

        ns_peisong_status.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str = editable.toString().toLowerCase();
                // Pending maps to 0 and delivered maps to 2. Any other label means all (99).
                if (str.equals("全部配货")) {
                    mPeisongStatus = 99;
                } else if (str.equals("待配货")) {
                    mPeisongStatus = 0;
                } else if (str.equals("已配货")) {
                    mPeisongStatus = 2;
                } else {
                    mPeisongStatus = 99;
                }
                LogTagUtils.logInfo(str);
                startSearch();
            }
        });


        // 支付状态
        String[] payStatusList = getResources().getStringArray(R.array.sale_pay_status);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                this,
                R.layout.layout_dropdown_item_1line,
                payStatusList
        );
        ns_pay_status.setAdapter(adapter);

        ns_pay_status.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str = editable.toString().toLowerCase();
                // Two choices filter through mStatus instead of mPayStatus and leave mPayStatus at
                // 99. Every branch assigns both fields, so at most one of these two status filters
                // is active.
                if (str.equals("全部付款")) {
                    mPayStatus = 99;
                    mStatus = "";
                } else if (str.equals("赊欠")) {
                    mPayStatus = 0;
                    mStatus = "";
                } else if (str.equals("已结清")) {
                    mPayStatus = 1;
                    mStatus = "";
                } else if (str.equals("未设金额")) {
                    mPayStatus = 99;
                    mStatus = "is_setprice";
                } else if (str.equals("作废")) {
                    mPayStatus = 99;
                    mStatus = "to_void";
                } else {
                    mPayStatus = 99;
                    mStatus = "";
                }
                LogTagUtils.logInfo(str);
                startSearch();
            }
        });

        ns_pay_status.setSelection(1);

    }


    @Override
    protected void initDatas() {
        // Both ends default to the current date, so the list starts with the current day's orders.
        mStartTime = DateUtil.getCurrentDate();
        mEndTime = DateUtil.getCurrentDate();

        // 支付状态
        payStatus = getResources().getStringArray(R.array.order_status);

        // 销售发单
        saleStatus = getResources().getStringArray(R.array.order_sale_status);

        // Starts on the all tab, with the batch bar hidden and the adapter told that the bind tab
        // is not active.
        setCurSelect(0);
    }

    private void setCurSelect(int position) {
        // Highlights exactly one of the three tags. Only position 1 shows cl_bottom and passes
        // true to adapter.setIsBind. A position outside 0–2 changes nothing.
        switch (position) {
            case 0:
                tag_all.setLayoutSelect(mContext, true);
                tag_bind.setLayoutSelect(mContext, false);
                tag_unbind.setLayoutSelect(mContext, false);
                cl_bottom.setVisibility(View.GONE);
                adapter.setIsBind(false);
                break;
            case 1:
                tag_all.setLayoutSelect(mContext, false);
                tag_bind.setLayoutSelect(mContext, true);
                tag_unbind.setLayoutSelect(mContext, false);
                cl_bottom.setVisibility(View.VISIBLE);
                adapter.setIsBind(true);
                break;
            case 2:
                tag_all.setLayoutSelect(mContext, false);
                tag_bind.setLayoutSelect(mContext, false);
                tag_unbind.setLayoutSelect(mContext, true);
                cl_bottom.setVisibility(View.GONE);
                adapter.setIsBind(false);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This reloads from page 1, which replaces the list that is shown.
        pageIndex = 1;
        getOrderList(mStartTime, mEndTime, pageIndex, pageSize);
    }

    private void resetDate(String selDate) {
        // Each preset sets both ends of the range, remembers the label and hides ll_date, which is
        // shown only for a custom range. For example, "7天内" gives DateUtil.get7DaysAgoDate()
        // through DateUtil.getCurrentDate().
        if (selDate.equals("全部日期")) {
            mStartTime = "";
            mEndTime = "";
            mLastSelectDate = "全部日期";
            ll_date.setVisibility(View.GONE);
        } else if (selDate.equals("当天")) {
            mStartTime = DateUtil.getCurrentDate();
            mEndTime = DateUtil.getCurrentDate();
            mLastSelectDate = selDate;
            ll_date.setVisibility(View.GONE);
        } else if (selDate.equals("7天内")) {
            mStartTime = DateUtil.get7DaysAgoDate();
            mEndTime = DateUtil.getCurrentDate();
            mLastSelectDate = selDate;
            ll_date.setVisibility(View.GONE);
        } else if (selDate.equals("30天内")) {
            mStartTime = DateUtil.get30DaysAgoDate();
            mEndTime = DateUtil.getCurrentDate();
            mLastSelectDate = selDate;
            ll_date.setVisibility(View.GONE);
        } else if (selDate.equals("自定义")) {
            // The custom choice only opens the calendar and hides the batch bar. The times and
            // mLastSelectDate stay as they were until a range is picked.
            calendarList.setVisibility(View.VISIBLE);
            cl_bottom.setVisibility(View.GONE);
        } else {
            // An unmatched label clears both times but leaves mLastSelectDate and ll_date as they
            // were.
            mStartTime = "";
            mEndTime = "";
        }
    }

    /**
     * 点击事件
     *
     * @param view 组件
     */
    @OnClick({R.id.ll_back, R.id.btn_add, R.id.iv_clear_time, R.id.tag_all, R.id.tag_bind,
             R.id.tag_unbind, R.id.cl_parent, R.id.ll_select_all, R.id.tv_search})
    public void OnClick(View view) {
        // Each tag case resets to page 1, sets the page size and bind filter, updates the tag
        // highlight and clears the no-more flag before fetching.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_search:
                startSearch();
                break;
            case R.id.tag_all:
                pageIndex = 1;
                pageSize = 20;
                mBindStatus = 99;
                setCurSelect(0);
                refresh_layout.setNoMoreData(false);
                getOrderList(mStartTime, mEndTime, pageIndex, pageSize);
                break;
            case R.id.tag_bind:
                pageIndex = 1;
                // The bind tab asks for up to 5000 orders in one page, so select-all and batch
                // send cover everything that came back.
                pageSize = 5000;
                mBindStatus = 1;
                setCurSelect(1);
                refresh_layout.setNoMoreData(false);
                getOrderList(mStartTime, mEndTime, pageIndex, pageSize);
                break;
            case R.id.tag_unbind:
                pageIndex = 1;
                pageSize = 20;
                mBindStatus = 0;
                setCurSelect(2);
                refresh_layout.setNoMoreData(false);
                getOrderList(mStartTime, mEndTime, pageIndex, pageSize);
                break;
            case R.id.cl_parent:
                CommonUtil.hideInputSoftFromWindowMethod(mContext, view);
                break;
            case R.id.iv_clear_time:
                ll_date.setVisibility(View.GONE);
                mStartTime = "";
                mEndTime = "";
                // This setText also fires the time spinner's watcher, which runs resetDate("全部日期")
                // and fetches page 1. The explicit request below is then a second page-1 request.
                ns_select_time.setText("全部日期", false);
                pageIndex = 1;
                getOrderList(mStartTime, mEndTime, 1, pageSize);
                break;
            case R.id.ll_select_all:
                // 全选
                if (mSelectSize == mList.size()) {
                    // 取消全部选中
                    mSelectSize = 0;
                    for (OrderMgrListBean.OrderListBean item : mList) {
                        item.setCheck(false);
                    }
                    iv_select_all.setSelected(false);
                } else {
                    // 全部选中
                    mSelectSize = mList.size();
                    for (OrderMgrListBean.OrderListBean item : mList) {
                        item.setCheck(true);
                    }
                    iv_select_all.setSelected(true);
                }

                // Updates the selected-count label through the total_count format string, then
                // redraws the rows with their new check flags.
                text_total.setText(getResources().getString(R.string.total_count, mSelectSize + ""));
                adapter.setNewData(mList);
                break;
            case R.id.btn_add:
                allSend();
                break;
            default:
                break;
        }
    }


    private void startSearch() {
        // Resets to page 1 and copies the current text into mSearchKey, which getOrderList sends.
        // The keyboard is hidden first.
        pageIndex = 1;
        KeyboardUtils.hideSoftInput(mContext);
        mSearchKey = mEditSearchInput.getText().toString();
        getOrderList(mStartTime, mEndTime, pageIndex, pageSize);
    }


    private void getOrderList(String startTime, String endTime, int pageIndex, int pageSize) {
        // The callback captures this request's pageIndex parameter, which shadows the field. The
        // page-1 checks therefore follow the page that was requested, not the field's current
        // value.
        ICallBack mCallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                // Drops the response if the activity is no longer alive, so views of a finished
                // screen are not touched.
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {
                    MqResult<OrderMgrListBean> mqResult = JsonUtil.parseObject(result,
                            new TypeReference<MqResult<OrderMgrListBean>>() {
                            });
                    OrderMgrListBean mRoot = mqResult.getData();
                    List<OrderMgrListBean.OrderListBean> list = mRoot.getOrderList();
                    // A page-1 response replaces the list, so the selection count, the count label
                    // and the select-all icon are reset with it.
                    if (pageIndex == 1) {
                        refresh_layout.setNoMoreData(false);
                        mList.clear();
                        mSelectSize = 0;
                        text_total.setText(getResources().getString(R.string.total_count, mSelectSize + ""));
                        iv_select_all.setSelected(false);
                    }
                    // A page shorter than pageSize ends loading more. For example, with pageSize
                    // 20, a reply of 12 orders sets no-more data.
                    if (list.size() < pageSize) {
                        refresh_layout.setNoMoreData(true);
                    }

                    mList.addAll(list);
                    adapter.setNewData(mList);

                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();

                    // The empty view is decided only on page 1. An empty first page shows
                    // layNoData and also disables pull-to-refresh until a later page-1 load finds
                    // rows.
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
                } catch (Exception e) {
                    // Any parse failure or missing data ends both spinners and logs the message.
                    // It does not show the empty view.
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String message) {
                // Stop both spinners so they do not keep running after a failed request. The list
                // is left as it was, and a failed later page is asked for again on the next load.
                if (pageIndex > 1 && OrderSaleMgrActivity.this.pageIndex == pageIndex) {
                    OrderSaleMgrActivity.this.pageIndex--;
                }
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        };

        // Every status filter and the search key come from fields at call time. Only the dates and
        // paging come from the arguments.
        RetrofitHelper.getInstance().getOrderList(mCallBack, mSearchKey,
                startTime, endTime,
                0, 0, "",
                mBindStatus, mSaleStatus,
                mPayStatus, mPeisongStatus, mStatus, pageIndex, pageSize);
    }

    /**
     * 发送批量
     */
    private void allSend() {
        // Nothing is sent unless at least one row is checked. A toast asks the user to select
        // first.
        if (mSelectSize < 1) {
            MyToast.showToast(mContext, "请先选择客户");
            return;
        }
        String orderNo = "";
        StringBuffer stringBuffer = new StringBuffer();

        // Builds a comma-separated id list of the checked rows in list order. For example, checked
        // ids 5, 9 and 12 give "5,9,12".
        for (OrderMgrListBean.OrderListBean item : mList) {
            if (item.isCheck()) {
                if (stringBuffer.length() == 0) {
                    stringBuffer.append(item.getId());
                } else {
                    stringBuffer.append("," + item.getId());
                }
            }
        }
        orderNo = stringBuffer.toString();


        ICallBack mCallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                // On success every check is cleared and the count is reset. The list itself is not
                // reloaded, so rows keep their old send status until the next fetch.
                MyToast.showToast(mContext, "发送成功");

                mSelectSize = 0;
                for (OrderMgrListBean.OrderListBean item : mList) {
                    item.setCheck(false);
                }

                iv_select_all.setSelected(false);
                mSelectSize = 0;
                text_total.setText(getResources().getString(R.string.total_count, mSelectSize + ""));
                adapter.setNewData(mList);
            }

            @Override
            public void onFail(String message) {
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                MyToast.showToast(mContext, message);
            }
        };

        RetrofitHelper.getInstance().allSend(mCallBack, orderNo);
    }


    private void hideKeyboard(Context context, View et) {
        // The system service may be null, so the window-token call is guarded.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
        }
    }

    private void hideEmptyView() {
        // Called only from page-1 responses that contain rows.
        layNoData.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        layNoData.setVisibility(View.VISIBLE);
    }

    // item 组件点击
    @Override
    public void onItemClick(View view, Object obj) {
        try {
            // The adapter passes the row position as an Integer. A bad cast or an out-of-range
            // index is caught and only printed.
            int position = (Integer) obj;
            // Routing order matters. A positive jiezhuan_gather_id wins and opens the sale record
            // detail with that id as text. Otherwise a credit order (is_credit 1) opens the
            // arrears detail. Otherwise an order number starting with "R" opens the return detail,
            // and all remaining rows open the order detail.
            if (mList.get(position).getJiezhuan_gather_id() > 0) {
                SaleRecordDetailActivity.start(mContext, mList.get(position).getJiezhuan_gather_id() + "");
            } else {
                if (mList.get(position).getIs_credit() == 1) {
                    ArrearOrderDetailActivity.start(mContext, mList.get(position).getId());
                } else {
                    if (mList.get(position).getOrderno().startsWith("R")) {
                        ReturnOrderDetailActivity.start(mContext, mList.get(position).getId());
                    } else {
                        OrderDetailActivity.start(mContext, mList.get(position).getId());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemChild1Click(View view, Object obj) {

    }

    @Override
    public void onItemChildClick(View view, Object obj) {
        // 选中
        try {
            // The count is adjusted before the flag is flipped, so it moves in the same direction
            // as the flag. For example, checking the 20th of 20 rows makes the count 20 and lights
            // the select-all icon.
            int position = (Integer) obj;
            if (mList.get(position).isCheck()) {
                mSelectSize--;
            } else {
                mSelectSize++;
            }
            mList.get(position).setCheck(!mList.get(position).isCheck());
            adapter.setNewData(mList);
            iv_select_all.setSelected(mSelectSize == mList.size());
            text_total.setText(getResources().getString(R.string.total_count, mSelectSize + ""));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }
}
