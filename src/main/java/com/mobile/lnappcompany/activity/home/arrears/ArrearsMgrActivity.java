/*
 * Shows a paged list of customers' arrears with a total amount and customer count, filtered by a
 * search key and a date range and sorted by date or by balance. Every load goes through
 * getTotalArrears, which sends the shared query fields mSearchKey, pageIndex, pageSize,
 * mStartTime, mEndTime and mOrderByStr. Its callback replaces the list on page 1 and appends on
 * later pages. Handlers change the query fields, then reset pageIndex to 1 before a fresh load. A
 * request sequence number makes late replies from superseded requests be ignored. initDatas fills
 * the adapters that initViews creates.
 */
package com.mobile.lnappcompany.activity.home.arrears;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.adapter.AdapterArrearDateList;
import com.mobile.lnappcompany.adapter.AdapterArrearsMgrList;
import com.mobile.lnappcompany.entity.ArrearDateBean;
import com.mobile.lnappcompany.entity.ArrearsListBean;
import com.mobile.lnappcompany.entity.CustomerInfo;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.widget.CalendarList;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Function 欠款总清单
 */
public class ArrearsMgrActivity extends BaseActivity implements ItemClickListener {
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.tv_total_money)
    TextView tv_total_money;
    @BindView(R.id.tv_total_count)
    TextView tv_total_count;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.edit_search_input)
    EditText mEditSearchInput;
    @BindView(R.id.layNoData)
    LinearLayout layNoData;
    @BindView(R.id.cl_fee_case)
    ConstraintLayout cl_fee_case;
    @BindView(R.id.btn_add)
    Button btn_add;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.recycler_view_date)
    RecyclerView recycler_view_date;
    @BindView(R.id.recycler_view_money)
    RecyclerView recycler_view_money;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.calendarList)
    CalendarList calendarList;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.iv_clear_time)
    LinearLayout iv_clear_time;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.iv_more_case)
    ImageView iv_more_case;

    /**
     * Backing list of the main adapter: cleared when page 1 arrives, appended to on later pages,
     * and indexed by position in onItemClick.
     */
    private List<ArrearsListBean.CustomerArrearsListBean> mList = new ArrayList<>();
    private AdapterArrearsMgrList adapter;
    private AdapterArrearDateList adapterDate;
    private AdapterArrearDateList adapterMoney;
    /**
     * The three date-sort chips, filled in initDatas; index 0 is the default, which resetDate
     * relies on.
     */
    private List<ArrearDateBean> mListDate = new ArrayList<>();
    /**
     * The three balance-sort chips, laid out the same way as mListDate.
     */
    private List<ArrearDateBean> mListMoney = new ArrayList<>();
    /**
     * One-based page number: raised by load-more before the request, and lowered again if that
     * request fails.
     */
    private int pageIndex = 1;
    /**
     * A reply with fewer rows than this is taken as the last page.
     */
    private int pageSize = 20;
    /**
     * Raised once per request; each callback keeps its own copy and acts only if the two still
     * match. For example, after requests 3 and 4 are sent, a late reply to 3 is dropped.
     */
    private int mRequestSeq;
    private String mSearchKey = "";
    private String mStartTime = "";
    private String mEndTime = "";
    //按时间排序  按余额排序
    private String mOrderByStr = "";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_arrears_mgr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEvent();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Optional; when present, the customer's name prefills the search box and a search runs at
        // once.
        CustomerInfo customerInfo = (CustomerInfo) getIntent().getSerializableExtra("customerInfo");
        text_title.setText("欠款总清单");
        LinearLayoutManager lm = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(lm);
        adapter = new AdapterArrearsMgrList(mList);
        adapter.setItemClickListener(this);
        recycler_view.setAdapter(adapter);
        // Four columns hold the three chips of each sort group.
        recycler_view_date.setLayoutManager(new GridLayoutManager(mContext, 4));
        adapterDate = new AdapterArrearDateList(mListDate);
        // data is the tapped position. This listener only records the order; the list reloads when
        // tv_save is clicked.
        adapterDate.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, Object data) {
                int p = (int) data;
                resetMoney();
                for (ArrearDateBean b : mListDate) {
                    b.setChecked(false);
                }
                mListDate.get(p).setChecked(true);
                adapterDate.setNewData(mListDate);
                // Only positions 0 to 2 exist, matching the three chips added in initDatas.
                switch (p) {
                    case 0:
                        //默认
                        mOrderByStr = "";
                        break;
                    case 1:
                        //从早到晚
                        mOrderByStr = "minDate";
                        break;
                    case 2:
                        //从晚到早
                        mOrderByStr = "minDate desc";
                        break;
                }
            }
        });
        recycler_view_date.setAdapter(adapterDate);
        recycler_view_money.setLayoutManager(new GridLayoutManager(mContext, 4));
        adapterMoney = new AdapterArrearDateList(mListMoney);
        // Works like the date listener, but sorts by the arrears field and resets the date group.
        adapterMoney.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, Object data) {
                int p = (int) data;
                resetDate();
                for (ArrearDateBean b : mListMoney) {
                    b.setChecked(false);
                }
                mListMoney.get(p).setChecked(true);
                adapterMoney.setNewData(mListMoney);
                switch (p) {
                    case 0:
                        //默认
                        mOrderByStr = "";
                        break;
                    case 1:
                        mOrderByStr = "arrears";
                        break;
                    case 2:
                        mOrderByStr = "arrears desc";
                        break;
                }
            }
        });
        recycler_view_money.setAdapter(adapterMoney);
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh starts again from page 1 and re-enables load-more, which an
                // earlier short page may have turned off.
                pageIndex = 1;
                refresh_layout.setNoMoreData(false);
                getTotalArrears();
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised before the request; onFail undoes this if the request fails.
                pageIndex++;
                getTotalArrears();
            }
        });
        mEditSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    startSearch();
                }
                // Returns true for every editor action, so every action is reported as handled,
                // not only search.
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
        // If initDatas runs after this, its refresh sends a second request with the same key, and
        // the sequence check drops the reply to the first.
        if (customerInfo != null) {
            mEditSearchInput.setText(customerInfo.getCustomer_name());
            startSearch();
        }
        calendarList.setOnDateSelected(new CalendarList.OnDateSelected() {
            @Override
            public void selected(String strStart, String strEnd) {
                // Stores and shows the chosen range but does not reload; the range is applied on
                // the next load.
                calendarList.setVisibility(View.GONE);
                setDate(strStart, strEnd);
            }

            @Override
            public void singleSelected(String currentDateTime) {

            }

            @Override
            public void close() {
                calendarList.setVisibility(View.GONE);
            }

        });
    }

    @Override
    protected void initDatas() {
        // The default chip of each group starts checked, matching the empty mOrderByStr.
        mListDate.add(new ArrearDateBean("默认", true));
        mListDate.add(new ArrearDateBean("从早到晚", false));
        mListDate.add(new ArrearDateBean("从晚到早", false));
        mListMoney.add(new ArrearDateBean("默认", true));
        mListMoney.add(new ArrearDateBean("从低到高", false));
        mListMoney.add(new ArrearDateBean("从高到低", false));
        adapterDate.setNewData(mListDate);
        adapterMoney.setNewData(mListMoney);
        // First load of page 1 with whatever query the fields hold at this point.
        refresh();
    }

    /**
     * Resets the page index and clears the no-more-data flag left by an earlier load.
     */
    private void refresh() {
        pageIndex = 1;
        refresh_layout.setNoMoreData(false);
        getTotalArrears();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Runs on the main thread; registration happens in onCreate through registerEvent. Only a
     * message whose what equals 10017 reloads page 1, and all others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message msg) {
        if (msg.what == 10017) {
            refresh();
        }
    }

    /**
     * Pass null for info to open the full list without a prefilled search.
     */
    public static void start(Context context, CustomerInfo info) {
        Intent starter = new Intent(context, ArrearsMgrActivity.class);
        starter.putExtra("customerInfo", info);
        context.startActivity(starter);
    }
    /**
     * Whether the filter panel is open; flipped only by showOrHideMore.
     */
    private boolean mSelectCase;
    @OnClick({R.id.btn_add, R.id.tv_save, R.id.iv_more_case, R.id.tv_search, R.id.ll_back, R.id.cl_date, R.id.iv_clear_time,R.id.cl_parent, R.id.tv_reset1, R.id.cl_fee_case, 2131296542})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add:
                AddArrearsActivity.start(mContext);
                break;
            // Applies the chosen sort and date range by reloading page 1, then flips the panel
            // state, which closes it when it is open.
            case R.id.tv_save:
                pageIndex = 1;
                refresh_layout.setNoMoreData(false);
                getTotalArrears();
                showOrHideMore();
                break;
            case R.id.tv_search:
                startSearch();
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_more_case:
            case R.id.cl_fee_case:
                CommonUtil.hideInputSoftFromWindowMethod(mContext, v);
                showOrHideMore();
                break;
            // Only shows the calendar; its selected callback stores the range.
            case R.id.cl_date:
                calendarList.setVisibility(View.VISIBLE);
                break;
            // Clears the date range without reloading; the next load sends empty start and end
            // values.
            case R.id.iv_clear_time:
                mStartTime = "";
                mEndTime = "";
                tv_date.setText("");
                iv_clear_time.setVisibility(View.GONE);
                break;
            // Clears both sort groups and the date range, then reloads through startSearch. That
            // call reads the search box again, so the typed key is kept.
            case R.id.tv_reset1:
                showOrHideMore();
                iv_clear_time.setVisibility(View.GONE);
                resetDate();
                resetMoney();
                mOrderByStr = "";
                mStartTime = "";
                mEndTime = "";
                tv_date.setText("");
                startSearch();
                break;
            case R.id.cl_parent:
                CommonUtil.hideInputSoftFromWindowMethod(mContext, v);
                break;
        }
    }

    private void resetMoney() {
        for (ArrearDateBean b : mListMoney) {
            b.setChecked(false);
        }
        // Needs initDatas to have filled the list; on an empty list, get(0) throws
        // IndexOutOfBoundsException.
        mListMoney.get(0).setChecked(true);
        adapterMoney.setNewData(mListMoney);
    }

    private void resetDate() {
        for (ArrearDateBean b : mListDate) {
            b.setChecked(false);
        }
        mListDate.get(0).setChecked(true);
        adapterDate.setNewData(mListDate);
    }

    private void startSearch() {
        KeyboardUtils.hideSoftInput(mContext);
        // Whitespace is trimmed, so an empty or blank box sends an empty key.
        mSearchKey = mEditSearchInput.getText().toString().trim();
        pageIndex = 1;
        refresh_layout.setNoMoreData(false);
        getTotalArrears();
    }

    private void showOrHideMore() {
        // Flips the state, so each call opens or closes the panel. The filter panel and the add
        // button are never shown together.
        mSelectCase = !mSelectCase;
        iv_more_case.setSelected(mSelectCase);
        cl_fee_case.setVisibility(mSelectCase ? View.VISIBLE : View.GONE);
        btn_add.setVisibility(mSelectCase ? View.GONE : View.VISIBLE);
    }
    public void setDate(String strStart, String strEnd) {
        mStartTime = strStart;
        mEndTime = strEnd;
        // Each '-' inside both strings becomes '.', and the two are then joined by a single '-'.
        tv_date.setText(strStart.replace("-", ".") + "-" + strEnd.replace("-", "."));
        tv_date.setTextColor(getResources().getColor(R.color.B33));
        iv_clear_time.setVisibility(View.VISIBLE);
    }
    private void getTotalArrears() {
        // The value is captured before the call, so each callback can tell whether a newer request
        // has been sent since.
        final int requestSeq = ++mRequestSeq;
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                // The aliveness check is only in onSuccess; onFail checks only the sequence
                // number.
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                if (requestSeq != mRequestSeq) {
                    return;
                }
                try {
                    MqResult<ArrearsListBean> response = JsonUtil.parseObject(result, new TypeReference<MqResult<ArrearsListBean>>() {
                    });
                    ArrearsListBean resultBean = response.getData();
                    // A reply with no data counts as empty: on page 1 the list is cleared and both
                    // totals show 0. Later pages keep their rows.
                    if (resultBean == null) {
                        if (pageIndex == 1) {
                            mList.clear();
                            adapter.setNewData(mList);
                            tv_total_money.setText("0");
                            tv_total_count.setText("0");
                        }
                        refresh_layout.finishRefresh();
                        refresh_layout.finishLoadMore();
                    } else {
                        List<ArrearsListBean.CustomerArrearsListBean> list = resultBean.getCustomerArrearsList();
                        if (list != null) {
                            // Totals are read from every page reply, so each load-more overwrites
                            // them with the server's latest values.
                            tv_total_money.setText(resultBean.getTotalArrears() + "");
                            tv_total_count.setText(resultBean.getCustomerCount() + "");
                            if (pageIndex == 1) {
                                mList.clear();
                            }
                            // With pageSize 20, a reply of 7 rows ends paging. If the last page
                            // holds exactly 20 rows, one more load follows; it returns 0 rows and
                            // then ends paging.
                            if (list.size() < pageSize) {
                                refresh_layout.setNoMoreData(true);
                            }
                            mList.addAll(list);
                            adapter.setNewData(mList);
                            refresh_layout.finishRefresh();
                            refresh_layout.finishLoadMore();
                            // An empty first page turns off pull-to-refresh and shows the empty
                            // view. A filled one turns refresh back on.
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
                        } else {
                            // A missing list always ends paging. On page 1 it also clears the rows
                            // and shows the empty view.
                            if (pageIndex == 1) {
                                mList.clear();
                                adapter.setNewData(mList);
                                showEmptyView();
                            }
                            refresh_layout.setNoMoreData(true);
                            refresh_layout.finishRefresh();
                            refresh_layout.finishLoadMore();
                        }
                    }
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                }
            }

            @Override
            public void onFail(String error) {
                if (requestSeq != mRequestSeq) {
                    return;
                }
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                // If loading page 3 fails, pageIndex returns to 2, so the next load-more asks for
                // page 3 again. A page-1 failure shows the empty view but leaves the existing rows
                // in mList.
                if (pageIndex > 1) {
                    pageIndex--;
                } else {
                    showEmptyView();
                }
            }
        };
        // The arguments are key, page, size, start, end, order, in that order.
        RetrofitHelper.getInstance().getTotalArrears(callBack, mSearchKey, pageIndex, pageSize, mStartTime,mEndTime, mOrderByStr);
    }

    private void hideEmptyView() {
        layNoData.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        layNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(View view, Object data) {
        // data is the adapter position in mList. The current date range goes to the detail screen
        // with the customer id.
        int p = (int) data;
        ArrearsListBean.CustomerArrearsListBean bean = mList.get(p);
        ArrearsDetailActivity.start(mContext, bean.getCustomerId(), mStartTime, mEndTime);
    }
}
