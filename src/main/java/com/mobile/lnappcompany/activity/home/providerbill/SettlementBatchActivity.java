/*
 * Lists batches that can be settled, in pages of 20. Tapping a batch either opens it for goods
 * entry or, in choose mode, returns it to the caller. The mode comes from the "choose" intent
 * extra, which start sets. Pull-to-refresh, load-more and every onResume call getBatchList, whose
 * callback replaces or appends to mList and hands it to the adapter. pageIndex is the shared page
 * cursor: refreshes reset it to 1, load-more increments it, and a failed load-more rolls it back.
 */
package com.mobile.lnappcompany.activity.home.providerbill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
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
import com.mobile.lnappcompany.activity.batch.AddBatchGoodsActivity;
import com.mobile.lnappcompany.adapter.AdapterSettlementBatchList;
import com.mobile.lnappcompany.entity.BatchBean;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.listener.ItemBatchClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 可结算车次
 */
public class SettlementBatchActivity extends BaseActivity implements ItemBatchClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.layNoData)
    LinearLayout layNoData;
    @BindView(R.id.text_title)
    TextView text_title;

    private AdapterSettlementBatchList adapter;
    private List<BatchBean.ProviderBatchListBean> mList = new ArrayList<>();
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Read once in initViews from the "choose" extra; it is false when the extra is absent.
     */
    private boolean mIsChoose;
    /**
     * Position from the most recent child-view click on a row.
     */
    private int mPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("可结算车次");
        mIsChoose = getIntent().getBooleanExtra("choose", false);
        LinearLayoutManager testLinearLayoutManager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(testLinearLayoutManager);
        // The adapter starts without rows; getBatchList later hands it mList through setList.
        adapter = new AdapterSettlementBatchList(getApplicationContext());
        adapter.setItemClickListener(this);
        recycler_view.setAdapter(adapter);
        //下拉刷新
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts at page 1 and allows load-more again after a short page may have
                // switched it off.
                pageIndex = 1;
                refresh_layout.setNoMoreData(false);
                getBatchList(pageIndex,pageSize);
            }
        });
        //上拉加载
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advanced before the request; onFail moves it back if that page fails.
                pageIndex++;
                getBatchList(pageIndex,pageSize);
            }
        });
    }

    /**
     * Nothing to prepare here; the first request comes from onResume.
     */
    @Override
    protected void initDatas() {
    }

    /**
     * Launches the list. With isChoose true, tapping a row posts that batch back and closes the
     * screen instead of opening the batch.
     */
    public static void start(Context mContext, boolean isChoose) {
        Intent starter = new Intent(mContext, SettlementBatchActivity.class);
        starter.putExtra("choose", isChoose);
        mContext.startActivity(starter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page on every return to this screen.
        pageIndex = 1;
        refresh_layout.setNoMoreData(false);
        getBatchList(pageIndex,pageSize);
    }

    /**
     * Both back views simply finish the screen.
     */
    @OnClick({R.id.text_back, R.id.image_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.text_back:
            case R.id.image_back:
                finish();
                break;
        }
    }

    /**
     * The final parameter shadows the field and tells the callback which page it answers.
     */
    private void getBatchList(final int pageIndex, int pageSize) {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {
                    MqResult<BatchBean> mqResult = JsonUtil.parseObject(result, new TypeReference<MqResult<BatchBean>>() {
                    });

                    // A null parse result leaves the list as it was.
                    if (mqResult != null) {
                        BatchBean batchBean = mqResult.getData();
                        List<BatchBean.ProviderBatchListBean> mResult = batchBean.getProviderBatchList();

                        if (pageIndex == 1) {
                            mList.clear();
                        }

                        // Fewer than 20 rows means the last page. For example, 45 batches arrive
                        // as 20, 20 and 5, and the third page stops load-more.
                        if (mResult.size() < 20) {
                            refresh_layout.setNoMoreData(true);
                        }

                        mList.addAll(mResult);
                        adapter.setList(mList);
                        // Detaching and reattaching the adapter makes the RecyclerView drop its
                        // current views and bind every row again from the updated list.
                        recycler_view.setAdapter(null);
                        recycler_view.setAdapter(adapter);

                        refresh_layout.finishRefresh();
                        refresh_layout.finishLoadMore();

                        // Only the first page sets the empty state. No rows shows layNoData and
                        // disables pull-to-refresh until a non-empty first page from onResume
                        // turns it back on.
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
                    // Parse errors and a missing data or list object land here; rows stay as they
                    // were and the indicators stop.
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                }
            }

            @Override
            public void onFail(String result) {
                // Undoes the increment only when the failed page is the latest load-more, so a
                // refresh that already reset the cursor to 1 is left alone.
                if (pageIndex > 1 && SettlementBatchActivity.this.pageIndex == pageIndex) {
                    SettlementBatchActivity.this.pageIndex--;
                }
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        };
        RetrofitHelper.getInstance().getProviderBatch(callBack, pageIndex, pageSize);
    }
    private void hideEmptyView() {
        layNoData.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        layNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(View view, Object data) {
        // The adapter passes the tapped row's position as the data object.
        int pos = (int) data;
        if (mIsChoose) {
            // hand the chosen batch back to the caller
            Message msg = new Message();
            // The bean is posted on the default EventBus in a Message whose what is 10004. Then
            // finish closes this screen so the caller shows again.
            msg.what = 10004;
            msg.obj = mList.get(pos);
            EventBus.getDefault().post(msg);
            finish();
        } else {
            // Outside choose mode, the row's bean goes to AddBatchGoodsActivity.start, with null
            // for the other object arguments.
            AddBatchGoodsActivity.start(mContext, null, mList.get(pos), null, true, false);
        }
    }

    @Override
    public void onItemChildClick(View view, Object data) {
        mPosition = (int) data;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_settlement_batch;
    }

    @Override
    public void onItemChild1Click(View view, Object data) {

    }
}
