/*
 * Shows a paged list of payment settlement records with a header that holds a search box, a
 * pay-type spinner, a date-range spinner and three money totals. Every filter change, search,
 * refresh, resume or return to visibility resets the page to 1 and calls getPayLogs, which sends
 * the current filter fields and fills both the list and the totals from the reply. Load-more
 * raises pageIndex, and a failed request rolls it back. A custom date range is chosen by a host
 * calendar through mCalendarCallBack, which later delivers the range through setDate or cancels
 * through unSetDate.
 */
package com.mobile.lnappcompany.fragment.home.providerbill;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseFragment;
import com.mobile.lnappcompany.activity.home.providerbill.BillSettlementRecordDetailActivity;
import com.mobile.lnappcompany.adapter.AdapterBillSettlementList;
import com.mobile.lnappcompany.entity.BillSettlementListBean;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.listener.CalanderCallBack;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.DateUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weiwangcn.betterspinner.library.BetterSpinner;

import java.util.ArrayList;
import java.util.List;

public class BillSettlementMgrFragment extends BaseFragment implements ItemClickListener {

    /**
     * Host hook that opens a calendar when 自定义 is picked; it must be set before that option is
     * chosen, because resetDate calls it without a null check.
     */
    private CalanderCallBack mCalendarCallBack;

    //header
    private EditText mEditSearchInput;
    private BetterSpinner ns_order_status;
    private BetterSpinner ns_select_time;
    private LinearLayout ll_date;
    private TextView tv_time;
    private TextView tv_search;
    private TextView tv_total_money;
    private TextView tv_adjust_money;
    private TextView tv_gathering_money;
    private ImageView iv_clear_time;

