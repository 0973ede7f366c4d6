/*
 * Shows a paged list of purchase settlements, filtered by bind status, a date range and a search
 * key, and opens a detail screen for a tapped row. The filter fields, pageIndex and mList are
 * shared state. Click handlers, the search box, the calendar and the refresh layout change them
 * and then call getPurchaseSettlementList, whose callback fills mList and updates the adapter, the
 * empty view and the refresh indicators. Filters and paging must be set before that call, because
 * the request reads them when it is sent. initDatas only selects the "all" tag and fetches
 * nothing, while onResume reloads page 1 each time.
 */
package com.mobile.lnappcompany.activity.home.purchase;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.mobile.lnappcompany.adapter.AdapterPuchaseList;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.PurchaseListBean;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.widget.CalendarList;
import com.mobile.lnappcompany.widget.ItemBindTag;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

// 采购结算列表页
public class PurchaseMgrActivity extends BaseActivity implements ItemClickListener {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.layNoData)
    LinearLayout layNoData;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.tag_all)
    ItemBindTag tag_all;// 全部
    @BindView(R.id.tag_bind)
    ItemBindTag tag_bind;// 已绑定
    @BindView(R.id.tag_unbind)
    ItemBindTag tag_unbind;// 未绑定
    @BindView(R.id.calendarList)
    CalendarList calendarList;
    @BindView(R.id.cl_fee_case)
    ConstraintLayout cl_fee_case;
    @BindView(R.id.iv_more_case)
    ImageView iv_more_case;// 展开收起更多
    @BindView(R.id.iv_clear_time)
    LinearLayout iv_clear_time;// 清空时间
    @BindView(R.id.tv_search)
    TextView tv_search;//搜索
    @BindView(R.id.edit_search_input)
    EditText mEditSearchInput;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.btn_add)
    Button btn_add;// 添加
    /**
     * Backing list handed to the adapter in initViews; rows are appended page by page, and
     * onItemClick indexes into it by adapter position.
     */
    private List<PurchaseListBean.ListBean> mList = new ArrayList<>();
    private AdapterPuchaseList adapter;
    private int mBindStatus = -1;// 0 未绑定 1 已绑定 -1 全部
    /**
     * 1-based number of the page last requested. It is reset to 1 whenever a tag changes or the
     * list is refreshed, and stepped back by onFail when a later page fails.
     */
    private int pageIndex = 1;
    /**
     * Sent with each request and also used as the last-page threshold: a reply shorter than this
     * switches load-more off.
     */
    private int pageSize = 20;
    /**
     * Sent as the status parameter of the request; the three tag clicks set it to 99, 1 or 0.
     */
    private int mStatus = 99;//<!--结算单状态：已绑定 1，未绑定 0，全部 99-->
    /**
     * Filter values read when a request is sent. startSearch sets the key from the trimmed input,
     * while setDate and the clear and reset actions set the two times.
     */
    private String mSearchKey = "";
    private String mStartTime = "";
    private String mEndTime = "";
    private boolean mSelectCase;//是否展开筛选条件
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_purchase_mgr;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("采购结算");
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(manager);
        adapter = new AdapterPuchaseList(mList);
        adapter.setItemClickListener(this);
        recycler_view.setAdapter(adapter);
        // Pull-to-refresh starts over from page 1 and re-enables load-more, which an earlier short
        // page may have switched off.
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                refresh_layout.setNoMoreData(false);
                getPurchaseSettlementList();
            }
        });

        // Load-more advances the page before the request; onFail undoes the step if that page
        // fails.
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageIndex++;
                getPurchaseSettlementList();
            }
        });
        mEditSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Every action returns true, so the editor's own handling is consumed, but only
                // the search action starts a query.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    startSearch();
                }
                return true;
            }
        });
        // 控制软键盘隐藏
        mEditSearchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    KeyboardUtils.hideSoftInput(mContext);
                }
            }
        });
        // A chosen range closes the calendar and is stored by setDate, but nothing reloads; the
        // range takes effect on the next search or refresh.
        calendarList.setOnDateSelected(new CalendarList.OnDateSelected() {
            @Override
            public void selected(String startDate, String endDate) {
                calendarList.setVisibility(View.GONE);
                setDate(startDate, endDate);
            }

            @Override
            public void close() {
                calendarList.setVisibility(View.GONE);
            }
            @Override
            public void singleSelected(String selectDate) {
            }
        });
    }

    @Override
    protected void initDatas() {
        // Highlights the "all" tag to match the initial mStatus of 99; the first load comes from
        // onResume.
        setCurSelect(0);
    }

    /**
     * Reads the trimmed input into mSearchKey and requests with the current filters and pageIndex,
     * which this method leaves as it is.
     */
    private void startSearch() {
        KeyboardUtils.hideSoftInput(mContext);
        mSearchKey = mEditSearchInput.getText().toString().trim();
        getPurchaseSettlementList();
    }

    /**
     * Stores both bounds for the next request. They are shown with each hyphen replaced by a dot
     * and joined by a single hyphen, and the clear control is made visible so the range can be
     * removed.
     */
    public void setDate(String startDate, String endDate) {
        mStartTime = startDate;
        mEndTime = endDate;
        tv_date.setText(startDate.replace("-", ".") + "-" + endDate.replace("-", "."));
        tv_date.setTextColor(getResources().getColor(R.color.B33));
        iv_clear_time.setVisibility(View.VISIBLE);
    }

    /**
     * Flips mSelectCase and drives the arrow, the filter panel and the add button from it, so the
     * add button is hidden exactly while the panel is open. tv_save and tv_reset1 each call it
     * once to close a panel that is open.
     */
    private void showOrHideMore() {
        mSelectCase = !mSelectCase;
        iv_more_case.setSelected(mSelectCase);
        cl_fee_case.setVisibility(mSelectCase ? View.VISIBLE : View.GONE);
        btn_add.setVisibility(mSelectCase ? View.GONE : View.VISIBLE);
    }

    /**
     * Highlights one tag: 0 is all, 1 is bound, 2 is unbound; any other value changes nothing.
     */
    private void setCurSelect(int i) {
        switch (i) {
            case 0:
                tag_all.setLayoutSelect(mContext, true);
                tag_bind.setLayoutSelect(mContext, false);
                tag_unbind.setLayoutSelect(mContext, false);
                break;
            case 1:
                tag_all.setLayoutSelect(mContext, false);
                tag_bind.setLayoutSelect(mContext, true);
                tag_unbind.setLayoutSelect(mContext, false);
                break;
            case 2:
                tag_all.setLayoutSelect(mContext, false);
                tag_bind.setLayoutSelect(mContext, false);
                tag_unbind.setLayoutSelect(mContext, true);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This reloads every time the activity resumes, including the first start, using the
        // current filters from page 1.
        pageIndex = 1;
        refresh_layout.setNoMoreData(false);
        getPurchaseSettlementList();
    }

    /**
     * Each tag resets to page 1, sets mStatus and the highlight, and re-enables load-more before
     * fetching. cl_fee_case_content has no case, so a tap on it passes through the switch with no
     * effect.
     */
    @OnClick({R.id.cl_parent, R.id.cl_fee_case, R.id.iv_more_case, R.id.ll_back, R.id.tag_all, R.id.tag_bind,
            R.id.tag_unbind, R.id.iv_clear_time, R.id.tv_search, R.id.cl_date, R.id.btn_add,
            R.id.tv_save, R.id.tv_reset1, R.id.cl_fee_case_content})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.cl_parent:
                CommonUtil.hideInputSoftFromWindowMethod(mContext, view);
                break;
            case R.id.cl_fee_case:
            case R.id.iv_more_case:
                CommonUtil.hideInputSoftFromWindowMethod(mContext, view);
                showOrHideMore();
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.tag_all:
                mStatus = 99;
                pageIndex = 1;
                mBindStatus = -1;
                setCurSelect(0);
                refresh_layout.setNoMoreData(false);
                getPurchaseSettlementList();
                break;
            case R.id.tag_bind:
                mStatus = 1;
                pageIndex = 1;
                mBindStatus = 1;
                setCurSelect(1);
                refresh_layout.setNoMoreData(false);
                getPurchaseSettlementList();
                break;
            case R.id.tag_unbind:
                mStatus = 0;
                pageIndex = 1;
                mBindStatus = 0;
                setCurSelect(2);
                refresh_layout.setNoMoreData(false);
                getPurchaseSettlementList();
                break;
            case R.id.tv_search:
                startSearch();
                break;
            // Clears the date range and its display without reloading; the list keeps its rows
            // until the next search or refresh.
            case R.id.iv_clear_time:
                mStartTime = "";
                mEndTime = "";
                tv_date.setText("");
                iv_clear_time.setVisibility(View.GONE);
                break;
            case R.id.btn_add:
                AddPurchaseSelectProviderActivity.start(mContext);
                break;
            case R.id.cl_date:
                calendarList.setVisibility(View.VISIBLE);
                break;
            // Collapses the panel, clears the date range and searches again. The key is read
            // afresh from the input box, so text typed there still applies.
            case R.id.tv_reset1:
                showOrHideMore();
                iv_clear_time.setVisibility(View.GONE);
                mStartTime = "";
                mEndTime = "";
                tv_date.setText("");
                startSearch();
                break;
            // Resets to page 1 before searching so the results replace the list, then collapses
            // the panel.
            case R.id.tv_save:
                pageIndex = 1;
                startSearch();
                showOrHideMore();
                break;
        }
    }
    // 查询采购结算列表
    private void getPurchaseSettlementList() {
        // Page number captured when the request is sent, so onFail can tell whether pageIndex has
        // moved on since then.
        final int requestPage = pageIndex;
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                // The reply can arrive after the activity is gone, and then no view is touched.
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {
                    // A parse failure, null data or null list all land in the catch. They are only
                    // logged, and the refresh and load-more indicators are finished.
                    PurchaseListBean bean = JsonUtil.parseObject(result, new TypeReference<MqResult<PurchaseListBean>>() {
                    }).getData();
                    List<PurchaseListBean.ListBean> list = bean.getList();
                    // Uses pageIndex as it stands when the reply arrives: page 1 replaces the
                    // rows, and any later page appends to them.
                    if (pageIndex == 1) {
                        mList.clear();
                    }
                    // With pageSize 20, a reply of 13 rows is taken as the last page and load-more
                    // is switched off; a full page of 20 leaves it on.
                    if (list.size() < pageSize) {
                        refresh_layout.setNoMoreData(true);
                    }
                    mList.addAll(list);
                    adapter.setNewData(mList);
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                    // An empty first page shows the no-data view and disables pull-to-refresh, so
                    // the next reload comes from onResume, a tag or a search. A non-empty first
                    // page re-enables pull-to-refresh.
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
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                }
            }
            @Override
            public void onFail(String result) {
                // This stops the indicators, and a failed later page is asked for again on the
                // next load.
                if (requestPage > 1 && pageIndex == requestPage) {
                    pageIndex--;
                }
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        };
        // Filters and paging are read at this moment; the first argument is always an empty
        // string.
        RetrofitHelper.getInstance().getPurchaseSettlementList(callBack, "", mStartTime, mEndTime, mSearchKey, mStatus, pageIndex, pageSize);
    }

    private void hideEmptyView() {
        layNoData.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        layNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(View view, Object object) {
        // The adapter passes the position as a boxed int. A position at or past the list size
        // opens nothing, and the id is turned into a string by appending "".
        int adapterPosition = ((int) object);
        if (adapterPosition < mList.size()) {
            PurchaseDetailActivity.start(mContext, mList.get(adapterPosition).getId() + "");
        }
    }
}
