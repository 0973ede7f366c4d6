/*
 * Shows a paged list of supplier payable bills under a search header, and opens a settlement
 * screen for a tapped supplier. The filter state kept in fields (search text, date range, amount
 * sort order) is read by getSelfBatchAll each time it requests a page from RetrofitHelper. The
 * reply is merged into mList, which the adapter displays. Pull-to-refresh, a new search and any
 * filter change restart at page 1, while load-more asks for the next page. For the custom date
 * range, the host must supply a CalanderCallBack and then report the chosen range through setDate,
 * or a cancel through unSetDate.
 */
package com.mobile.lnappcompany.fragment.home.purchase;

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
import com.mobile.lnappcompany.activity.home.purchase.PurchaseProviderSettlementActivity;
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

public class PurchaseMgrFragment extends BaseFragment implements ItemClickListener {

    /**
     * Backed by mList itself, so clearing or appending to mList followed by setNewData changes
     * what the list shows.
     */
    private AdapterBillProviderList adapter;
    /**
     * Must be set through setCalendarCallBack before the user picks the custom date option,
     * because resetDate calls it without a null check.
     */
    private CalanderCallBack mCalendarCallBack;
    //结算对象列表
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    /**
     * Holds the last parsed reply; only its list and total are read.
     */
    private BillProviderListBean mBillListBean;
    //搜索框
    private EditText mEditSearchInput;
    private BetterSpinner ns_order_status;
    private LinearLayout ll_date;
    private TextView tv_time;
    private BetterSpinner ns_select_time;
    private TextView tv_search;
    private ImageView iv_clear_time;
    private ArrayAdapter<String> adapterTime;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_provider_bill_mgr;
    }

    public void setCalendarCallBack(CalanderCallBack calendarCallBack) {
        this.mCalendarCallBack = calendarCallBack;
    }

    @Override
    protected void initDatas() {

    }

    /**
     * Accumulated rows across all loaded pages, cleared when page 1 arrives.
     */
    private List<BillProviderListBean.ListBean> mList = new ArrayList<>();
    /**
     * Search text captured by startSearch and sent with every request, including load-more, so
     * paging keeps the same filter.
     */
    private String mSearchKey = "";
    @BindView(R.id.layNoData)
    LinearLayout layNoData;
    @BindView(R.id.tv_total_unpay_money)
    TextView tv_total_unpay_money;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The search and filter controls live in a header row of the RecyclerView rather than in
        // the fragment layout. That header shifts item positions by one, which onItemClick
        // compensates for.
        View mSearchView = LayoutInflater.from(mContext).inflate(R.layout.layout_bill_provider_header, null);
        //搜索框
        mEditSearchInput = mSearchView.findViewById(R.id.edit_search_input);
        ns_order_status =  mSearchView.findViewById(R.id.ns_order_status);
        ns_select_time =  mSearchView.findViewById(R.id.ns_select_time);
        ll_date =  mSearchView.findViewById(R.id.ll_date);
        tv_time =  mSearchView.findViewById(R.id.tv_time);
        tv_search = mSearchView.findViewById(R.id.tv_search);
        iv_clear_time =  mSearchView.findViewById(R.id.iv_clear_time);
        //结算对象列表
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(mLinearLayoutManager);
        adapter = new AdapterBillProviderList(mList);
        adapter.setItemClickListener(this);
        adapter.addHeaderView(mSearchView);
        recycler_view.setAdapter(adapter);
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh starts over: it returns to page 1 and clears the no-more-data
                // flag set by a short earlier page.
                pageIndex = 1;
                refresh_layout.setNoMoreData(false);
                getSelfBatchAll(pageIndex, pageSize);
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The index is advanced before the reply arrives; onFail rolls it back if the
                // request fails.
                pageIndex++;
                getSelfBatchAll(pageIndex, pageSize);
            }
        });


        mEditSearchInput.setHint("搜索供应商");
        mEditSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    startSearch();
                }
                // Returns true for every IME action, so the keyboard's other actions are consumed
                // too.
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
                // Clearing the box reruns the search with an empty key, so the full list comes
                // back without pressing search.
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
        String[] stringArray = getResources().getStringArray(R.array.order_select_time);
        adapterTime = new ArrayAdapter<>(mContext, R.layout.layout_dropdown_item_1line, stringArray);
        ns_select_time.setAdapter(adapterTime);
        // Choosing a date option rewrites this field's text, which drives the filter. Text set
        // programmatically by setDate, unSetDate and clearTime passes through here as well.
        ns_select_time.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String dateSelected = s.toString().toLowerCase();
                resetDate(dateSelected);
                // startSearch also resets the page, so this line repeats that reset.
                pageIndex = 1;
                startSearch();
            }
        });
        String[] stringArray2 = getResources().getStringArray(R.array.bill_unpay_money);
        ArrayAdapter<String> adapterPayMethod = new ArrayAdapter<>(mContext, R.layout.layout_dropdown_item_1line, stringArray2);
        ns_order_status.setAdapter(adapterPayMethod);
        ns_order_status.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String statusSelected = s.toString().toLowerCase();
                // Any text other than the low-to-high option, including the default, sorts
                // descending.
                if(statusSelected.equals("金额由高到低")){
                    moneyOrder = "desc";
                }else if(statusSelected.equals("金额由低到高")){
                    moneyOrder = "asc";
                }else{
                    moneyOrder = "desc";
                }
                LogTagUtils.logInfo(statusSelected);
                // Sorting changes the whole result, so paging restarts from page 1 without
                // touching the search key.
                refresh_layout.setNoMoreData(false);
                pageIndex = 1;
                getSelfBatchAll(pageIndex, pageSize);
            }
        });
    }
    /**
     * Empty start and end times mean no date filter; they are sent as is.
     */
    private String mStartTime = "";
    private String mEndTime = "";
    /**
     * The last preset date option, restored by unSetDate when the custom range is abandoned.
     */
    private String mLastSelectDate = "全部日期";

    /**
     * Maps a preset option to a start and end date and hides the custom-range bar. Text that
     * matches no option, such as the range string written by setDate, leaves the dates unchanged.
     * The custom option only opens the calendar; the dates arrive later through setDate, and
     * mLastSelectDate is left as it was.
     */
    private void resetDate(String dateSelected) {
        if (dateSelected.equals("全部日期")) {
            mStartTime = "";
            mEndTime = "";
            mLastSelectDate  = "全部日期";
            ll_date.setVisibility(View.GONE);
        } else if (dateSelected.equals("当天")) {
            mStartTime = DateUtil.getCurrentDate();
            mEndTime = DateUtil.getCurrentDate();
            mLastSelectDate = dateSelected;
            ll_date.setVisibility(View.GONE);
        } else if (dateSelected.equals("7天内")) {
            mStartTime = DateUtil.get7DaysAgoDate();
            mEndTime = DateUtil.getCurrentDate();
            mLastSelectDate = dateSelected;
            ll_date.setVisibility(View.GONE);
        } else if (dateSelected.equals("30天内")) {
            mStartTime = DateUtil.get30DaysAgoDate();
            mEndTime = DateUtil.getCurrentDate();
            mLastSelectDate = dateSelected;
            ll_date.setVisibility(View.GONE);
        } else if (dateSelected.equals("自定义")) {
            KeyboardUtils.hideSoftInput(mEditSearchInput);
            //选择日历
            mCalendarCallBack.onShowCalendar(1);
        }
    }

    /**
     * Called by the host with the dates picked in the calendar. Both dates are shown with '-'
     * replaced by '.', so 2020-01-05 and 2020-01-31 appear as "2020.01.05-2020.01.31".
     */
    public void setDate(String startDate,String endDate){
        pageIndex = 1;
        mStartTime = startDate;
        mEndTime=endDate;
        // Writing this text fires the spinner's watcher, but resetDate matches no option for it,
        // so the dates just stored are kept.
        ns_select_time.setText(startDate.replace("-",".") + "-" + endDate.replace("-","."),false);
        tv_time.setText(startDate.replace("-",".") + "-" + endDate.replace("-","."));
        ll_date.setVisibility(View.VISIBLE);
        refresh_layout.setNoMoreData(false);
        getSelfBatchAll(pageIndex, pageSize);
    }

    /**
     * Puts the spinner back to the last preset after a custom pick is dropped. That text change
     * fires the watcher, which reapplies that preset's dates and searches again.
     */
    public void unSetDate(){
        if(!mLastSelectDate.equals("自定义")){
            ns_select_time.setText(mLastSelectDate,false);
        }
    }

    /**
     * Removes the date filter and returns the spinner to the all-dates option before reloading
     * page 1.
     */
    private void clearTime() {
        ll_date.setVisibility(View.GONE);
        mStartTime = "";
        mEndTime = "";
        ns_select_time.setText("全部日期",false);
        pageIndex = 1;
        getSelfBatchAll(1, pageSize);
    }


    /**
     * One-based page index shared by the refresh, load-more and search paths.
     */
    private int pageIndex = 1;
    private int pageSize = 20;


    /**
     * Runs only once mContext is set, so the visibility callback can fire before the fragment is
     * attached without a request. Reads the current box text and always restarts at page 1.
     */
    private void startSearch() {
        if (mContext != null) {
            pageIndex = 1;
            KeyboardUtils.hideSoftInput(mContext);
            mSearchKey = mEditSearchInput.getText().toString();
            refresh_layout.setNoMoreData(false);
            getSelfBatchAll(pageIndex, pageSize);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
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
     * Sort direction sent to the server, either "desc" or "asc".
     */
    private String moneyOrder = "desc";
    /**
     * 查询供应商应付款列表
     */
    private void getSelfBatchAll(int pageIndex, int pageSize) {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String data) {
                // Replies that arrive after the host activity has gone are dropped before any view
                // is touched.
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                // Parse errors, or a null data or list in the response, end up here; they are
                // logged and the indicators are finished.
                try {
                    MqResult<BillProviderListBean> mMqResult = JsonUtil.parseObject(data, new TypeReference<MqResult<BillProviderListBean>>() {
                    });
                    mBillListBean  = mMqResult.getData();
                    tv_total_unpay_money.setText(mBillListBean.getTotal_remain_money());
                    List<BillProviderListBean.ListBean> batchList = mBillListBean.getList();
                    if (pageIndex == 1) {
                        mList.clear();
                    }
                    // A page with fewer than 20 rows is taken as the last one. With 20 rows
                    // load-more stays enabled, so an exact multiple of 20 costs one extra empty
                    // request.
                    if(batchList.size() < 20){
                        refresh_layout.setNoMoreData(true);
                    }
                    mList.addAll(batchList);
                    adapter.setNewData(mList);

                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                    if (pageIndex == 1) {
                        // An empty first page shows the no-data view and turns off
                        // pull-to-refresh. Any non-empty first page turns it back on.
                        if(mList.size() == 0){
                            refresh_layout.setEnableRefresh(false);
                            showEmptyView();
                        }else{
                            refresh_layout.setEnableRefresh(true);
                            hideEmptyView();
                            adapter.notifyDataSetChanged();
                        }
                    }

                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception"+e.getMessage());
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                }
            }

            @Override
            public void onFail(String errorMsg) {
                // Undoes the load-more increment only for a failed page beyond the first, and only
                // if no newer request has moved the index. For example, a failed page 3 returns
                // the index to 2, so the next load-more asks for page 3 again; a search that
                // already reset the index to 1 is left alone.
                if (pageIndex > 1 && PurchaseMgrFragment.this.pageIndex == pageIndex) {
                    PurchaseMgrFragment.this.pageIndex = pageIndex - 1;
                }
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        };

        RetrofitHelper.getInstance().getSelfBatchAll(callBack, 0, moneyOrder, mStartTime, mEndTime, mSearchKey, pageIndex,
                pageSize);
    }

    private void hideEmptyView() {
        layNoData.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        layNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(View view, Object object) {
        // The clicked value is an adapter position that counts the header row. Position 1
        // therefore opens mList entry 0, which is why one is subtracted.
        int index = (int) object;
        if (index <= mList.size()) {
            PurchaseProviderSettlementActivity.start(mContext, mList.get(index - 1));
        }
    }

}
