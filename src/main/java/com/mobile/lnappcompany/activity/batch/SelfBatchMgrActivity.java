/*
 * Lists purchase batches page by page from the server, either self-run or consignment as chosen by
 * the "providerType" extra, filtered by a date range and an optional provider. Every filter change
 * resets pageIndex to 1 and calls getBatchList. The filters come from the time spinner, the custom
 * calendar, the provider picker (answered by an EventBus message with what 10002) and the clear
 * icon. getBatchList replaces mList on page 1 and appends on later pages. mStartTime, mEndTime,
 * mProviderId and pageIndex are shared state read by every request, and onResume reloads page 1
 * whenever the screen returns. Row clicks either post the chosen batch back over EventBus (choose
 * mode) or open goods, sell-out confirmation or bill screens.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.activity.home.providerbill.AddBillProviderActivity;
import com.mobile.lnappcompany.activity.home.providerbill.BillDetailActivity;
import com.mobile.lnappcompany.activity.providermgr.ProviderMgrActivity;
import com.mobile.lnappcompany.adapter.AdapterSelfBatchList;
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

/**
 * Acts as the row listener of AdapterSelfBatchList; each callback's obj is the row index into
 * mList.
 */
public class SelfBatchMgrActivity extends BaseActivity implements ItemBatchClickListener {

