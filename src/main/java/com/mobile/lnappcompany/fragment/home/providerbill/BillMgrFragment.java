/*
 * Shows a paged, searchable list of provider bills inside a refreshable RecyclerView whose header
 * holds a search box, a date-range spinner and a pay-status spinner. Each filter change (search
 * text, date option, custom range, status) writes into the shared fields mSearchKey, mStartTime,
 * mEndTime and mStatus, resets pageIndex to 1 and calls getProviderBill, which sends all of them
 * with the page. Its callback replaces the list on page 1, appends on later pages and steps
 * pageIndex back if a later page fails. A bottom-sheet dialog shows totals taken from the latest
 * response, and a list tap opens that bill's detail screen.
 */
package com.mobile.lnappcompany.fragment.home.providerbill;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseFragment;
import com.mobile.lnappcompany.activity.home.providerbill.AddBillProviderActivity;
import com.mobile.lnappcompany.activity.home.providerbill.BillDetailActivity;
import com.mobile.lnappcompany.adapter.AdapterProviderBillList;
import com.mobile.lnappcompany.entity.BillListBean;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.listener.CalanderCallBack;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.DateUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.views.ButtomSheetBillStaticDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weiwangcn.betterspinner.library.BetterSpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the adapter's item click listener, so onItemClick receives taps on bill
 * rows.
 */
