/*
 * Shows the system message list, reusing the notification layout, with pull-to-refresh and
 * load-more in pages of 20. The listeners set pageIndex before each call to getPushInfo, which
 * sends it with the request. On success, page 1 replaces the list and later pages append. A failed
 * request steps a load-more back one page. Rows do not react to clicks, and the only button closes
 * the screen.
 */
package com.mobile.lnappcompany.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.adapter.AdapterNotifySystemList;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.NotifySystemBean;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表
 */
public class NotifySystemMgrActivity extends BaseActivity implements ItemClickListener {

    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.cl_parent)
    ConstraintLayout cl_parent;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.layNoData)
    LinearLayout layNoData;
    private AdapterNotifySystemList adapter;
    /**
     * Shared with the adapter, so changes here are what the list shows.
     */
    private List<NotifySystemBean.SystemInfoListBean> mList = new ArrayList<>();
    /**
     * 1-based page of the latest request; callbacks read it as it is when their answer arrives.
     */
    private int pageIndex = 1;
    private int pageSize = 20;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_notify_mgr;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("系统消息");
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(manager);
        adapter = new AdapterNotifySystemList(mList);
        adapter.setItemClickListener(this);
        recycler_view.setAdapter(adapter);
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                // Resets the footer's no-more-data state before reloading page 1.
                refresh_layout.setNoMoreData(false);
                getPushInfo();
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the request; onFail lowers it again if this page fails.
                pageIndex++;
                getPushInfo();
            }
        });
        getPushInfo();


    }

    public static void start(Activity mContext) {
        Intent intent = new Intent(mContext, NotifySystemMgrActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void initDatas() {

    }
    @OnClick(R.id.ll_back)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void getPushInfo() {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {
                    MqResult<NotifySystemBean> badgeListBeanMqResult = JsonUtil.parseObject(result, new TypeReference<MqResult<NotifySystemBean>>() {
                    });
                    NotifySystemBean dataList = badgeListBeanMqResult.getData();
                    List<NotifySystemBean.SystemInfoListBean> list = dataList.getSystemInfoList();

                    // The page-1 check reads pageIndex at the moment the answer arrives, not the
                    // page the request was sent for.
                    if (NotifySystemMgrActivity.this.pageIndex == 1) {
                        // 说明是刷新
                        NotifySystemMgrActivity.this.mList.clear();
                        refresh_layout.setEnableLoadMore(true);
                    }
                    int size = list.size();
                    mList.addAll(list);
                    adapter.setNewData(mList);
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                    // Only page 1 decides the empty state: an empty first page shows the empty
                    // view and disables pull-to-refresh, while a non-empty one re-enables it and
                    // hides the view.
                    if (pageIndex == 1) {
                        //刷新
                        if (mList.size() == 0) {
                            //无数据
                            refresh_layout.setEnableRefresh(false);
                            showEmptyView();
                        } else {
                            refresh_layout.setEnableRefresh(true);
                            hideEmptyView();
                            adapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    // Parse errors, including a null data or list, are logged and end the spinners.
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                    // Unlike onFail, this path does not lower pageIndex, so after a page that
                    // fails to parse, the next load-more asks for the page after it.
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                }
            }

            @Override
            public void onFail(String result) {
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                // Example: load-more moved pageIndex from 1 to 2 and page 2 failed, so pageIndex
                // goes back to 1 and the next load-more retries page 2.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        };
        RetrofitHelper.getInstance().getPushInfo(callBack, pageIndex, pageSize);
    }

    /**
     * 隐藏无数据显示
     */
    private void hideEmptyView() {
        layNoData.setVisibility(View.GONE);
    }

    /**
     * 显示无数据
     */
    private void showEmptyView() {
        layNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(View view, Object data) {
        // Clicking a row does nothing.
    }
}
