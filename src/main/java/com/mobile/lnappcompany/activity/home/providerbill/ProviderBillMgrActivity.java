/*
 * Shows a paged list of provider bills that three tabs can filter. Tab clicks, pull-to-refresh,
 * load-more and every onResume all lead to getProviderBill, which requests one page using the
 * current mStatus and a page number. Its callback either replaces or appends to mList, which is
 * the list shared with the adapter. The field pageIndex is the shared page cursor: resets set it
 * to 1, load-more increments it, and a failed load-more rolls it back. Tapping a row opens that
 * bill's detail screen by its id.
 */
package com.mobile.lnappcompany.activity.home.providerbill;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.adapter.AdapterProviderBillList;
import com.mobile.lnappcompany.entity.BillListBean;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.widget.ItemBindTag;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ProviderBillMgrActivity extends BaseActivity implements ItemClickListener {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.layNoData)
    LinearLayout layNoData;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.tag_all)
    ItemBindTag tag_all;
    @BindView(R.id.tag_bind)
    ItemBindTag tag_bind;
    @BindView(R.id.tag_unbind)
    ItemBindTag tag_unbind;
    private AdapterProviderBillList adapter;
    /**
     * Row data shared with the adapter. It is cleared only when a first page arrives; every later
     * page is appended.
     */
    private List<BillListBean.ListBean> mList = new ArrayList<>();
    private int mBindStatus = -1;
    /**
     * Next page to request, starting at 1. The network callback compares this field with the page
     * it answered to decide whether a failed load-more should be undone.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Status filter sent with each request and read when the request is built. Tab clicks set it
     * to 99, 1 or 0, and it stays in effect across onResume reloads.
     */
    private int mStatus = 99;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("货主结算单");
        LinearLayoutManager testLinearLayoutManager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(testLinearLayoutManager);
        adapter = new AdapterProviderBillList(mList);
        adapter.setItemClickListener(this);
        recycler_view.setAdapter(adapter);
        //下拉刷新
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing the no-more-data flag lets load-more work again after an earlier short
                // page switched it off.
                pageIndex = 1;
                refresh_layout.setNoMoreData(false);
                getProviderBill(pageIndex, pageSize);
            }
        });
        //上拉加载
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The cursor is advanced before the request. If the request fails, onFail moves it
                // back, so a failed page 3 is asked for as page 3 again on the next pull.
                pageIndex++;
                getProviderBill(pageIndex, pageSize);
            }
        });
    }

    @Override
    protected void initDatas() {
        // Only the tab highlight is set here; the data request comes from onResume.
        setCurSelect(0);
    }

    /**
     * Highlights exactly one of the three tags: 0 for all, 1 for bind, 2 for unbind. Any other
     * value leaves the tags unchanged.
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
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return, for example after adding a bill. The list
        // restarts at page 1 and the selected tab filter stays in effect.
        pageIndex = 1;
        refresh_layout.setNoMoreData(false);
        getProviderBill(pageIndex, pageSize);
    }

    @OnClick({R.id.ll_back, R.id.btn_add, R.id.tag_all, R.id.tag_bind, R.id.tag_unbind})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_add: {
                AddBillProviderActivity.start(mContext);
            }
            break;
            case R.id.tag_all: {
                // Each tab resets paging and the no-more flag before reloading, because the
                // filtered result set differs and old pages no longer apply.
                mStatus = 99;
                pageIndex = 1;
                mBindStatus = -1;
                setCurSelect(0);
                refresh_layout.setNoMoreData(false);
                getProviderBill(pageIndex, pageSize);
            }
            break;
            case R.id.tag_bind: {
                mStatus = 1;
                pageIndex = 1;
                mBindStatus = 1;
                setCurSelect(1);
                refresh_layout.setNoMoreData(false);
                getProviderBill(pageIndex, pageSize);
            }
            break;
            case R.id.tag_unbind: {
                mStatus = 0;
                pageIndex = 1;
                mBindStatus = 0;
                setCurSelect(2);
                refresh_layout.setNoMoreData(false);
                getProviderBill(pageIndex, pageSize);
            }
            break;
        }
    }

    /**
     * The parameter pageIndex shadows the field and is captured by the callback, so the callback
     * knows which page it answers even after the field has moved on.
     */
    private void getProviderBill(final int pageIndex, int pageSize) {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                // Drops the response if the activity is no longer alive, so no views are touched
                // after that.
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {
                    MqResult mqResult = JsonUtil.parseObject(result, new TypeReference<MqResult<BillListBean>>() {
                    });
                    BillListBean billListBean = (BillListBean) mqResult.getData();
                    List<BillListBean.ListBean> mResult = billListBean.getList();

                    if (pageIndex == 1) {
                        mList.clear();
                    }

                    // A page shorter than 20 marks the end. With 35 bills, page 1 has 20 and page
                    // 2 has 15, which stops load-more. With exactly 20, an empty page 2 stops it.
                    if (mResult.size() < 20) {
                        refresh_layout.setNoMoreData(true);
                    }

                    mList.addAll(mResult);
                    adapter.setNewData(mList);

                    // Both finish calls are made whichever gesture started the request, so neither
                    // indicator keeps spinning.
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();

                    // Only a first page decides the empty state. An empty first page shows
                    // layNoData and disables pull-to-refresh; a later non-empty first page, from a
                    // tab click or onResume, turns it back on.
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
                // Rolls the cursor back only when a failed load-more is still the latest request.
                // If a refresh has since reset the field to 1, the two values differ and nothing
                // changes.
                if (pageIndex > 1 && ProviderBillMgrActivity.this.pageIndex == pageIndex) {
                    ProviderBillMgrActivity.this.pageIndex--;
                }
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        };
        RetrofitHelper.getInstance().getProviderBill(callBack, "", "", "", "", "", mStatus, pageIndex, pageSize);
    }

    private void hideEmptyView() {
        layNoData.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        layNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(View view, Object data) {
        // The adapter delivers the row position as the data object. The size check skips any
        // position beyond the current list.
        int pos = (int) data;
        if (pos < mList.size()) {
            BillDetailActivity.start(mContext, mList.get(pos).getId() + "");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_provider_bill_mgr;
    }
}
