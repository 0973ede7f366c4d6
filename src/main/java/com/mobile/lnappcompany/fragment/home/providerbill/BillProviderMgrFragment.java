/*
 * Shows a paged list of provider bills under a header with a keyword box, an amount-sort spinner
 * and a date-range spinner. Each filter change, whether keyword, sort, date preset, custom range
 * or clearing, sets pageIndex to 1 and calls getBatchAll. getBatchAll sends the current
 * moneyOrder, mStartTime, mEndTime and mSearchKey to the server. Its callback replaces or extends
 * mList, which the adapter shares, and shows the total unpaid amount. A custom range goes out
 * through CalanderCallBack and comes back via setDate or unSetDate, and tapping a row opens the
 * settlement screen.
 */
package com.mobile.lnappcompany.fragment.home.providerbill;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseFragment;
import com.mobile.lnappcompany.activity.home.providerbill.BillProviderSettlementActivity;
import com.mobile.lnappcompany.adapter.AdapterBillProviderList;
import com.mobile.lnappcompany.entity.BillProviderListBean;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.listener.CalanderCallBack;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.DateUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weiwangcn.betterspinner.library.BetterSpinner;

import java.util.ArrayList;
import java.util.List;

public class BillProviderMgrFragment extends BaseFragment implements ItemClickListener {
    private AdapterBillProviderList adapter;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;

    @BindView(R.id.layNoData)
    LinearLayout layNoData;

    /**
     * One-based page the next request asks for; refresh and filter changes set it to 1, load-more
     * increments it and onFail rolls it back.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * The same list instance is handed to the adapter, so clearing or appending here changes what
     * the adapter shows.
     */
    private List<BillProviderListBean.ListBean> mList = new ArrayList<>();

    @BindView(R.id.tv_total_unpay_money)
    TextView tv_total_unpay_money;
    private BillProviderListBean mBillListBean;

    private EditText mEditSearchInput;
    private String mSearchKey = "";
    private BetterSpinner ns_order_status;
    private BetterSpinner ns_select_time;

    private LinearLayout ll_date;//日期展示控件容器
    private TextView tv_time;//日期展示控件
    private TextView tv_search;
    private ImageView iv_clear_time;
    private CalanderCallBack mCalendarCallBack;
    private ArrayAdapter<String> adapterTime;
    /**
     * Empty start and end strings send no date bound; presets fill both with dates from DateUtil.
     */
    private String mStartTime = "";
    private String mEndTime = "";
    /**
     * Text of the last date preset, which unSetDate puts back on the spinner when a custom range
     * is abandoned.
     */
    private String mLastSelectDate = "全部日期";
    /**
     * Sent as the amount sort with every request, as either "desc" or "asc".
     */
    private String moneyOrder="desc";
    /**
     * Must be set before the user picks "自定义", because resetDate calls it without a null check.
     */
    public void setCalendarCallBack(CalanderCallBack calendarCallBack) {
        mCalendarCallBack = calendarCallBack;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_bill_provider_header, null);
        mEditSearchInput = view.findViewById(R.id.edit_search_input);//关键字搜索框
        ns_order_status = view.findViewById(R.id.ns_order_status);//金额排序
        ns_select_time = view.findViewById(R.id.ns_select_time);//时间选择