    @BindView(R.id.ns_select_time)
    BetterSpinner ns_select_time;
    @BindView(R.id.tv_provider)
    TextView tv_provider;
    @BindView(R.id.iv_provider)
    ImageView iv_provider;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.text_right1)
    TextView text_right1;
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
    @BindView(R.id.cl_sum)
    ConstraintLayout cl_sum;
    @BindView(R.id.tv_total_money)
    TextView tv_total_money;

    private ArrayAdapter<String> adapterTime;
    /**
     * Backing list handed to the adapter; it is cleared on page-1 results and appended to on later
     * pages, so row indexes from the adapter index it directly.
     */
    private List<BatchBean.ProviderBatchListBean> mList = new ArrayList<>();
    private AdapterSelfBatchList adapter;
    private int mProviderId;
    private int mProviderType;//0自营1代办
    /**
     * Page of the current request, 1-based; filter changes and refreshes set it to 1, load more
     * increments it, and a failed load more steps it back.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Empty strings for both ends mean no date limit; the values are passed to the request
     * unchanged.
     */
    private String mStartTime = "";
    private String mEndTime = "";
    /**
     * Last preset spinner label, which unSetDate writes back when the calendar is closed without
     * choosing a range.
     */
    private String mLastSelectDate = "全部日期";
    /**
     * True only after tv_provider opens the provider picker, so onEvent acts on a 10002 selection
     * only when this screen asked for it; btn_add and item clicks clear it.
     */
    private boolean isFromThis;

    private ProvideInfo mProviderInfo;
    /**
     * Confirmation dialog whose positive button sells out the row at mPosition.
     */
    private CustomOrderDialog mDialogChange;
    /**
     * Row last touched by a child click; the dialog and the bill actions read it, so it must be
     * set before the dialog is shown.
     */
    private int mPosition;
    /**
     * From the "choose" extra; when true, a tapped row is sent back to the caller instead of being
     * opened.
     */
    private boolean mIsChoose;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_batch_mgr;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_right1.setText("采购合计");
        text_right1.setVisibility(View.VISIBLE);
        // Each start overload sets only one of the two extras, so the other one falls back to its
        // default here (false or 0).
        mIsChoose = getIntent().getBooleanExtra("choose", false);

        mProviderType = getIntent().getIntExtra("providerType", 0);
        text_title.setText(mProviderType == 0 ? "自营采购" : "代销车次");
        btn_add.setText(mProviderType == 0 ? "新增采购单" : "添加代销车次");
        tv_provider.setText(mProviderType == 0 ? "全部供应商" : "选择货主");
        //=============采购单===
        //设置 Adapter
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(manager);
        adapter = new AdapterSelfBatchList(mList);
        adapter.setItemClickListener(this);
        recycler_view.setAdapter(adapter);

        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the no-more-data flag that a short last page set, so load more works
                // again after the refresh.
                pageIndex = 1;
                refresh_layout.setNoMoreData(false);
                getBatchList(mStartTime, mEndTime, pageIndex, pageSize);
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request; onFail lowers it again if this
                // page fails.
                pageIndex++;
                getBatchList(mStartTime, mEndTime, pageIndex, pageSize);
            }
        });
        //自定义日历
        calendarList.setOnDateSelected(new CalendarList.OnDateSelected() {
            @Override
            public void selected(String start, String end) {
                setDate(start, end);
            }

            @Override
            public void singleSelected(String date) {

            }

            @Override
            public void close() {
                unSetDate();
            }
        });

        mDialogChange = new CustomOrderDialog(mContext, CustomOrderDialog.CODE_CHOOSE) {
            @Override
            public void positionBtnClick() {
                // mPosition was set by onItemChildClick just before the dialog was shown.
                batchSellOut(mList.get(mPosition).getId());
            }

            @Override
            public void tipClick() {

            }
        };

        mDialogChange.setTitle(getResources().getString(R.string.tip_sale_title));
        mDialogChange.setContent(getResources().getString(R.string.tip_sale_content));
        mDialogChange.setPositive("确定售罄");
        Window window = mDialogChange.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();  // 获取对话框当前的参数值
        // For example, a 1080 px wide screen gives a dialog width of 864 px.
        p.width = (int) (ScreenUtils.getScreenWidth() * 0.8);    // 宽度设置为屏幕的0.8
        window.setAttributes(p);     // 设置生效


        // Attaching the spinner's text watcher here means later setText calls on it also trigger a
        // reload.
        initSpinner();
    }

    /**
     * 下拉列表
     */
    private void initSpinner() {
        // resetDate matches these labels by exact text, so changing the array entries changes
        // which branch each entry takes.
        String[] mItems = getResources().getStringArray(R.array.order_select_time);
        //时间下拉选择
        adapterTime = new ArrayAdapter<>(mContext, R.layout.layout_dropdown_item_1line, mItems);
        ns_select_time.setAdapter(adapterTime);
        ns_select_time.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text that setDate and unSetDate write into the spinner also ends up here; a
                // range label such as "a.b.c-d.e.f" matches no branch, so the dates stay as they
                // are and only page 1 is fetched again.
                String type = editable.toString().toLowerCase();
                resetDate(type);
                pageIndex = 1;
                getBatchList(mStartTime, mEndTime, pageIndex, pageSize);
            }
        });
    }

    /**
     * 日期重置
     *
     * @param type
     */
    private void resetDate(String type) {
        // Only the preset labels change the dates. "自定义" just swaps btn_add for the calendar, so
        // the fetch that follows still uses the previous range until the calendar reports a new
        // one.
        if (type.equals("全部日期")) {
            mStartTime = "";
            mEndTime = "";
            mLastSelectDate = "全部日期";
        } else if (type.equals("当天")) {
            mStartTime = DateUtil.getCurrentDate();
            mEndTime = DateUtil.getCurrentDate();
            mLastSelectDate = type;
        } else if (type.equals("7天内")) {
            mStartTime = DateUtil.get7DaysAgoDate();
            mEndTime = DateUtil.getCurrentDate();
            mLastSelectDate = type;
        } else if (type.equals("30天内")) {
            mStartTime = DateUtil.get30DaysAgoDate();
            mEndTime = DateUtil.getCurrentDate();
            mLastSelectDate = type;
        } else if (type.equals("自定义")) {
            btn_add.setVisibility(View.GONE);
            calendarList.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Called by the calendar with the chosen range; it hides the calendar, shows the range in the
     * spinner and loads page 1.
     */
    public void setDate(String start, String end) {
        //选择日期后,更新车次列表
        pageIndex = 1;
        mStartTime = start;
        mEndTime = end;
        btn_add.setVisibility(View.VISIBLE);
        calendarList.setVisibility(View.GONE);
        // Dashes inside each date become dots and the two ends are joined with "-". The false
        // argument makes the spinner skip filtering its dropdown for the new text.
        ns_select_time.setText(start.replace("-", ".") + "-" + end.replace("-", "."), false);
        //车次
        refresh_layout.setNoMoreData(false);
        getBatchList(mStartTime, mEndTime, pageIndex, pageSize);
    }


    /**
     * Called when the calendar is closed without a choice; writing the last preset label back goes
     * through the text watcher, which reapplies that preset and reloads.
     */
    public void unSetDate() {
        calendarList.setVisibility(View.GONE);
        btn_add.setVisibility(View.VISIBLE);

        if (!mLastSelectDate.equals("自定义")) {
            ns_select_time.setText(mLastSelectDate, false);
        }
    }

    private void clearTime() {
        calendarList.setVisibility(View.GONE);
        btn_add.setVisibility(View.VISIBLE);
        //清空开始时间和结束时间重新提交
        mStartTime = "";
        mEndTime = "";
        ns_select_time.setText("全部日期", false);
        pageIndex = 1;
        getBatchList(mStartTime, mEndTime, 1, pageSize);
    }


    @Override
    protected void initDatas() {

    }

    /**
     * Opens the list in choose mode; providerType stays 0, so only self-run batches are listed.
     */
    public static void start(Context context, boolean choose) {
        Intent intent = new Intent(context, SelfBatchMgrActivity.class);
        intent.putExtra("choose", choose);
        context.startActivity(intent);
    }

    /**
     * Opens the list for providerType 0 (self-run) or 1 (consignment) without choose mode.
     */
    public static void start(Context context, int providerType) {
        Intent intent = new Intent(context, SelfBatchMgrActivity.class);
        intent.putExtra("providerType", providerType);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEvent();
    }

    /**
     * Runs after initViews on first show and after returning from any opened screen, so edits made
     * there show up on page 1.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageIndex = 1;
        refresh_layout.setNoMoreData(false);
        getBatchList(mStartTime, mEndTime, pageIndex, pageSize);
    }

    @OnClick({R.id.ll_back, R.id.tv_provider, R.id.iv_provider, R.id.text_right1, R.id.btn_add, R.id.cl_sum})
    public void OnClick(View view) {

        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_provider:
                // The picker's answer comes back later as an EventBus message with what 10002;
                // isFromThis marks that this screen asked for it.
                ProviderMgrActivity.start(mContext, true, 0);
                isFromThis = true;
                break;
            case R.id.iv_provider:
                // The icon clears the provider filter only when one is set; mProviderId 0 means
                // all providers and is what the request sends then.
                if (mProviderId != 0) {
                    mProviderId = 0;
                    pageIndex = 1;
                    tv_provider.setText("全部供应商");
                    iv_provider.setBackground(getDrawable(R.mipmap.ic_down_selecter));
                    refresh_layout.setNoMoreData(false);
                    getBatchList(mStartTime, mEndTime, pageIndex, pageSize);
                }
                break;

            case R.id.text_right1:
                // Shows the total overlay; tapping the overlay (cl_sum) hides it again.
                cl_sum.setVisibility(View.VISIBLE);
                break;

            case R.id.btn_add:
                AddBatchSelectProviderActivity.start(mContext, mProviderType, null);
                isFromThis = false;
                break;
            case R.id.cl_sum:
                cl_sum.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Inside the callbacks, pageIndex is this parameter, meaning the page this request asked for,
     * while SelfBatchMgrActivity.this.pageIndex is the field, which newer requests may already
     * have changed.
     */
    private void getBatchList(String startTime, String endTime, int pageIndex, int pageSize) {
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                // A result that arrives after the activity is gone is dropped before any view is
                // touched.
                if (!ActivityUtils.isActivityAlive(mContext)) return;
                try {
                    MqResult<BatchBean> mqResult = JsonUtil.parseObject(result, new TypeReference<MqResult<BatchBean>>() {
                    });
                    BatchBean batchBean = mqResult.getData();
                    tv_total_money.setText(batchBean.getTotalBuy());
                    List<BatchBean.ProviderBatchListBean> tem = batchBean.getProviderBatchList();

                    // Page 1 replaces the list and any other page appends, so a refresh never
                    // keeps rows from an older filter.
                    if (pageIndex == 1) {
                        mList.clear();
                    }

                    // A page with fewer than 20 rows is treated as the last. For example, 13 rows
                    // stops load more, while exactly 20 rows leaves it on and the next page may
                    // come back empty.
                    if (tem.size() < 20) {
                        refresh_layout.setNoMoreData(true);
                    }
                    mList.addAll(tem);
                    adapter.setNewData(mList);

                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                    // The empty view is decided only on page 1. When that page is empty, pull to
                    // refresh is turned off, so reloading then relies on filters or onResume.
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
                    // Parse errors and null data or list all end here. They are logged and the
                    // indicators are stopped.
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                }

            }

            @Override
            public void onFail(String result) {
                // Stops both indicators. A failed load more steps pageIndex back so the same page
                // is requested again.
                if (pageIndex > 1 && SelfBatchMgrActivity.this.pageIndex == pageIndex) {
                    SelfBatchMgrActivity.this.pageIndex = pageIndex - 1;
                }
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        };
        // The arguments -1, 1 and "" are sent unchanged; the type text is chosen from
        // mProviderType.
        RetrofitHelper.getInstance().getProviderBatch(iCallBack, startTime, endTime, mProviderId, pageIndex, pageSize,
                -1, 1, mProviderType == 0 ? "自营" : "代办", "");
    }


    private void hideEmptyView() {
        layNoData.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        layNoData.setVisibility(View.VISIBLE);
    }

    /**
     * Delivered on the main thread, so the views and list can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message message) {
        switch (message.what) {
            //指定的选择货主
            case 10002:
                if (!isFromThis) return;
                // A 10002 message carries the chosen User; its id becomes the provider filter for
                // the following loads.
                User user = (User) message.obj;
                mProviderId = user.getId();
                pageIndex = 1;
                tv_provider.setText(user.getName());
                iv_provider.setBackground(getDrawable(R.mipmap.ic_delete_fee));
                refresh_layout.setNoMoreData(false);
                getBatchList(mStartTime, mEndTime, pageIndex, pageSize);
                // Also fetches the provider's details into mProviderInfo, in parallel with the
                // list request.
                getBatchInfo(mProviderId);
                LogTagUtils.logInfo("mProviderId " + mProviderId);
                break;

        }
    }

    /**
     * On success, page 1 is reloaded so the row's new status shows; a failure leaves the list
     * unchanged.
     */
    private void batchSellOut(int batchId) {
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                pageIndex = 1;
                getBatchList(mStartTime, mEndTime, pageIndex, pageSize);
            }

            @Override
            public void onFail(String result) {

            }
        };
        RetrofitHelper.getInstance().batchSellOut(iCallBack, batchId);
    }

    /**
     * 货主信息
     *
     * @param userId
     */
    private void getBatchInfo(int userId) {
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                MqResult<ProvideInfo> mqResult = JsonUtil.parseObject(result, new TypeReference<MqResult<ProvideInfo>>() {
                });
                // Only a null result is checked; a result whose data is null sets mProviderInfo to
                // null.
                if (mqResult != null) {
                    mProviderInfo = mqResult.getData();
                }
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext, result);
            }
        };
        RetrofitHelper.getInstance().getProviderInfo(iCallBack, userId);
    }

    @Override
    public void onItemClick(View view, Object obj) {
        // obj is the row index from the adapter and is read straight from mList.
        int position = (int) obj;
        isFromThis = false;
        if (mIsChoose) {
            //把选中的车次发回上一页
            Message message = new Message();
            // Message 10004 carries the BatchBean row to the screen that opened this one in choose
            // mode, and finish returns there.
            message.what = 10004;
            message.obj = mList.get(position);
            EventBus.getDefault().post(message);
            finish();
        } else if (mProviderType == 1) {
            //代办车次
            AddBatchGoodsActivity.start(mContext, null, mList.get(position), null, true, false);
        } else {
            //自营商品
            SelfAddBatchGoodsActivity.start(mContext, null, mList.get(position), null, true, false, false);

        }
    }

    @Override
    public void onItemChildClick(View view, Object obj) {
        mPosition = (int) obj;
        // Only rows with status 1 open the sell-out confirmation; taps on other rows do nothing.
        if (mList.get(mPosition).getStatus() == 1) {
            //显示售罄确认框
            mDialogChange.show();
        }
    }

    @Override
    public void onItemChild1Click(View view, Object obj) {
        mPosition = (int) obj;
        // A bill_id of 0 means no bill exists yet, so a bill is created from the batch; otherwise
        // the existing bill opens by its id as text.
        if (mList.get(mPosition).getBill_id() == 0) {
            //出具账单
            AddBillProviderActivity.start(mContext, mList.get(mPosition));
        } else {
            //账单详情
            BillDetailActivity.start(mContext, "" + mList.get(mPosition).getBill_id());
        }

    }
}
