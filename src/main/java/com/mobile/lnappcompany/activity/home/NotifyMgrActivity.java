/*
 * Shows the user's notification list with pull-to-refresh and page-by-page loading, 20 rows per
 * page. pageIndex is shared by the refresh and load-more listeners, getNotifition, its callbacks
 * and finishFailedLoad. The listeners set it before a request, a response is accepted only for the
 * page it asked for, and a failed load-more lowers it again. Page 1 replaces mList and may prepend
 * a built system row, while later pages append. Tapping a row marks it read, which reloads page 1,
 * and opens a detail screen chosen by the row's type; the title bar button marks everything read
 * the same way.
 */
package com.mobile.lnappcompany.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.mobile.lnappcompany.activity.home.order.OrderDetailActivity;
import com.mobile.lnappcompany.activity.home.salerecord.SaleRecordDetailActivity;
import com.mobile.lnappcompany.adapter.AdapterNotifyList;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.NotifyListBean;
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
public class NotifyMgrActivity extends BaseActivity implements ItemClickListener {

    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.cl_parent)
    ConstraintLayout cl_parent;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.text_right3)
    TextView text_right;
    @BindView(R.id.layNoData)
    LinearLayout layNoData;
    private AdapterNotifyList adapter;
    /**
     * The same instance is handed to the adapter, so clearing and appending here changes what the
     * list shows.
     */
    private List<NotifyListBean.NotificationListBean> mList = new ArrayList<>();
    /**
     * 1-based page of the last requested load; a refresh resets it to 1 and a load-more raises it
     * by one.
     */
    private int pageIndex = 1;
    private int pageSize = 20;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_notify_mgr;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("消息中心");
        // text_right3 is reused as the mark-all-read button and is made visible here.
        text_right.setVisibility(View.VISIBLE);
        text_right.setText("全部已读");
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(manager);
        adapter = new AdapterNotifyList(mList);
        adapter.setItemClickListener(this);
        recycler_view.setAdapter(adapter);
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                // Clears the footer's no-more-data state so load-more works again after a refresh.
                refresh_layout.setNoMoreData(false);
                getNotifition();
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request is sent. The callback drops a response whose page
                // no longer matches the current pageIndex.
                pageIndex++;
                getNotifition();
            }
        });
        // First load of page 1 when the screen opens.
        getNotifition();


    }

    public static void start(Activity mContext) {
        Intent intent = new Intent(mContext, NotifyMgrActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void initDatas() {

    }
    @OnClick({R.id.ll_back,R.id.text_right3})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.text_right3://全部已读
            // Mark-all sends id 0 to the same read endpoint used for single rows; on success, page
            // 1 is reloaded.
            readNotifition(0);
                break;
            default:
                break;
        }
    }

    private void getNotifition() {
        // Captures the page this request is for, so the callbacks can compare it with pageIndex
        // when the answer arrives. For example, a load-more for page 3 answered after a refresh
        // has set pageIndex to 1 is dropped.
        final int requestPage = pageIndex;
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                // Ignores answers that arrive after the activity is finished or destroyed, since
                // its views may be gone.
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                if (requestPage != pageIndex) {
                    return;
                }
                try {
                    MqResult<NotifyListBean> badgeListBeanMqResult = JsonUtil.parseObject(result, new TypeReference<MqResult<NotifyListBean>>() {
                    });
                    NotifyListBean dataList = badgeListBeanMqResult.getData();
                    List<NotifyListBean.NotificationListBean> list = dataList.getNotificationList();
                    // Page 1 rebuilds the list from scratch and re-enables load-more.
                    if (NotifyMgrActivity.this.pageIndex == 1) {
                        // 说明是刷新
                        NotifyMgrActivity.this.mList.clear();
                        refresh_layout.setEnableLoadMore(true);
                        // When the response carries systemInfo, it is copied into a row typed 系统,
                        // placed first and always marked unread. Page 1 can therefore show up to
                        // 21 rows, and clicking this row reaches the last branch of onItemClick.
                        if(dataList.getSystemInfo() != null){
                            NotifyListBean.NotificationListBean notificationListBean = new NotifyListBean.NotificationListBean();
                            notificationListBean.setType("系统");
                            notificationListBean.setId(dataList.getSystemInfo().getId());
                            notificationListBean.setDescription(dataList.getSystemInfo().getDescription());
                            notificationListBean.setTitle(dataList.getSystemInfo().getTitle());
                            notificationListBean.setContent(dataList.getSystemInfo().getContent());
                            notificationListBean.setSubtitle(dataList.getSystemInfo().getSubtitle());
                            notificationListBean.setCreate_time(dataList.getSystemInfo().getCreate_time());
                            notificationListBean.setIs_read(0);
                            mList.add(notificationListBean);
                        }
                    }
                    int size = list.size();
                    // Later pages append in the order they were received.
                    mList.addAll(list);
                    adapter.setNewData(mList);
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                    // The empty state is judged only on page 1: an empty first page shows the
                    // empty view and turns pull-to-refresh off, while an empty later page leaves
                    // the view unchanged.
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
                    // Parse errors, including a null data or list, are logged and end the load.
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                    finishFailedLoad(requestPage);
                }
            }

            @Override
            public void onFail(String result) {
                if (ActivityUtils.isActivityAlive(mContext)) {
                    finishFailedLoad(requestPage);
                }
            }
        };
        // Sends the current pageIndex, which equals requestPage at this point.
        RetrofitHelper.getInstance().getNotifition(callBack, pageIndex, pageSize);
    }

    /**
     * Ends both spinners after a failed load; a failed load-more gives its page back.
     */
    private void finishFailedLoad(int requestPage) {
        // A failure for a page that is no longer current is ignored, leaving pageIndex and the
        // spinners to the newer request.
        if (requestPage != pageIndex) {
            return;
        }
        // Example: load-more raised pageIndex from 2 to 3 and page 3 failed, so pageIndex returns
        // to 2 and the next load-more asks for page 3 again; a failed page 1 stays at 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
    }

    private void getPushInfo() {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {
                    MqResult<NotifyListBean> badgeListBeanMqResult = JsonUtil.parseObject(result, new TypeReference<MqResult<NotifyListBean>>() {
                    });
                    NotifyListBean dataList = badgeListBeanMqResult.getData();
                    List<NotifyListBean.NotificationListBean> list = dataList.getNotificationList();
                    if (NotifyMgrActivity.this.pageIndex == 1) {
                        // 说明是刷新
                        NotifyMgrActivity.this.mList.clear();
                        refresh_layout.setEnableLoadMore(true);
                    }
                    int size = list.size();
                    mList.addAll(list);
                    adapter.setNewData(mList);
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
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
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String result) {
            }
        };
        RetrofitHelper.getInstance().getPushInfo(callBack, pageIndex, pageSize);
    }
    /**
     * 已读
     * @param id
     */
    private void readNotifition(int id) {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {
                    // A successful read reloads from page 1 so the read flags are refreshed; any
                    // load-more answer still in flight is then dropped because its page no longer
                    // matches.
                    pageIndex = 1;
                    getNotifition();
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }
            @Override
            public void onFail(String result) {
            }
        };
        // Failures are ignored: nothing is reloaded and the list keeps its old read state.
        RetrofitHelper.getInstance().readNotifition(callBack,id);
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
        // data is expected to be the clicked row's position as an Integer, and it indexes straight
        // into mList.
        int position = (int) data;
        //跳转到详情
        readNotifition(mList.get(position).getId());
        // 收银 rows open the sale record detail with param2 as a string. 改单 rows parse param2 as an
        // int order id, which throws NumberFormatException unless param2 is a decimal number. Any
        // other type, including the built system row, opens the system message list. A row with an
        // empty param2 is only marked read.
        if(mList.get(position).getType().equals("收银")){
            if(!TextUtils.isEmpty(mList.get(position).getParam2())){//跳转销售记录详情
                SaleRecordDetailActivity.start(mContext,mList.get(position).getParam2());
            }
        }else  if(mList.get(position).getType().equals("改单")){
            if(!TextUtils.isEmpty(mList.get(position).getParam2())){//跳转到订单详情
                OrderDetailActivity.start(mContext, Integer.parseInt(mList.get(position).getParam2()));
            }
        }else {//系统
            NotifySystemMgrActivity.start(mContext);
        }
    }
}
