/*
 * Loads a paged list of payment log records, filtered by date range, search text and pay type, and
 * shows the page totals in a header that scrolls with the list. Every trigger (search box, the two
 * spinners, clearing the time, pull to refresh, load more, resume and becoming visible) updates
 * the shared filter fields and pageIndex, then calls getPayLogs. A successful response replaces
 * mList on page 1 or appends to it on later pages; a failed later page is stepped back. Choosing
 * the custom date asks the host through mCalendarCallBack, and the host answers by calling setDate
 * or unSetDate.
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
import com.mobile.lnappcompany.activity.home.purchase.PurchaseSettlementRecordDetailActivity;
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

public class PurchaseSettlementMgrFragment extends BaseFragment implements ItemClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.layNoData)
    LinearLayout layNoData;

    private AdapterBillSettlementList adapter;
    /**
     * This same list instance is handed to the adapter, so it is cleared on page 1 and appended to
     * on later pages rather than replaced.
     */
    private List<BillSettlementListBean.ListBean> mList = new ArrayList<>();
    private ArrayAdapter<String> adapterTime;
    private CalanderCallBack mCalendarCallBack;
    private BillSettlementListBean mBillListBean;
    private EditText mEditSearchInput;            //搜索框
    private BetterSpinner ns_order_status;        //支付方式
    private BetterSpinner ns_select_time;         //选择时间---全部日期、当天、7天内、30天内和自定义
    private LinearLayout ll_date;
    private TextView tv_time;                     //已选择区间
    private TextView tv_search;
    private TextView tv_total_money;
    private TextView tv_adjust_money;
    private TextView tv_gathering_money;
    private ImageView iv_clear_time;

    /**
     * Updated only in startSearch, so text typed but not submitted is not used by spinner changes,
     * refresh or load more.
     */
    private String mSearchKey = "";//搜索词
    /**
     * One-based page number sent to the server; it is reset to 1 by every filter change and raised
     * by load more.
     */
    private int pageIndex = 1;
    private int pageSize = 20;

    private String mStartTime = "";//开始时间
    private String mEndTime = "";//结束时间
    /**
     * Holds the last preset date label so that unSetDate can put the spinner back to it when the
     * calendar closes without a range.
     */
    private String mLastSelectDate = "全部日期";//上次选择的日期选项

    /**
     * Pay type sent with every request; the pay type spinner's watcher sets it, and 99 is the
     * value for any label other than the four it matches.
     */
    private int mPayType = 99;

    /**
     * The host must call this before the user can pick the custom date option, because resetDate
     * calls the callback without a null check.
     */
    public void setCalendarCallBack(CalanderCallBack calendarCallBack) {
        this.mCalendarCallBack = calendarCallBack;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_bill_settlement_mgr;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The header is inflated with no parent and added to the adapter as a header view, so the
        // search box, spinners and totals scroll together with the rows.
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
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts from page 1 and re-enables load more, which an earlier
                // short page may have switched off.
                pageIndex = 1;
                refresh_layout.setNoMoreData(false);
                getPayLogs(pageIndex, pageSize);
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised before the request is sent; onFail lowers it again if that
                // page fails.
                pageIndex++;
                getPayLogs(pageIndex, pageSize);
            }
        });
        mEditSearchInput.setHint("搜索供应商");
        mEditSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    startSearch();
                }
                // Returns true for every editor action, so actions other than search are consumed
                // and do nothing.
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
                String keyWord = s.toString();
                // Emptying the box runs a search with an empty key at once, bringing back the
                // unfiltered list without pressing search.
                if (keyWord.length() == 0) {
                    startSearch();
                }
            }
        });
        mEditSearchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    KeyboardUtils.hideSoftInput(mContext);
                }
            }
        });
        //搜索
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSearch();
            }
        });
        //清空时间
        iv_clear_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTime();
            }
        });

        initSpinner();

    }

    private void initSpinner() {
        //初始化时间下拉选择
        String[] arrTime = getResources().getStringArray(R.array.order_select_time);
        adapterTime = new ArrayAdapter(mContext, R.layout.layout_dropdown_item_1line, arrTime);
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
                // The lowercased text is compared with the fixed labels in resetDate; the
                // spinner's text can also be a date range written by setDate, which matches no
                // label and leaves the dates as they are.
                String optionSelected = s.toString().toLowerCase();
                resetDate(optionSelected);
                // startSearch also reads the current search box text, so a date change applies
                // whatever keyword is typed. For the custom option it fetches right away with the
                // old dates, before the calendar returns.
                pageIndex = 1;
                startSearch();
            }
        });

        //初始化支付方式下拉选择
        String[] arrStatus = getResources().getStringArray(R.array.pay_type);
        ArrayAdapter adapterStatus = new ArrayAdapter(mContext, R.layout.layout_dropdown_item_1line, arrStatus);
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
                String orderStatus = s.toString().toLowerCase();
                // Maps the spinner label to the pay type code, for example 支付宝 becomes 1 and 银行卡
                // becomes 3. Every other label becomes 99.
                if (orderStatus.equals("微信")) {
                    mPayType = 2;
                } else if (orderStatus.equals("现金")) {
                    mPayType = 0;
                } else if (orderStatus.equals("支付宝")) {
                    mPayType = 1;
                } else if (orderStatus.equals("银行卡")) {
                    mPayType = 3;
                } else {
                    mPayType = 99;
                }
                LogTagUtils.logInfo(orderStatus);
                // Unlike startSearch, this keeps the last submitted keyword and does not read the
                // search box.
                refresh_layout.setNoMoreData(false);
                pageIndex = 1;
                getPayLogs(pageIndex, pageSize);
            }
        });
    }

    /**
     * 判断是否是:全部日期、当天、7天内、30天内、自定义
     *
     * @param optionSelected
     */
    private void resetDate(String optionSelected) {
        // Each preset sets both ends and hides the custom range row. For example, 7天内 runs from
        // get7DaysAgoDate to the current date, and 全部日期 sends empty strings for both ends.
        if (optionSelected.equals("全部日期")) {                  //全部日期
            mStartTime = "";
            mEndTime = "";
            mLastSelectDate = "全部日期";
            ll_date.setVisibility(View.GONE);
        } else if (optionSelected.equals("当天")) {                //當天
            mStartTime = DateUtil.getCurrentDate();
            mEndTime = DateUtil.getCurrentDate();
            mLastSelectDate = optionSelected;
            ll_date.setVisibility(View.GONE);
        } else if (optionSelected.equals("7天内")) {                //7天内
            mStartTime = DateUtil.get7DaysAgoDate();
            mEndTime = DateUtil.getCurrentDate();
            mLastSelectDate = optionSelected;
            ll_date.setVisibility(View.GONE);
        } else if (optionSelected.equals("30天内")) {                //30天内
            mStartTime = DateUtil.get30DaysAgoDate();
            mEndTime = DateUtil.getCurrentDate();
            mLastSelectDate = optionSelected;
            ll_date.setVisibility(View.GONE);
        } else if (optionSelected.equals("自定义")) {                  //自定义，弹出日历
            KeyboardUtils.hideSoftInput(mEditSearchInput);
            // For the custom option the dates stay unchanged until the calendar calls setDate or
            // unSetDate. mCalendarCallBack must be set before the user can pick this option.
            mCalendarCallBack.onShowCalendar(2);
        }
    }

    /**
     * 设置开始日期和结束日期
     *
     * @param startDate
     * @param endDate
     */
    public void setDate(String startDate, String endDate) {
        // Called by the host with the range picked on the calendar; pageIndex is reset before the
        // fields change so that the fetch at the end starts at page 1.
        pageIndex = 1;
        mStartTime = startDate;
        mEndTime = endDate;
        // Every hyphen in each date becomes a dot, and the two dates are joined by a single
        // hyphen. The text change still reaches the spinner's watcher, which runs resetDate (no
        // label matches) and startSearch with the dates already set here.
        ns_select_time.setText(startDate.replace("-", ".") + "-" + endDate.replace("-", "."), false);

        tv_time.setText(startDate.replace("-", ".") + "-" + endDate.replace("-", "."));
        ll_date.setVisibility(View.VISIBLE);
        refresh_layout.setNoMoreData(false);
        getPayLogs(pageIndex, pageSize);
    }

    /**
     * 恢复上次选择的日期选项
     */
    public void unSetDate() {
        // Passing false only turns off dropdown filtering. The spinner's watcher still runs, so
        // the restored label goes through resetDate again and triggers a search.
        if (!mLastSelectDate.equals("自定义")) {
            ns_select_time.setText(mLastSelectDate, false);
        }
    }

    /**
     * 清空时间
     */
    private void clearTime() {
        // Setting the spinner text to 全部日期 also fires its watcher, which resets the dates the same
        // way and runs startSearch.
        ll_date.setVisibility(View.GONE);
        mStartTime = "";
        mEndTime = "";
        ns_select_time.setText("全部日期", false);
        pageIndex = 1;
        getPayLogs(pageIndex, pageSize);
    }

    /**
     * 搜索
     */
    private void startSearch() {
        pageIndex = 1;
        KeyboardUtils.hideSoftInput(mContext);
        // This is the only place the keyword is captured, so every later request uses this
        // snapshot until the next search.
        mSearchKey = mEditSearchInput.getText().toString();
        refresh_layout.setNoMoreData(false);
        getPayLogs(pageIndex, pageSize);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 each time the fragment resumes, for example after returning from the
        // detail screen, so changes made there show up.
        startSearch();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            startSearch();
        } else {
            // The visibility hint can arrive before initViews has created the search box, so the
            // keyboard is hidden only when the box exists.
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
     * The parameter shadows the field and is final so the callback knows which page this response
     * belongs to, even if the field has changed by the time it arrives.
     */
    private void getPayLogs(final int pageIndex, int pageSize) {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                // Responses that arrive after the host activity has gone are dropped before any
                // view is touched.
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                // A parse failure or missing data is logged and the rest of this response's UI
                // updates is skipped; the refresh and load-more indicators are finished and a
                // failed later page is stepped back.
                try {

                    MqResult<BillSettlementListBean> mqResult = JsonUtil.parseObject(result,
                            new TypeReference<MqResult<BillSettlementListBean>>() {
                            });

                    //设置页面数据
                    mBillListBean = mqResult.getData();
                    // The header totals come from every response, so each loaded page overwrites
                    // them.
                    tv_total_money.setText(mBillListBean.getYingshou_money());
                    tv_adjust_money.setText(mBillListBean.getAdjustment_money());
                    tv_gathering_money.setText(mBillListBean.getPay_moneys());

                    List<BillSettlementListBean.ListBean> listBeans = mBillListBean.getList();
                    //清空数据
                    if (pageIndex == 1) {
                        mList.clear();
                    }

                    //判断是否还有更多的数据
                    if (listBeans.size() < pageSize) {
                        refresh_layout.setNoMoreData(true);
                    }
                    mList.addAll(listBeans);
                    adapter.setNewData(mList);
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                    // The empty state is checked only for page 1. When it is empty, pull to
                    // refresh is turned off, so a later trigger such as a search or a filter
                    // change must reload the list.
                    if (pageIndex == 1) {
                        //若第一页没有数据则显示空数据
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
                // The page is rolled back only if the field still equals the failed page. For
                // example, if page 3 fails while the field is 3, the field becomes 2 and the next
                // load more asks for 3 again. A refresh that has already reset the field to 1 is
                // left alone.
                if (pageIndex > 1 && PurchaseSettlementMgrFragment.this.pageIndex == pageIndex) {
                    PurchaseSettlementMgrFragment.this.pageIndex = pageIndex - 1;
                }
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        };

        RetrofitHelper.getInstance().getPayLogs(callBack, 0, "", 1, mStartTime, mEndTime, mSearchKey, mPayType, pageIndex, pageSize);
    }

    private void hideEmptyView() {
        layNoData.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        layNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(View v, Object object) {
        // The clicked value is treated as a one-based row number: row n reads mList index n minus
        // 1. Values larger than the list size are ignored.
        int intvalue = (int) object;
        if (intvalue <= mList.size()) {
            int status = mList.get(intvalue - 1).getStatus();
            // Records with status -1 show a toast instead of opening the detail screen.
            if (status == -1) {
                MyToast.showToast(mContext, "支付反审核无详情");
            } else {
                // The detail screen is opened with the record's id and provider name from the same
                // list entry.
                PurchaseSettlementRecordDetailActivity.start(mContext, mList.get(intvalue - 1).getId(), mList.get(intvalue - 1).getProvider_name());
            }

        }
    }
}
