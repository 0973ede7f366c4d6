/*
 * Shows the shop's renewal orders as a paged list with pull-to-refresh and load-more. initDatas
 * fetches the logged-in user first. Only when that succeeds does getPagLogList request page
 * pageIndex of pageSize rows, using the user's shop id. Refresh resets pageIndex to 1 and
 * load-more advances it. Each parsed reply either replaces the list (page 1) or appends to it, and
 * a failed request after page 1 steps pageIndex back so the same page is asked for again. mList is
 * the list handed to the adapter, so the reply handler and the adapter both work on it.
 */
package com.mobile.lnappcompany.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.mobile.lnappcompany.adapter.AdapterVipLog;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.UserInfoBean;
import com.mobile.lnappcompany.entity.VipLogBean;
import com.mobile.lnappcompany.listener.ItemBatchClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 续费订单
 */

public class VipLogActivity extends BaseActivity implements ItemBatchClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.text_title)
    TextView text_title;

    /**
     * Shown only when the first page comes back empty, and hidden when it has rows.
     */
    @BindView(R.id.layNoData)
    LinearLayout layNoData;
    private AdapterVipLog adapter;
    /**
     * Rows of every loaded page in order; cleared when page 1 arrives and appended to for later
     * pages.
     */
    private List<VipLogBean.ListBean> mList = new ArrayList<>();
    /**
     * Set by getNowLoginUser. getPagLogList reads its shop id, so no page request can be made
     * while this is null.
     */
    private UserInfoBean mUserInfo;
    /**
     * One-based page number sent with the next request.
     */
    private int pageIndex = 1;
    private int pageSize = 20;

    /**
     * Launches this screen from any context with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, VipLogActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_vip_log;
    }

    @Override
    protected void initDatas() {
        getNowLoginUser();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        text_title.setText("续费订单");
        LinearLayoutManager layout = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(layout);
        adapter = new AdapterVipLog(mList);
        adapter.setItemClickListener(this);
        recycler_view.setAdapter(adapter);

        // setNoMoreData(false) clears the end-of-list state left by a short page, so load-more
        // works again after a refresh. With no user yet, the spinner is closed at once and the
        // user request is retried; its success then loads page 1.
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                refresh_layout.setNoMoreData(false);
                if (mUserInfo == null) {
                    refresh_layout.finishRefresh();
                    getNowLoginUser();
                    return;
                }
                getPagLogList();
            }
        });
        // The page number is advanced before the request; if the request fails, both reply paths
        // in getPagLogList step it back.
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageIndex++;
                getPagLogList();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onItemClick(View view, Object obj) {
        int type = (Integer) obj;
    }

    @Override
    public void onItemChildClick(View view, Object obj) {

    }

    @Override
    public void onItemChild1Click(View view, Object obj) {

    }

    @OnClick({R.id.ll_back})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;


        }
    }


    /**
     * Restarts from page 1; like every caller of getPagLogList, it needs mUserInfo to be set.
     */
    private void startSearch() {
        pageIndex = 1;
        getPagLogList();
    }

    /**
     * The list request needs the shop id from the logged-in user, so it starts only once this
     * reply parses with non-null data. Parse errors and missing data show a message.
     */
    private void getNowLoginUser() {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    MqResult<UserInfoBean> result = JsonUtil.parseObject(json, new TypeReference<MqResult<UserInfoBean>>() {
                    });
                    if (result != null && result.getData() != null) {
                        mUserInfo = result.getData();
                        if (mUserInfo != null) {
                            getPagLogList();
                        }
                    } else {
                        MyToast.showToast(mContext, "获取用户信息失败");
                    }
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                    MyToast.showToast(mContext, "获取用户信息失败");
                }
            }

            @Override
            public void onFail(String message) {
                MyToast.showToast(mContext, message);
            }
        };
        RetrofitHelper.getInstance().getNowLoginUser(callBack);
    }


    /**
     * Requests page pageIndex for the current user's shop, so mUserInfo must be non-null before
     * this is called. The reply handler reads pageIndex when the reply arrives, and uses it to
     * decide between replacing and appending.
     */
    private void getPagLogList() {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String json) {
                // Replies that arrive after the screen has gone are dropped, so no views are
                // touched.
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {
                    MqResult<VipLogBean> result = JsonUtil.parseObject(json, new TypeReference<MqResult<VipLogBean>>() {
                    });
                    // A missing data object or list throws here and ends in the catch below, which
                    // logs it, ends the refresh or load-more and shows a message.
                    VipLogBean vidLog = result.getData();
                    List<VipLogBean.ListBean> vidlogs = vidLog.getList();
                    // A first page restarts the list and re-enables load-more, which may have been
                    // switched off earlier.
                    if (pageIndex == 1) {
                        mList.clear();
                        refresh_layout.setEnableLoadMore(true);
                    }
                    // Example: with pageSize 20, a page of 20 rows leaves load-more on, while a
                    // page of 7 marks no more data.
                    if (vidlogs.size() < pageSize) {
                        refresh_layout.setNoMoreData(true);
                    }
                    mList.addAll(vidlogs);
                    adapter.setNewData(mList);
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                    // The empty state is decided only for page 1; an empty later page just leaves
                    // the rows already shown. An empty first page also turns pull-to-refresh off.
                    if (pageIndex == 1) {
                        //刷新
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
                    // Page 1 is never stepped below 1. A failed page 4 sets pageIndex back to 3,
                    // so the next load-more asks for page 4 again.
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                    MyToast.showToast(mContext, "加载失败");
                }
            }

            @Override
            public void onFail(String message) {
                // Same rollback as a parse failure, but no message is shown on this path.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        };
        RetrofitHelper.getInstance().getPagLogList(callBack, mUserInfo.getShopUser().getShop_id(), pageIndex, pageSize);

    }

    /**
     * Hides the soft keyboard for the window that holds the given view; nothing happens if the
     * input service is unavailable.
     */
    private void hideKeyboard(Context mContext, View view) {
        InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    private void hideEmptyView() {
        layNoData.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        layNoData.setVisibility(View.VISIBLE);
    }


}
