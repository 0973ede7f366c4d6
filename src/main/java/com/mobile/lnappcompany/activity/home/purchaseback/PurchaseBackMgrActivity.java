/*
 * Shows a paged, pull-to-refresh list of provider batch records and lets the user narrow it by
 * date range and search text, with a status spinner that also reloads it. Pull-to-refresh, a date
 * pick, a spinner choice, a search and onResume each set pageIndex to 1 and call getBatchList. Its
 * callback clears mList on page 1 or appends to it otherwise, then sets the refresh layout's
 * no-more-data flag and the empty view. Load-more raises pageIndex and asks for the next page.
 * mStartTime, mEndTime and mSearchKey keep their values between requests, so paging stays on the
 * current filter.
 */
package com.mobile.lnappcompany.activity.home.purchaseback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.activity.providermgr.ProviderMgrActivity;
import com.mobile.lnappcompany.adapter.AdapterPurchaseBackGoods;
import com.mobile.lnappcompany.entity.BatchBean;
import com.mobile.lnappcompany.entity.CustomerInfo;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.listener.ItemBatchClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.widget.CalendarList;
import com.mobile.lnappcompany.widget.ClearEditText;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;

/**
 * 采购退货管理
 */
public class PurchaseBackMgrActivity extends BaseActivity implements ItemBatchClickListener {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.layNoData)
    LinearLayout layNoData;
    @BindView(R.id.calendarList)
    CalendarList calendarList;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.ns_order_status)
    NiceSpinner ns_order_status;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.btn_add)
    Button btn_add;
    @BindView(R.id.edit_search_input)
    ClearEditText mEditSearchInput;
    private List<BatchBean.ProviderBatchListBean> mList = new ArrayList<>();
    private AdapterPurchaseBackGoods adapter;
    /**
     * Page number starting at 1, shared by all requests; load-more raises it and onFail lowers it
     * again when the failed page is still the latest one asked for.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Set only by the spinner listener, which maps positions 0..4 to -1..3.
     */
    private int mPayStatus = -1;
    private String mStartTime = "";
    private String mEndTime = "";
    private String mSearchKey = "";
    /**
     * Labels from R.array.order_status, loaded in initDatas and read by spinner position.
     */
    private String[] status;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_purchase_back_mgr;
    }

    /**
     * customerInfo may be null; initViews then runs no pre-filled search.
     */
    public static void start(Context context, CustomerInfo customerInfo) {
        Intent starter = new Intent(context, PurchaseBackMgrActivity.class);
        starter.putExtra("customerInfo", customerInfo);
        context.startActivity(starter);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        CustomerInfo customerInfo = (CustomerInfo) getIntent().getSerializableExtra("customerInfo");
        text_title.setText("采购退货");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(linearLayoutManager);
        // The adapter is built on mList itself, so the callback changes mList and then passes the
        // same list back with setNewData.
        adapter = new AdapterPurchaseBackGoods(mList);
        adapter.setItemChildClickListener(this);
        recycler_view.setAdapter(adapter);
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarts at page 1 and turns load-more back on, since an earlier short page may
                // have switched it off.
                pageIndex = 1;
                refresh_layout.setNoMoreData(false);
                getBatchList(mStartTime, mEndTime, pageIndex, pageSize);
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Keeps the current filters; the callback appends because the page number is no
                // longer 1.
                pageIndex = pageIndex + 1;
                getBatchList(mStartTime, mEndTime, pageIndex, pageSize);
            }
        });
        calendarList.setOnDateSelected(new CalendarList.OnDateSelected() {
            @Override
            public void singleSelected(String selectDate) {

            }

            @Override
            public void selected(String start, String end) {
                pageIndex = 1;
                mStartTime = start;
                mEndTime = end;
                calendarList.setVisibility(View.GONE);
                // The add button is hidden while the calendar is open and shown again on select or
                // close.
                btn_add.setVisibility(View.VISIBLE);
                // Hyphens in each date become dots, and the two dates are joined with "-".
                tv_time.setText(start.replace("-", ".") + "-" + end.replace("-", "."));
                tv_time.setTextColor(getResources().getColor(R.color.B33));
                getBatchList(mStartTime, mEndTime, pageIndex, pageSize);
            }

            @Override
            public void close() {
                calendarList.setVisibility(View.GONE);
                btn_add.setVisibility(View.VISIBLE);
            }
        });
        mEditSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    startSearch();
                }
                // Returns true for every action, not only search, so the editor treats all of them
                // as handled.
                return true;
            }
        });
        mEditSearchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) KeyboardUtils.hideSoftInput(mContext);
            }
        });
        ns_order_status.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                String name = status[position];
                // Position 0 sets -1, 1 sets 0, 2 sets 1, 3 sets 2, and any higher position sets
                // 3; for example, picking the third item (position 2) gives 1.
                if (position == 0) {
                    mPayStatus = -1;
                } else if (position == 1) {
                    mPayStatus = 0;
                } else if (position == 2) {
                    mPayStatus = 1;
                } else if (position == 3) {
                    mPayStatus = 2;
                } else {
                    mPayStatus = 3;
                }
                pageIndex = 1;
                ns_order_status.setTintColor(R.color.B33);
                getBatchList(mStartTime, mEndTime, pageIndex, pageSize);
            }
        });
        // Puts the customer name into the search box and runs that search right away.
        if (customerInfo != null) {
            mEditSearchInput.setText(customerInfo.getCustomer_name());
            startSearch();
        }
    }

    @Override
    protected void initDatas() {
        status = getResources().getStringArray(R.array.order_status);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The reload starts again from page 1, which clears the list first.
        pageIndex = 1;
        refresh_layout.setNoMoreData(false);
        getBatchList(mStartTime, mEndTime, pageIndex, pageSize);
    }

    @OnClick({R.id.ll_back, R.id.tv_search, R.id.tv_time, R.id.ns_order_status, R.id.btn_add, R.id.cl_parent})
    public void OnClick(View view) {
        // A tap on cl_parent hides the keyboard; ns_order_status is bound here but has no case, so
        // a tap on it does nothing in this method.
        switch (view.getId()) {
            case R.id.cl_parent:
                CommonUtil.hideInputSoftFromWindowMethod(mContext, view);
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_time:
                btn_add.setVisibility(View.GONE);
                calendarList.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_search:
                startSearch();
                break;
            case R.id.btn_add:
                // No result is read back from this screen, but on return onResume reloads the list
                // from page 1.
                ProviderMgrActivity.start(mContext, true, 0, "creatPurchase");
                break;
        }
    }

    //执行查询操作
    private void startSearch() {
        pageIndex = 1;
        KeyboardUtils.hideSoftInput(mContext);
        // The text is read only here, so later pages and refreshes reuse it until the next search,
        // even if the box changes.
        mSearchKey = mEditSearchInput.getText().toString();
        getBatchList(mStartTime, mEndTime, pageIndex, pageSize);
    }

    //获取采购退货列表
    private void getBatchList(String startTime, String endTime, int pageIndex, int pageSize) {
        // The callback reads the pageIndex parameter rather than the field, so it judges the page
        // it asked for even if the field has moved since.
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                // The response is dropped if the activity is no longer alive, so no views are
                // touched after it is gone.
                if (!ActivityUtils.isActivityAlive(mContext)) return;
                try {
                    MqResult<BatchBean> mqResult = JsonUtil.parseObject(result, new TypeReference<MqResult<BatchBean>>() {
                    });
                    BatchBean batchBean = mqResult.getData();
                    List<BatchBean.ProviderBatchListBean> dataList = batchBean.getProviderBatchList();
                    // Page 1 replaces the list instead of adding to it.
                    if (pageIndex == 1) {
                        mList.clear();
                    }
                    // With pageSize 20, a full page of 20 rows keeps load-more on, while a page of
                    // 7 marks the end; only pull-to-refresh or onResume turns it back on.
                    if (dataList.size() < pageSize) {
                        refresh_layout.setNoMoreData(true);
                    }
                    mList.addAll(dataList);
                    adapter.setNewData(mList);
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                    // The empty state is decided only on page 1; an empty first page also turns
                    // off pull-to-refresh.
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
                    // A parse error, or a null data object or list that throws on access, ends up
                    // here; the list is left as it was and only the indicators stop.
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                }
            }

            @Override
            public void onFail(String result) {
                // A failure stops the indicators and leaves the list as it was; a failed later
                // page is asked for again on the next load.
                if (pageIndex > 1 && PurchaseBackMgrActivity.this.pageIndex == pageIndex) {
                    PurchaseBackMgrActivity.this.pageIndex--;
                }
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        };
        // The date range, page, size and mSearchKey (read at call time) are passed along with
        // fixed values for the other arguments.
        RetrofitHelper.getInstance().getProviderBatch(callBack, startTime, endTime, 0, pageIndex, pageSize, -1, 1, "自营退货", mSearchKey);
    }

    private void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void hideEmptyView() {
        layNoData.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        layNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemChild1Click(View view, Object object) {

    }

    @Override
    public void onItemClick(View view, Object object) {
        // object carries the row position as an Integer; it indexes mList directly, which matches
        // the rows because the adapter shares that list.
        int position = (Integer) object;
        PurchaseBackDetailsActivity.start(mContext, mList.get(position));
    }

    @Override
    public void onItemChildClick(View view, Object object) {

    }
}
