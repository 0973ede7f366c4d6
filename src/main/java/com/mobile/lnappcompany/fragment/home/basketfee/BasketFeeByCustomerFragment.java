/*
 * Shows a paged, searchable list of BasketBean entries with three totals, filtered by one of three
 * tags. Every reload path (pull to refresh, a tag click, a search, clearing the search box,
 * resuming) resets pageIndex to 1, re-enables load more and calls getBasketFeeList. Pulling up for
 * more instead increments pageIndex first. Each request sends the current mSearchKey and mStatus.
 * Its callback replaces or extends mList, which is handed to the adapter, then updates the totals,
 * the no-more-data flag and the empty view. Tapping a row opens BasketFeeDetailActivity for the
 * entry at that position.
 */
package com.mobile.lnappcompany.fragment.home.basketfee;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.mobile.lnappcompany.activity.base.BaseFragment;
import com.mobile.lnappcompany.activity.home.basket.BasketFeeDetailActivity;
import com.mobile.lnappcompany.adapter.AdapterBasketList;
import com.mobile.lnappcompany.entity.BasketBean;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.widget.ItemBasketMoney;
import com.mobile.lnappcompany.widget.ItemTextTag;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class BasketFeeByCustomerFragment extends BaseFragment
        implements ItemClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.layNoData)
    LinearLayout layNoData;

    private AdapterBasketList adapter;

    @BindView(R.id.tag_all)
    ItemTextTag tag_all;
    @BindView(R.id.tag_bind)
    ItemTextTag tag_bind;
    @BindView(R.id.tag_unbind)
    ItemTextTag tag_unbind;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.edit_search_input)
    EditText mEditSearchInput;
    @BindView(R.id.itemTotalIn)
    ItemBasketMoney itemTotalIn;
    @BindView(R.id.itemTotalOut)
    ItemBasketMoney itemTotalOut;
    @BindView(R.id.itemTotalArrear)
    ItemBasketMoney itemTotalArrear;

    /**
     * Backing list handed to the adapter. It is cleared when page 1 arrives and appended to for
     * later pages, so its size is the number of rows loaded so far.
     */
    private List<BasketBean.ListBean> mList = new ArrayList<>();

    /**
     * Query state sent with every request. mSearchKey changes only when startSearch runs, so typed
     * text has no effect until then. pageIndex is 1-based. mStatus is 0, 1 or 2, matching tag_all,
     * tag_bind and tag_unbind.
     */
    private String mSearchKey = "";
    private int pageIndex = 1;
    private int pageSize = 20;
    private int mStatus = 0;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_basket_fee_mgr_customer;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(manager);
        adapter = new AdapterBasketList(mList);
        adapter.setItemClickListener(this);
        recycler_view.setAdapter(adapter);

        // Pull to refresh restarts from page 1 and re-enables load more, which an earlier short
        // page may have switched off.
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                refresh_layout.setNoMoreData(false);
                getBasketFeeList(pageIndex, pageSize);
            }
        });
        // pageIndex is advanced before the request; if that request fails, onFail steps it back.
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageIndex++;
                getBasketFeeList(pageIndex, pageSize);
            }
        });

        mEditSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes every editor action, including actions other than
                // search, which then do nothing.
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
                // Emptying the box, whether by the user or by code, reruns the search with an
                // empty key, so the unfiltered list returns without pressing search.
                if (s.toString().length() == 0) {
                    startSearch();// 输入框清空后重新搜索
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
    }

    /**
     * Reads the search text at this moment. The key then stays fixed for later pages, tag changes
     * and resumes until the next search.
     */
    private void startSearch() {
        pageIndex = 1;
        KeyboardUtils.hideSoftInput(mContext);
        mSearchKey = mEditSearchInput.getText().toString();
        refresh_layout.setNoMoreData(false);
        getBasketFeeList(pageIndex, pageSize);
    }

    /**
     * Highlights exactly one of the three tags. A status other than 0, 1 or 2 leaves all
     * highlights unchanged.
     */
    private void setCurSelect(int status) {
        switch (status) {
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
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 each time the fragment resumes.
        pageIndex = 1;
        refresh_layout.setNoMoreData(false);
        getBasketFeeList(pageIndex, pageSize);
    }

    /**
     * The three tag cases differ only in status. Each sets mStatus before the request so the new
     * filter is sent, and keeps the current mSearchKey.
     */
    @OnClick({R.id.tag_all, R.id.tag_bind, R.id.tag_unbind, R.id.tv_search})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tag_all:
                mStatus = 0;
                pageIndex = 1;
                setCurSelect(0);
                refresh_layout.setNoMoreData(false);
                getBasketFeeList(pageIndex, pageSize);
                break;
            case R.id.tag_bind:
                mStatus = 1;
                pageIndex = 1;
                setCurSelect(1);
                refresh_layout.setNoMoreData(false);
                getBasketFeeList(pageIndex, pageSize);
                break;
            case R.id.tag_unbind:
                mStatus = 2;
                pageIndex = 1;
                setCurSelect(2);
                refresh_layout.setNoMoreData(false);
                getBasketFeeList(pageIndex, pageSize);
                break;
            case R.id.tv_search: {
                startSearch();
            }
            break;
        }
    }

    @Override
    protected void initDatas() {
        // Only highlights the all tag to match the initial mStatus of 0. No request is made here;
        // loading is left to onResume.
        setCurSelect(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogTagUtils.logInfo("onDestroy");
    }

    /**
     * The parameters shadow the fields, so the callback sees the page number this request was made
     * for, not whatever the field holds when the reply arrives. For example, if a page-2 request
     * is sent and then a refresh asks for page 1, a late page-2 reply still appends rather than
     * clears.
     */
    private void getBasketFeeList(int pageIndex, int pageSize) {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                // Ignores a reply that arrives after the host activity is gone, so no view is
                // touched then.
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                // Any exception in handling, including a null data or list, is caught: it is logged,
                // the indicators stop and a failed later page is requested again on the next load.
                try {
                    MqResult<BasketBean> mqResult = JsonUtil.parseObject(result, new TypeReference<MqResult<BasketBean>>() {
                    });
                    if (mqResult != null) {
                        BasketBean data = mqResult.getData();
                        itemTotalIn.setSetCount(data.getTotal_in_basket());
                        itemTotalOut.setSetCount(data.getTotal_out_basket());
                        itemTotalArrear.setSetCount(data.getTotal_surplus_basket());
                        List<BasketBean.ListBean> list = data.getList();
                        // Page 1 replaces the rows; any other page is appended below them.
                        if (pageIndex == 1) {
                            mList.clear();
                        }

                        // A page shorter than 20 rows marks the end. For example, 12 rows turns
                        // load more off. Exactly 20 rows leaves it on, and the next load may
                        // return 0 rows, which then turns it off.
                        if (list.size() < 20) {
                            refresh_layout.setNoMoreData(true);
                        }
                        mList.addAll(list);
                        adapter.setNewData(mList);
                        // Both indicators are stopped because this one callback serves refresh and
                        // load more alike.
                        refresh_layout.finishRefresh();
                        refresh_layout.finishLoadMore();

                        // The empty view and the refresh switch are updated only on page 1, since
                        // a later page only appends and cannot empty the list. With no rows, pull
                        // to refresh is off, and only tags, search or resume reload the list.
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
                    }
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                    onFail(e.getMessage());
                }
            }

            @Override
            public void onFail(String result) {
                // On failure the indicators stop. The list and totals keep their previous values;
                // a failed load more steps pageIndex back so the same page is requested again.
                if (pageIndex > 1 && BasketFeeByCustomerFragment.this.pageIndex == pageIndex) {
                    // Steps back only when the field still equals the failed page. If page 3 fails
                    // while the field is 3, it becomes 2, so the next load more asks for page 3
                    // again. If a refresh has already reset the field to 1, nothing changes.
                    BasketFeeByCustomerFragment.this.pageIndex = pageIndex - 1;
                }
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        };
        // Status is sent as its decimal string ("0", "1" or "2") together with the current search
        // key.
        RetrofitHelper.getInstance().getBasketFeeList(callBack, mSearchKey, "" + mStatus, pageIndex, pageSize);
    }

    private void hideEmptyView() {
        layNoData.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        layNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(View view, Object object) {
        // The object is cast to the row position as an Integer. Positions at or beyond the number
        // of loaded rows are ignored.
        int position = (int) object;
        if (position < mList.size()) {
            BasketFeeDetailActivity.start(mContext, mList.get(position));
        }
    }

}