    private AdapterBillSettlementList adapter;

    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.layNoData)
    LinearLayout layNoData;

    /**
     * Backing list for the adapter: cleared when page 1 arrives and appended to for later pages,
     * so it holds every page loaded since the last reset.
     */
    private List<BillSettlementListBean.ListBean> mList = new ArrayList<>();

    private String mSearchKey = "";

    /**
     * Page number of the most recent request, shared by the refresh, load-more, filter and search
     * handlers and rolled back by onFail.
     */
    private int pageIndex = 1;
    private int pageSize = 20;

    /**
     * Date filter sent with every request; 全部日期 and clearTime set both to empty strings, and the
     * preset options and setDate set real dates.
     */
    private String mStartTime = "";
    private String mEndTime = "";
    /**
     * Label of the last preset date option, which unSetDate puts back on the spinner.
     */
    private String mLastSelectDate = "全部日期";

    private ArrayAdapter<String> adapterTime;
    private BillSettlementListBean mBillListBean;
    /**
     * Pay-type code sent to the server: 微信 maps to 2, 现金 to 0, 支付宝 to 1 and 银行卡 to 3, and any
     * other spinner text, including the initial state, maps to 99.
     */
    private int mPayType = 99;

    public void setCalendarCallBack(CalanderCallBack calendarCallBack) {
        this.mCalendarCallBack = calendarCallBack;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_bill_settlement_mgr;
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The header is inflated separately and attached to the adapter, so all filter and total
        // views come from headerView rather than from the fragment's bound layout.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.layout_bill_settlement_record_header, null);
        mEditSearchInput = headerView.findViewById(R.id.edit_search_input);
        ns_order_status = headerView.findViewById(R.id.ns_order_status);
        ns_select_time = headerView.findViewById(R.id.ns_select_time);
        ll_date = headerView.findViewById(R.id.ll_date);
        tv_time = headerView.findViewById(R.id.tv_time);
        tv_search = headerView.findViewById(R.id.tv_search);
        tv_total_money = headerView.findViewById(R.id.tv_total_money);
        tv_adjust_money = headerView.findViewById(R.id.tv_adjust_money);
        tv_gathering_money = headerView.findViewById(R.id.tv_gathering_money);
        iv_clear_time = headerView.findViewById(R.id.iv_clear_time);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(linearLayoutManager);

        adapter = new AdapterBillSettlementList(mList);

        adapter.setItemClickListener(this);


        adapter.addHeaderView(headerView);
        recycler_view.setAdapter(adapter);

        // Pull-to-refresh starts over at page 1 and re-enables load-more, which an earlier short
        // page may have turned off.
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                refresh_layout.setNoMoreData(false);
                getPayLogs(pageIndex, pageSize);
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raises the field before the request; if the request fails, onFail lowers it
                // again so the next load-more asks for the same page.
                pageIndex = pageIndex + 1;
                getPayLogs(pageIndex, pageSize);
            }
        });

        mEditSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns true for every editor action, so non-search actions are consumed without
                // triggering a search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) { //判断是否是我们需要的动作,不是就不用进行下一步操作了
                    startSearch();
                }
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
                // Emptying the box reruns the search with an empty key, so clearing the text
                // brings back the unfiltered list without pressing search.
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
            public void onClick(View v) {
                startSearch();
            }
        });

        iv_clear_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTime();
            }
        });

        initSpinner();
    }

    private void initSpinner() {
        String[] order_cycle = getResources().getStringArray(R.array.order_select_time);
        adapterTime = new ArrayAdapter<String>(mContext, R.layout.layout_dropdown_item_1line, order_cycle);

        ns_select_time.setAdapter(adapterTime);

        // BetterSpinner is a text view, so a selection arrives as a text change; setText calls
        // from setDate, unSetDate and clearTime also reach this watcher.
        ns_select_time.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // resetDate updates the date fields and startSearch sends the request, so the new
                // range is in place before the call.
                String optionSelected = s.toString().toLowerCase();
                resetDate(optionSelected);
                pageIndex = 1;
                startSearch();
            }
        });

        //支付方式
        String[] order_status = getResources().getStringArray(R.array.pay_type);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, R.layout.layout_dropdown_item_1line, order_status);
        ns_order_status.setAdapter(adapter);
        ns_order_status.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String optionSelected = s.toString().toLowerCase();
                // Matched against the pay_type labels; anything else maps to 99, the same value
                // mPayType starts with.
                if (optionSelected.equals("微信")) {
                    mPayType = 2;
                } else if (optionSelected.equals("现金")) {
                    mPayType = 0;
                } else if (optionSelected.equals("支付宝")) {
                    mPayType = 1;
                } else if (optionSelected.equals("银行卡")) {
                    mPayType = 3;
                } else {
                    mPayType = 99;
                }

                LogTagUtils.logInfo(optionSelected);

                // Re-enables load-more before requesting page 1, since the previous filter may
                // have ended on a short page.
                refresh_layout.setNoMoreData(false);
                pageIndex = 1;
                getPayLogs(pageIndex, pageSize);
            }
        });

    }

    /**
     * Maps a date-range option to mStartTime and mEndTime; text that matches no option, such as
     * the range label written by setDate, leaves the dates unchanged.
     */
    private void resetDate(String optionSelected) {
        if (optionSelected.equals("全部日期")) {
            mStartTime = "";
            mEndTime = "";
            mLastSelectDate = "全部日期";
            ll_date.setVisibility(View.GONE);
        } else if (optionSelected.equals("当天")) {
            // 当天 uses today as both ends of the range, so one day is covered.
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
            // Picking 自定义 hands off to the host calendar, so setCalendarCallBack must have been
            // called before this point. The range is applied later through setDate.
            KeyboardUtils.hideSoftInput(mEditSearchInput);
            mCalendarCallBack.onShowCalendar(2);
        }
    }

    @Override
    protected void initDatas() {

    }


    /**
     * Called by the host once a custom range is chosen, with both dates in a hyphenated form.
     */
    public void setDate(String startDate, String endDate) {
        pageIndex = 1;
        mStartTime = startDate;
        mEndTime = endDate;

        // Hyphens inside each date become dots, so the only hyphen left in the label separates
        // start from end. Setting this text also runs the spinner watcher; the label matches no
        // resetDate branch, so the dates set above stay, and that watcher starts its own search.
        ns_select_time.setText(startDate.replace("-", ".") + "-" + endDate.replace("-", "."), false);
        tv_time.setText(startDate.replace("-", ".") + "-" + endDate.replace("-", "."));
        ll_date.setVisibility(View.VISIBLE);

        refresh_layout.setNoMoreData(false);
        getPayLogs(pageIndex, pageSize);
    }

    /**
     * Called when the custom picker closes without a range; writing the last preset label back
     * runs the spinner watcher, which reapplies that preset and searches.
     */
    public void unSetDate() {
        if (!mLastSelectDate.equals("自定义")) {
            ns_select_time.setText(mLastSelectDate, false);
        }
    }

    /**
     * Hides the custom-range row and clears the dates. Setting the spinner to 全部日期 also runs its
     * watcher, which clears the dates again and searches.
     */
    private void clearTime() {
        ll_date.setVisibility(View.GONE);
        mStartTime = "";
        mEndTime = "";

        ns_select_time.setText("全部日期", false);

        pageIndex = 1;
        getPayLogs(1, pageSize);
    }

    private void startSearch() {
        // The page resets before the key is read, so every search replaces the list rather than
        // appending to it.
        pageIndex = 1;
        KeyboardUtils.hideSoftInput(mContext);
        mSearchKey = mEditSearchInput.getText().toString();
        refresh_layout.setNoMoreData(false);
        getPayLogs(pageIndex, pageSize);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 each time the fragment resumes, so the list reflects changes made in
        // screens opened from it, such as the detail activity.
        startSearch();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            startSearch();
        } else {
            if (mEditSearchInput != null) {
                KeyboardUtils.hideSoftInput(mEditSearchInput);
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogTagUtils.logInfo("onDestroy");
    }

    /**
     * The pageIndex parameter shadows the field: callbacks compare the page this request asked for
     * with whatever the field holds when the reply arrives.
     */
    private void getPayLogs(int pageIndex, int pageSize) {
        ICallBack callback = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                // 判断Activity是否存活
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {

                    TypeReference<MqResult<BillSettlementListBean>> typeReference = new TypeReference<MqResult<BillSettlementListBean>>() {
                    };
                    MqResult<BillSettlementListBean> result1 = JsonUtil.parseObject(result, typeReference);
                    List<BillSettlementListBean.ListBean> list;
                    // The three header totals are set from every reply, including load-more pages,
                    // so they follow the latest response.
                    mBillListBean = result1.getData();
                    tv_total_money.setText(mBillListBean.getYingshou_money());
                    tv_adjust_money.setText(mBillListBean.getAdjustment_money());
                    tv_gathering_money.setText(mBillListBean.getPay_moneys());

                    list = mBillListBean.getList();

                    if (pageIndex == 1) {
                        mList.clear();
                    }
                    // A page shorter than pageSize marks the end of the data; with 20 per page, a
                    // reply of 13 rows turns load-more off.
                    if (list.size() < pageSize) {
                        refresh_layout.setNoMoreData(true);
                    }
                    mList.addAll(list);
                    // mList is passed back to the adapter after being changed in place, which also
                    // happens when the list was cleared for page 1.
                    adapter.setNewData(mList);

                    // Both indicators are stopped, because either a refresh or a load-more may
                    // have started this request.
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();

                    if (pageIndex == 1) {
                        // On an empty first page pull-to-refresh is turned off and the empty view
                        // is shown; a non-empty first page turns it back on.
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
                    // A parse error or missing data is handled like a network failure, so the
                    // indicators still stop and the page number is rolled back.
                    onFail(e.getMessage());
                }
            }

            @Override
            public void onFail(String result) {
                // Rolls back only a load-more page and only if no newer request has changed the
                // field; if page 3 fails while the field still says 3, it returns to 2, but a
                // search that set it to 1 meanwhile is kept.
                if (pageIndex > 1 && BillSettlementMgrFragment.this.pageIndex == pageIndex) {
                    BillSettlementMgrFragment.this.pageIndex = pageIndex - 1;
                }


                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        };
        RetrofitHelper.getInstance()
                .getPayLogs(callback, 0, "", 2, mStartTime, mEndTime, mSearchKey, mPayType, pageIndex, pageSize);
    }

    private void hideEmptyView() {
        layNoData.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        layNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(View view, Object object) {
        // The clicked value is treated as one-based, so value 1 opens mList index 0, and values
        // past the list size are ignored.
        int intValue = (int) object;
        if (intValue <= mList.size()) {
            // Status -1 rows have no detail screen, so a toast is shown instead of opening the
            // detail activity.
            if (mList.get(intValue - 1).getStatus() == -1) {
                MyToast.showToast(mContext, "支付反审核无详情");
            } else {
                BillSettlementRecordDetailActivity.start(mContext, mList.get(intValue - 1).getId()
                        , mList.get(intValue - 1).getProvider_name());
            }
        }
    }
}