public class BillMgrFragment extends BaseFragment implements ItemClickListener {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.layNoData)
    LinearLayout layNoData;

    /**
     * The header widgets are found by findViewById in initViews rather than bound, because they
     * live in the inflated header view, not in the fragment layout.
     */
    private EditText mEditSearchInput;
    private BetterSpinner ns_order_status, ns_select_time;
    private TextView tv_search;
    private LinearLayout ll_date;
    private TextView tv_time;
    private ImageView iv_clear_time;

    /**
     * Backing list shared with the adapter: page 1 clears it and every later page appends to it.
     */
    private List<BillListBean.ListBean> mList = new ArrayList<>();
    private AdapterProviderBillList adapter;
    private String mSearchKey = "";
    /**
     * One-based page number of the most recent request; refresh and every filter change reset it
     * to 1, and load-more increments it.
     */
    private int pageIndex = 1;
    private int pageSize = 20;

    /**
     * Pay-status filter sent with each request: 1 for 已结清, 0 for 未结清, and 99 for 全部状态 or any other
     * label.
     */
    private int mStatus = 99;
    /**
     * Empty start and end strings are sent when no date range is chosen.
     */
    private String mStartTime = "";
    private String mEndTime = "";
    /**
     * Last preset date label chosen, used by unSetDate to put the spinner text back.
     */
    private String mLastSelectDate = "全部日期";

    //对账静态对话框
    private ButtomSheetBillStaticDialog mButtomSheetStaticDialog;
    //对账实体
    private BillListBean mBillListBean;

    /**
     * Host callback for the custom date option; resetDate calls it without a null check, so it
     * must be set before that option is picked.
     */
    private CalanderCallBack mCalendarCallBack;

    private ArrayAdapter<String> adapterTime;

    /**
     * Must be called before the user can choose the custom date option, since resetDate uses the
     * callback directly.
     */
    public void setCalendarCallBack(CalanderCallBack calendarCallBack) {
        this.mCalendarCallBack = calendarCallBack;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_bill_mgr;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // The header is inflated without a parent and added to the adapter, so adapter positions
        // are shifted by one relative to mList.
        View mHeaderView = LayoutInflater.from(mContext).inflate(R.layout.layout_bill_mgr_header, null);
        mEditSearchInput = mHeaderView.findViewById(R.id.edit_search_input);
        ns_order_status = mHeaderView.findViewById(R.id.ns_order_status);
        ns_select_time = mHeaderView.findViewById(R.id.ns_select_time);
        ll_date = mHeaderView.findViewById(R.id.ll_date);
        tv_time = mHeaderView.findViewById(R.id.tv_time);
        tv_search = mHeaderView.findViewById(R.id.tv_search);
        iv_clear_time = mHeaderView.findViewById(R.id.iv_clear_time);


        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(manager);
        adapter = new AdapterProviderBillList(mList);
        adapter.setItemClickListener(this);
        adapter.addHeaderView(mHeaderView);
        recycler_view.setAdapter(adapter);
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh starts over at page 1 and re-enables load-more, which an earlier
                // short page may have switched off.
                pageIndex = 1;
                refresh_layout.setNoMoreData(false);
                getProviderBill(pageIndex, pageSize);
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The index is raised before the request; if that page fails, onFail lowers it
                // again so the next load-more asks for the same page.
                pageIndex++;
                getProviderBill(pageIndex, pageSize);
            }
        });

        mEditSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key on the IME runs a search; true is returned for every action, so
                // the editor consumes each one.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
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
                // Clearing the box reloads with an empty key, so the list returns to unfiltered
                // without pressing search.
                if (s.toString().length() == 0) {
                    startSearch();
                }
            }
        });

        mEditSearchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //没有焦点，隐藏键盘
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
        // Attaches the spinners' watchers last, after the fields they use have been set.
        initSpinner();
    }

    private void initSpinner() {
        //时间spinner
        String[] selectTime = getResources().getStringArray(R.array.order_select_time);
        adapterTime = new ArrayAdapter<String>(mContext, R.layout.layout_dropdown_item_1line, selectTime);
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
                // Every text change on the date spinner, from a user pick or from setText in
                // setDate, clearTime or unSetDate, goes through resetDate and then reloads page 1.
                String optionSelected = s.toString().toLowerCase();
                resetDate(optionSelected);
                pageIndex = 1;
                startSearch();
            }
        });

        //支付状态spinner
        String[] payStatus = getResources().getStringArray(R.array.bill_pay_status);
        ArrayAdapter<String> adapterStatus = new ArrayAdapter<String>(mContext, R.layout.layout_dropdown_item_1line, payStatus);
        ns_order_status.setAdapter(adapterStatus);
        // Status changes reload page 1 without reading the search box, so mSearchKey keeps
        // whatever the last search stored.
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
                // Labels are matched exactly against the bill_pay_status entries; an unknown label
                // falls back to 99, the same as 全部状态.
                if (optionSelected.equals("全部状态")) {
                    mStatus = 99;
                } else if (optionSelected.equals("已结清")) {
                    mStatus = 1;
                } else if (optionSelected.equals("未结清")) {
                    mStatus = 0;
                } else {
                    mStatus = 99;
                }
                LogTagUtils.logInfo(optionSelected);
                // Re-enables load-more before the reload, in case the old filter's last page was
                // short.
                refresh_layout.setNoMoreData(false);
                pageIndex = 1;
                getProviderBill(pageIndex, pageSize);
            }
        });
    }

    /**
     * Maps a preset label to a start and end date via DateUtil and hides the custom-range row.
     * Text that matches no label, such as the range text written by setDate, changes nothing.
     */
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
            mCalendarCallBack.onShowCalendar(0);
        }
    }

    /**
     * Applies a custom range: stores both dates, shows them in the spinner and in the date row,
     * and reloads page 1.
     */
    public void setDate(String mStartTime, String mEndTime) {
        pageIndex = 1;
        this.mStartTime = mStartTime;
        this.mEndTime = mEndTime;
        // Each hyphen inside a date becomes a dot, and the two dates are joined by a single
        // hyphen. This setText also fires the spinner's watcher, whose resetDate finds no matching
        // label and keeps the range.
        ns_select_time.setText(mStartTime.replace("-", ".") + "-" + mEndTime.replace("-", "."), false);
        tv_time.setText(mStartTime.replace("-", ".") + "-" + mEndTime.replace("-", "."));
        ll_date.setVisibility(View.VISIBLE);
        refresh_layout.setNoMoreData(false);
        getProviderBill(pageIndex, pageSize);
    }

    /**
     * 还原日期
     */
    public void unSetDate() {
        // Setting the preset label again fires the spinner watcher, which recomputes that preset's
        // range and reloads the list.
        if (!mLastSelectDate.equals("自定义")) {
            ns_select_time.setText(mLastSelectDate, false);
        }
    }

    /**
     * Drops the date filter and reloads page 1. Setting the spinner to 全部日期 also runs its watcher,
     * which clears the same fields again and calls startSearch.
     */
    private void clearTime() {
        ll_date.setVisibility(View.GONE);

        mStartTime = "";
        mEndTime = "";
        ns_select_time.setText("全部日期", false);

        pageIndex = 1;
        getProviderBill(1, pageSize);
    }

    /**
     * Creates the bottom sheet once and reuses it. Each call shows it if hidden and dismisses it
     * if shown.
     */
    private void showOrHideStaticDialog() {
        if (mButtomSheetStaticDialog == null) {
            mButtomSheetStaticDialog = new ButtomSheetBillStaticDialog(mContext) {
                @Override
                public void positionBtnClick() {
                    AddBillProviderActivity.start(mContext);
                }

                @Override
                public void tipClick() {

                }
            };
            Window window = mButtomSheetStaticDialog.getWindow();
            WindowManager.LayoutParams p = window.getAttributes();
            // Stretches the dialog to the full screen width, and the gravity below pins it to the
            // bottom edge.
            p.width = ScreenUtils.getScreenWidth() * 1;//设置宽度
            window.setAttributes(p);
            window.setGravity(Gravity.BOTTOM);

        }
        // The totals come from the latest successful response; before any response the dialog
        // keeps whatever values it already holds.
        if (mBillListBean != null) {
            mButtomSheetStaticDialog.setStatic(mBillListBean.getTotalSale(), mBillListBean.getTotalService()
                    , mBillListBean.getTotalOtherFee(), mBillListBean.getTotalBalance());
        }
        if (!mButtomSheetStaticDialog.isShowing()) {
            mButtomSheetStaticDialog.show();
        } else {
            mButtomSheetStaticDialog.dismiss();
        }
    }


    /**
     * Reads the current search text and reloads from page 1. The mContext check skips calls that
     * arrive before the fragment has a context, such as an early setUserVisibleHint.
     */
    private void startSearch() {
        if (null != mContext) {
            pageIndex = 1;
            KeyboardUtils.hideSoftInput(mContext);
            mSearchKey = mEditSearchInput.getText().toString();
            refresh_layout.setNoMoreData(false);
            getProviderBill(pageIndex, pageSize);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, so bills added in AddBillProviderActivity appear
        // when the user returns.
        startSearch();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible reloads; becoming hidden only hides the keyboard. The null check covers
        // calls made before initViews has found the input.
        if (isVisibleToUser) {
            startSearch();
        } else {
            if (mEditSearchInput != null) {
                KeyboardUtils.hideSoftInput(mEditSearchInput);
            }
        }
    }


    @OnClick({R.id.btn_add, R.id.tv_static})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                AddBillProviderActivity.start(mContext);
                break;
            case R.id.tv_static:
                showOrHideStaticDialog();
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogTagUtils.logInfo("onDestroy");
    }

    /**
     * The parameters shadow the fields. The callback keeps the page it asked for and compares it
     * with the field to tell whether a newer request has moved the index since.
     */
    private void getProviderBill(final int pageIndex, final int pageSize) {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                // Drops the response if the host activity is no longer alive, so no views are
                // touched after it is gone.
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }

                //json数据
                try {
                    MqResult<BillListBean> mqResult = JsonUtil.parseObject(result, new TypeReference<MqResult<BillListBean>>() {
                    });

                    //实体类
                    mBillListBean = mqResult.getData();
                    // A parse failure or missing data lands in the catch below, which logs it, ends
                    // the refresh and load-more and steps a failed later page back.
                    List<BillListBean.ListBean> list = mBillListBean.getList();


                    // Page 1 replaces the list; later pages append to it.
                    if (pageIndex == 1) {
                        mList.clear();
                    }
                    // A short page means the server has no more rows. For example, with pageSize
                    // 20, a reply of 7 rows turns off load-more.
                    if (list.size() < pageSize) {
                        refresh_layout.setNoMoreData(true);
                    }

                    mList.addAll(list);
                    adapter.setNewData(mList);
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();

                    // Only page 1 decides the empty state: with no rows, pull-to-refresh is
                    // switched off and the no-data layout is shown.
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
            public void onFail(String result) {
                // Lowers the index only for a failed later page that is still the latest request.
                // For example, if page 3 fails, the index goes from 3 back to 2; if a refresh has
                // since set it to 1, it stays at 1.
                if (pageIndex > 1 && BillMgrFragment.this.pageIndex == pageIndex) {
                    BillMgrFragment.this.pageIndex = pageIndex - 1;
                }
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        };
        RetrofitHelper.getInstance().getProviderBill(callBack, "", "", mStartTime, mEndTime, mSearchKey, mStatus, pageIndex, pageSize);
    }

    private void hideEmptyView() {
        layNoData.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        layNoData.setVisibility(View.VISIBLE);
    }

    //账单列点击
    @Override
    public void onItemClick(View view, Object object) {
        // The adapter passes the row position as the payload. The header occupies position 0, so
        // position 1 maps to mList index 0.
        int position = (int) object;
        if (position <= mList.size()) {
            BillDetailActivity.start(mContext, "" + mList.get(position - 1).getId());
        }
    }
}