        ll_date = view.findViewById(R.id.ll_date);
        tv_time = view.findViewById(R.id.tv_time);
        tv_search = view.findViewById(R.id.tv_search);
        iv_clear_time = view.findViewById(R.id.iv_clear_time);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(manager);
        adapter = new AdapterBillProviderList(mList);
        adapter.setItemClickListener(this);
        // The header takes adapter position 0, so bill rows start at position 1; onItemClick
        // subtracts one for this.
        adapter.addHeaderView(view);
        recycler_view.setAdapter(adapter);

        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageIndex = 1;
                // Re-arms load-more, which an earlier short page may have switched off.
                refresh_layout.setNoMoreData(false);
                getBatchAll(pageIndex, pageSize);
            }
        });

        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Advanced before the request; if the request fails, onFail puts it back so the
                // same page is asked for again.
                pageIndex++;
                getBatchAll(pageIndex, pageSize);
            }
        });

        mEditSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        startSearch();
                        break;
                }
                // Returning true consumes every editor action, not only search.
                return true;
            }
        });

        mEditSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box reruns the search, so the unfiltered list comes back without
                // pressing search.
                if (s.toString().length() == 0) {
                    startSearch();
                }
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

        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startSearch();
            }
        });

        iv_clear_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearTime();
            }
        });

        initSpinner();
    }

    private void initSpinner() {
        String[] timeStatusArray = getResources().getStringArray(R.array.order_select_time);
        adapterTime = new ArrayAdapter<>(mContext, R.layout.layout_dropdown_item_1line, timeStatusArray);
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
                String option = s.toString().toLowerCase();
                // For "自定义" resetDate leaves the dates as they were, so this search still uses the
                // previous range; the chosen range arrives later through setDate.
                resetDate(option);
                pageIndex = 1;
                startSearch();
            }
        });

        String[] moneySortOptions = getResources().getStringArray(R.array.bill_unpay_money);
        ArrayAdapter<String> moneySortAdapter = new ArrayAdapter<String>(mContext, R.layout.layout_dropdown_item_1line, moneySortOptions);
        ns_order_status.setAdapter(moneySortAdapter);
        ns_order_status.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String option = s.toString().toLowerCase();
                // Any text other than the two options falls back to descending.
                if (option.equals("金额由高到低")) {
                    moneyOrder="desc";
                } else if (option.equals("金额由低到高")) {
                    moneyOrder="asc";
                }else {
                    moneyOrder="desc";
                }
                LogTagUtils.logInfo(option);
                refresh_layout.setNoMoreData(false);
                pageIndex = 1;
                getBatchAll(pageIndex, pageSize);
            }
        });
    }

    private void resetDate(String optionSelected) {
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
            KeyboardUtils.hideSoftInput(mEditSearchInput);
            // Dates are not changed here; the host shows the calendar and answers through setDate
            // or unSetDate.
            mCalendarCallBack.onShowCalendar(1);
        }
    }

    /**
     * Takes dates separated by "-" and shows them with dots, so yyyy-MM-dd is displayed as
     * yyyy.MM.dd. Setting the spinner text also fires its watcher. That text matches no preset, so
     * resetDate keeps these dates, and startSearch then sends a second page-1 request.
     */
    public void setDate(String start_date, String end_date) {
        pageIndex = 1;
        mStartTime = start_date;
        mEndTime = end_date;

        ns_select_time.setText(start_date.replace("-", ".") + "-" + end_date.replace("-", "."), false);

        tv_time.setText(start_date.replace("-", ".") + "-" + end_date.replace("-", "."));
        ll_date.setVisibility(View.VISIBLE);

        refresh_layout.setNoMoreData(false);
        getBatchAll(pageIndex, pageSize);
    }

    /**
     * Run when a custom range is abandoned. Putting back the last preset fires the spinner
     * watcher, which applies that preset's dates again and searches.
     */
    public void unSetDate() {
        if (!mLastSelectDate.equals("自定义"))
            ns_select_time.setText(mLastSelectDate, false);
    }

    /**
     * Setting "全部日期" on the spinner also fires its watcher, which clears the dates again and
     * starts another page-1 search after this one.
     */
    private void clearTime() {
        ll_date.setVisibility(View.GONE);
        mStartTime = "";
        mEndTime = "";
        ns_select_time.setText("全部日期", false);

        pageIndex = 1;
        getBatchAll(1, pageSize);
    }

    /**
     * Reads the keyword when called, so typing alone changes nothing until a search, a clear or a
     * spinner change runs this.
     */
    private void startSearch() {
        pageIndex = 1;
        KeyboardUtils.hideSoftInput(mContext);
        mSearchKey = mEditSearchInput.getText().toString();
        refresh_layout.setNoMoreData(false);
        getBatchAll(pageIndex, pageSize);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 whenever the fragment resumes, for example on return from the settlement
        // screen.
        startSearch();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            startSearch();
        } else {
            // Null-checked because this hint can arrive before initViews has found the search box.
            if (mEditSearchInput != null)
                KeyboardUtils.hideSoftInput(mEditSearchInput);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogTagUtils.logInfo("onDestroy");
    }

    /**
     * The parameters shadow the fields. The callback keeps the page number this request was sent
     * with and compares it with the field's current value.
     */
    private void getBatchAll(int pageIndex, int pageSize) {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                // Drops responses that arrive after the hosting activity is gone, so no views are
                // touched then.
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }

                try {
                    TypeReference<MqResult<BillProviderListBean>> type = new TypeReference<MqResult<BillProviderListBean>>() {
                    };
                    // Parse failures, a null data object or a null list throw here or below, and
                    // the catch sends them to onFail.
                    MqResult mqResult = JsonUtil.parseObject(result, type);
                    mBillListBean = (BillProviderListBean) mqResult.getData();
                    tv_total_unpay_money.setText(mBillListBean.getTotal_remain_money());

                    List<BillProviderListBean.ListBean> list = mBillListBean.getList();
                    // Page 1 replaces the list and later pages append to it.
                    if (pageIndex == 1) {
                        mList.clear();
                    }

                    // Fewer than 20 rows marks the last page. For example, a page 2 that returns 7
                    // rows turns load-more off until a refresh or filter change re-arms it.
                    if (list.size() < 20) {
                        refresh_layout.setNoMoreData(true);
                    }

                    mList.addAll(list);
                    adapter.setNewData(mList);
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                    // The empty view is decided only from page 1. An empty first page also turns
                    // off pull-to-refresh until a later page 1 brings rows.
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
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                    onFail(e.getMessage());
                }

            }

            @Override
            public void onFail(String resultFail) {
                // A page is rolled back only after load-more, and only if no refresh or filter
                // change has reset the field meanwhile. For example, a failed page 3 sets the
                // field back to 2, but if a refresh set it to 1 in between, it stays 1.
                if (pageIndex > 1 && BillProviderMgrFragment.this.pageIndex == pageIndex) {
                    BillProviderMgrFragment.this.pageIndex = pageIndex - 1;
                }
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        };

        // The filter fields are read when the request is sent, so a callback that returns later
        // still uses the filters that were in force at sending time.
        RetrofitHelper.getInstance().getBatchAll(callBack, 0, moneyOrder,mStartTime, mEndTime, mSearchKey, pageIndex, pageSize);
    }


    /**
     * 列表不为空时隐藏空界面
     */
    private void hideEmptyView() {
        layNoData.setVisibility(View.GONE);
    }

    /**
     * Shown only when page 1 comes back empty.
     */
    private void showEmptyView() {
        layNoData.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_provider_bill_mgr;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    public void onItemClick(View view, Object object) {
        // The object is the adapter position, header included, so position 1 maps to mList index
        // 0.
        int position = (int) object;
        if (position <= mList.size())
            BillProviderSettlementActivity.start(mContext, mList.get(position - 1));
    }
}
