/*
 * Lists supplier batches page by page, either self-run purchases or consignment, filtered by a
 * date range and an optional supplier. From the list the user can open a batch, pick it, sell it
 * out or reopen it. A filter change, pull-to-refresh, a return to the screen or a status change
 * resets pageIndex to 1 and calls getBatchList. Its callback replaces mList on page 1, appends to
 * it on later pages, and then hands the list to the adapter. Dates come from the spinner presets
 * or the calendar range, and the supplier comes from a 10002 EventBus message sent back by the
 * provider picker. In choose mode a tapped batch is posted back as a 10004 message.
 */
package com.mobile.lnappcompany.activity.batch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.activity.providermgr.ProviderMgrActivity;
import com.mobile.lnappcompany.adapter.AdapterBatchList;
import com.mobile.lnappcompany.customerhelper.User;
import com.mobile.lnappcompany.entity.BatchBean;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.ProvideInfo;
import com.mobile.lnappcompany.listener.ItemBatchClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.DateUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.views.CustomOrderDialog;
import com.mobile.lnappcompany.widget.CalendarList;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weiwangcn.betterspinner.library.BetterSpinner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BatchMgrActivity extends BaseActivity implements ItemBatchClickListener {
    @BindView(R.id.ns_select_time)
    BetterSpinner ns_select_time;
    @BindView(R.id.tv_provider)
    TextView tv_provider;
    @BindView(R.id.iv_provider)
    ImageView iv_provider;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.calendarList)
    CalendarList calendarList;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.layNoData)
    LinearLayout layNoData;
    @BindView(R.id.btn_add)
    Button btn_add;

    /**
     * Set when the provider picker is opened from this screen and cleared on add or on a row tap,
     * so onEvent only applies a 10002 supplier message while this screen is waiting for one.
     */
    private boolean isFromThis;
    private ArrayAdapter<String> adapterTime;
    /**
     * Read from the choose extra; when true, a tapped batch is posted as a 10004 message and the
     * screen closes instead of opening the batch.
     */
    private boolean mIsChoose; // 是否为选择批次模式

    private ProvideInfo mProviderInfo;
    private CustomOrderDialog mDialogChange; // 改变状态dialog
    /**
     * 0 selects the self-run title, button text and type label sent to the server, and any other
     * value the consignment ones; onItemClick also uses it to pick the goods screen.
     */
    private int mProviderType;
    /**
     * 0 means no supplier filter; onEvent sets it from the 10002 message and the clear icon resets
     * it to 0.
     */
    private int mProviderId = 0;
    /**
     * Adapter position of the row last tapped; the status dialog reads it when its positive button
     * is pressed, so it must still index mList at that moment.
     */
    private int mPosition;

    private List<BatchBean.ProviderBatchListBean> mList = new ArrayList<>();
    private AdapterBatchList adapter;
    /**
     * 1-based page to request next; pageSize matches the 20 that getBatchList uses to detect the
     * last page.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Empty strings mean no date bound, as set for the all-dates option.
     */
    private String mStartTime = "";
    private String mEndTime = "";
    /**
     * Label of the last preset chosen; it is put back on the spinner when the calendar closes
     * without a range.
     */
    private String mLastSelectDate = "全部日期";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEvent();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Each start overload sets only one extra, so the other one falls back to these defaults:
        // choose false, providerType 0.
        mIsChoose = getIntent().getBooleanExtra("choose", false);
        mProviderType = getIntent().getIntExtra("providerType", 0);

        text_title.setText(mProviderType == 0 ? "自营采购" : "代销车次");
        btn_add.setText(mProviderType == 0 ? "添加采购" : "添加代销车次");

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(manager);
        adapter = new AdapterBatchList(getApplicationContext());
        adapter.setItemClickListener(this);
        recycler_view.setAdapter(adapter);

        // Pull-to-refresh restarts at page 1 and re-enables load-more, which getBatchList may have
        // switched off after a short page.
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                refresh_layout.setNoMoreData(false);
                getBatchList(mStartTime, mEndTime, pageIndex, pageSize);
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advanced before the request; if this page fails, onFail in getBatchList steps it
                // back so the next load-more retries the same page.
                pageIndex ++;
                getBatchList(mStartTime, mEndTime, pageIndex, pageSize);
            }
        });

        calendarList.setOnDateSelected(new CalendarList.OnDateSelected() {
            @Override
            public void singleSelected(String selectDate) {

            }

            @Override
            public void selected(String startDate, String endDate) {
                setDate(startDate, endDate);
            }

            @Override
            public void close() {
                unSetDate();
            }
        });



        // One dialog serves both status changes; positionBtnClick reads the status of the row at
        // mPosition, calling batchSellOut for status 1 and batchDeAudit for any other status.
        mDialogChange = new CustomOrderDialog(mContext, CustomOrderDialog.CODE_CHOOSE) {
            @Override
            public void positionBtnClick() {
                if (mList.get(mPosition).getStatus() == 1) {
                    batchSellOut(mList.get(mPosition).getId()); // 确定售罄
                } else {
                    batchDeAudit(mList.get(mPosition).getId()); // 确定开售
                }
            }

            @Override
            public void tipClick() {

            }
        };
        // These texts are only first values; onItemChildClick sets title, content and button text
        // again before every show.
        mDialogChange.setTitle(getResources().getString(R.string.tip_sale_title));
        mDialogChange.setContent(getResources().getString(R.string.tip_sale_content));
        mDialogChange.setPositive("确定售罄");
        Window mWindow = mDialogChange.getWindow();

        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // The dialog is 80% of the screen width, truncated to int; for example, 1080 px gives 864.
        lp.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        mWindow.setAttributes(lp);

        initSpinner();
    }


    @Override
    protected void initDatas() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_batch_mgr;
    }

    private void initSpinner() {
        String[] items = getResources().getStringArray(R.array.order_select_time);
        adapterTime = new ArrayAdapter<String>(mContext, R.layout.layout_dropdown_item_1line, items);
        ns_select_time.setAdapter(adapterTime);
        // Every text change, whether from a dropdown pick or from setText elsewhere in this class,
        // reapplies the date filter and reloads page 1.
        ns_select_time.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String currentSelect = s.toString().toLowerCase();
                resetDate(currentSelect);
                pageIndex = 1;
                refresh_layout.setNoMoreData(false);
                getBatchList(mStartTime, mEndTime, pageIndex, pageSize);
            }
        });
    }

    /**
     * Maps a preset label to a start and end date; the today, 7-day and 30-day presets all end on
     * the current date, and all-dates clears both bounds. The custom option only swaps the add
     * button for the calendar and keeps the current range, and any other text, such as a range
     * label, changes nothing.
     */
    private void resetDate(String currentSelect) {
        if (currentSelect.equals("全部日期")) {
            mStartTime = "";
            mEndTime = "";
            mLastSelectDate = "全部日期";
        } else if (currentSelect.equals("当天")) {
            mStartTime = DateUtil.getCurrentDate();
            mEndTime = DateUtil.getCurrentDate();
            mLastSelectDate = currentSelect;
        } else if (currentSelect.equals("7天内")) {
            mStartTime = DateUtil.get7DaysAgoDate();
            mEndTime = DateUtil.getCurrentDate();
            mLastSelectDate = currentSelect;
        } else if (currentSelect.equals("30天内")) {
            mStartTime = DateUtil.get30DaysAgoDate();
            mEndTime = DateUtil.getCurrentDate();
            mLastSelectDate = currentSelect;
        } else if (currentSelect.equals("自定义")) {
            btn_add.setVisibility(View.GONE);
            calendarList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called by the calendar with the chosen range; it hides the calendar, restores the add button
     * and reloads page 1 with the new bounds.
     */
    public void setDate(String startDate, String endDate) {
        pageIndex = 1;
        mStartTime = startDate;
        mEndTime = endDate;
        btn_add.setVisibility(View.VISIBLE);
        calendarList.setVisibility(View.GONE);
        // Dashes inside each date become dots, and one dash joins the two dates. setText with
        // false skips dropdown filtering but still notifies the TextWatcher, and resetDate matches
        // no preset for this label, so the range set above stays.
        ns_select_time.setText(startDate.replace("-", ".") + "-" + endDate.replace("-", "."), false);


        refresh_layout.setNoMoreData(false);
        getBatchList(mStartTime, mEndTime, pageIndex, pageSize);
    }

    /**
     * Closing the calendar without a range puts the last preset label back, and through the
     * TextWatcher that preset's filter is applied and the list reloads.
     */
    public void unSetDate() {
        calendarList.setVisibility(View.GONE);
        btn_add.setVisibility(View.VISIBLE);
        if (!mLastSelectDate.equals("自定义")) {
            ns_select_time.setText(mLastSelectDate, false);
        }
    }

    /**
     * Returns to the all-dates state with the calendar hidden, and reloads page 1.
     */
    private void clearTime() {

        calendarList.setVisibility(View.GONE);
        btn_add.setVisibility(View.VISIBLE);
        mStartTime = "";
        mEndTime = "";
        ns_select_time.setText("全部日期", false);

        pageIndex = 1;
        getBatchList(mStartTime, mEndTime, 1, pageSize);
    }

    /**
     * Opens the screen in choose mode when choose is true; providerType stays 0.
     */
    public static void start(Context context, boolean choose) {
        Intent starter = new Intent(context, BatchMgrActivity.class);
        starter.putExtra("choose", choose);
        context.startActivity(starter);
    }

    /**
     * Opens the screen for one provider type with choose mode off.
     */
    public static void start(Context context, int providerType) {
        Intent starter = new Intent(context, BatchMgrActivity.class);
        starter.putExtra("providerType", providerType);
        context.startActivity(starter);
    }

    /**
     * Reloads page 1 on every return to this screen, e.g. after adding a batch, using the current
     * filters.
     */
    @Override
    protected void onResume() {
        super.onResume();

        pageIndex = 1;
        refresh_layout.setNoMoreData(false);
        getBatchList(mStartTime, mEndTime, pageIndex, pageSize);

    }

    /**
     * Tapping the supplier label opens the picker and sets isFromThis. The icon next to it clears
     * the supplier filter only when mProviderId is non-zero, since 0 already means no filter.
     */
    @OnClick({R.id.ll_back, R.id.tv_provider, R.id.iv_provider,  R.id.btn_add})
    public void OnClick (View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_provider:
                ProviderMgrActivity.start(mContext, true, 1);
                isFromThis = true;
                break;
            case R.id.iv_provider:
                if (mProviderId != 0) {
                    mProviderId = 0;
                    pageIndex = 1;
                    tv_provider.setText("全部供应商");
                    // The down arrow marks the unfiltered state; onEvent swaps in the delete icon
                    // when a supplier is chosen.
                    iv_provider.setBackground(getDrawable(R.mipmap.ic_down_selecter));

                    refresh_layout.setNoMoreData(false);
                    getBatchList(mStartTime, mEndTime, pageIndex, pageSize);
                }
                break;
            case R.id.btn_add:
                // Clearing isFromThis makes onEvent ignore 10002 messages until the picker is
                // opened from the supplier label again.
                AddBatchSelectProviderActivity.start(mContext, mProviderType, null);
                isFromThis = false;
                break;
        }
    }

    /**
     * 获取列表
     * @param beginDate
     * @param endDate
     * @param pageIndex
     * @param pageSize
     */
    private void getBatchList(String beginDate, String endDate, int pageIndex, int pageSize) {
        // Inside the callback, pageIndex is this method's parameter, fixed when the request was
        // made; BatchMgrActivity.this.pageIndex is the field, which later requests may have
        // changed since.
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                // A response that arrives after the activity is gone returns before touching any
                // view.
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }

                try {
                    MqResult<BatchBean> list = JsonUtil.parseObject(result, new TypeReference<MqResult<BatchBean>>() {});
                    List<BatchBean.ProviderBatchListBean> data = list.getData().getProviderBatchList();
                    // Page 1 replaces the list; later pages append to it.
                    if (pageIndex == 1) {
                        mList.clear();
                    }

                    // A page shorter than 20 rows counts as the last one. A full page of 20 leaves
                    // load-more on, while 13 rows switch it off until a reload resets it.
                    if (data.size() < 20) {
                        refresh_layout.setNoMoreData(true);
                    }
                    mList.addAll(data);
                    adapter.setList(mList);
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();

                    // An empty first page shows the no-data view and disables pull-to-refresh; a
                    // non-empty one reverses both.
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
                } catch(Exception e) {
                    // Any parse failure or missing data still ends both the refresh and the
                    // load-more animation, so the layout does not stay busy.
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                }
            }

            @Override
            public void onFail(String result) {
                // A failed page is rolled back only if it is a later page and no newer request has
                // changed the field. For example, if page 3 fails while the field is still 3, it
                // becomes 2 and the next load-more asks for 3 again.
                if (pageIndex > 1 && BatchMgrActivity.this.pageIndex == pageIndex) {
                    BatchMgrActivity.this.pageIndex = pageIndex - 1;
                }

                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        };

        // The supplier comes from mProviderId and the type label from mProviderType, both read
        // when the call is made; the dates and page come from the arguments.
        RetrofitHelper.getInstance().getProviderBatch(iCallBack, beginDate, endDate, mProviderId, pageIndex, pageSize, -1, 1,
                mProviderType == 0 ? "自营" : "代办", "");
    }

    private void hideEmptyView() {
        layNoData.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        layNoData.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message message) {
        // A 10002 message carries the supplier picked in the provider picker as a User. It sets
        // the supplier filter, reloads page 1 and fetches that supplier's details.
        if (message.what == 10002) {
            if (!isFromThis) {
                return;
            }
            User user = (User) message.obj;
            mProviderId = user.getId();
            pageIndex = 1;
            tv_provider.setText(user.getName());
            iv_provider.setBackground(getDrawable(R.mipmap.ic_delete_fee));

            refresh_layout.setNoMoreData(false);
            getBatchList(mStartTime, mEndTime, pageIndex, pageSize);
            getBatchInfo(mProviderId);

            LogTagUtils.logInfo("mProviderId " + mProviderId);
        }
    }

    /**
     * Marks a batch sold out and, on success, reloads page 1 so the row shows its new status.
     */
    private void batchSellOut(int batchId) {
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                pageIndex = 1;
                refresh_layout.setNoMoreData(false);
                getBatchList(mStartTime, mEndTime, pageIndex, pageSize);
            }

            @Override
            public void onFail(String result) {

            }
        };

        RetrofitHelper.getInstance().batchSellOut(iCallBack, batchId);
    }

    /**
     * Reached from the dialog for rows whose status is not 1; on success it reloads page 1 so the
     * row shows its new status.
     */
    private void batchDeAudit(int batchId) {
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                pageIndex = 1;
                refresh_layout.setNoMoreData(false);
                getBatchList(mStartTime, mEndTime, pageIndex, pageSize);
            }

            @Override
            public void onFail(String result) {

            }
        };

        RetrofitHelper.getInstance().batchDeAudit(iCallBack, batchId);
    }

    /**
     * Stores the chosen supplier's details in mProviderInfo; a null parse result keeps the
     * previous value, and a failure shows the result text as a toast.
     */
    private void getBatchInfo(int providerId) {
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                MqResult<ProvideInfo> mqResult = JsonUtil.parseObject(result, new TypeReference<MqResult<ProvideInfo>>() {});
                if (mqResult != null) {
                    mProviderInfo = mqResult.getData();
                }
            }

            @Override
            public void onFail(String result) {

                MyToast.showToast(mContext, result);
            }
        };

        RetrofitHelper.getInstance().getProviderInfo(iCallBack, providerId);
    }

    @Override
    public void onItemClick(View view, Object obj) {
        // The adapter passes the row position as obj.
        mPosition = (int)obj;
        isFromThis = false;
        if (mIsChoose) {
            Message msg = new Message();
            // The 10004 message carries the chosen batch to EventBus subscribers, and then this
            // screen closes.
            msg.what = 10004;
            msg.obj = mList.get(mPosition);
            EventBus.getDefault().post(msg);
            finish();
        } else {
            // Provider type 1 opens AddBatchGoodsActivity; every other type opens
            // SelfAddBatchGoodsActivity.
            if (mProviderType == 1) {
                AddBatchGoodsActivity.start(mContext, null, mList.get(mPosition), null,
                        true, false);
            } else {
                SelfAddBatchGoodsActivity.start(mContext, null, mList.get(mPosition), null,
                        true, false, false);
            }

        }

    }

    @Override
    public void onItemChildClick(View view, Object obj) {
            mPosition = (int)obj;
            // Status 1 offers sell-out with empty content text; any other status offers the
            // start-sale title and content. This matches the branch positionBtnClick takes for the
            // same row.
            if (mList.get(mPosition).getStatus() == 1) {
                mDialogChange.setTitle(getResources().getString(R.string.tip_sale_title));
                mDialogChange.setContent("");
                mDialogChange.setPositive("确定售罄");
                mDialogChange.show();
            } else {
                mDialogChange.setTitle(getResources().getString(R.string.tip_start_sale_title));
                mDialogChange.setContent(getResources().getString(R.string.tip_start_sale_content));
                mDialogChange.setPositive("确定开售");
                mDialogChange.show();
            }
    }

    @Override
    public void onItemChild1Click(View view, Object obj) {
        // Opens the fee screen for the tapped batch's id.
        mPosition = (int)obj;
        BatchFeeMgrActivity.start(mContext, mList.get(mPosition).getId());
    }
}
