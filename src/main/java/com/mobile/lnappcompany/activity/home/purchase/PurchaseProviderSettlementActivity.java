/*
 * Lists one provider's purchase batches page by page, with date-range and pay-status filters, and
 * lets the user pick several unpaid batches and pay them together. Refresh, load-more, filter
 * changes and mode switches all set pageIndex and then call getSelfBatchList. That method reads
 * the current filter fields, fetches one page, and on success either rebuilds mList or appends to
 * it, then updates the totals. In select mode, mSelectSize and mTotalReturnMoney must stay in step
 * with each row's selected flag, and every first-page load resets both. The pay button passes the
 * selected batch ids and their sum to PayNewActivity.
 */
package com.mobile.lnappcompany.activity.home.purchase;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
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
import com.mobile.baselibrary.tool.Pref;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.activity.home.order.PayNewActivity;
import com.mobile.lnappcompany.adapter.AdapterProviderPurchaseSettlementList;
import com.mobile.lnappcompany.customerhelper.User;
import com.mobile.lnappcompany.entity.BillProviderListBean;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.OrderSuccessBean;
import com.mobile.lnappcompany.entity.PurchaseProviderDetail;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.DateUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.utils.UserUtil;
import com.mobile.lnappcompany.wechat.WxShareUtils;
import com.mobile.lnappcompany.widget.CalendarList;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weiwangcn.betterspinner.library.BetterSpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ItemClickListener so row taps from the adapter arrive in onItemClick, with the row
 * position passed as the Object argument.
 */
public class PurchaseProviderSettlementActivity extends BaseActivity implements ItemClickListener {


    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.text_right1)
    TextView text_right1;
    @BindView(R.id.calendarList)
    CalendarList calendarList;
    @BindView(R.id.btn_add)
    Button btn_add;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_total_pay_money)
    TextView tv_total_pay_money;
    @BindView(R.id.tv_total_unpay_money)
    TextView tv_total_unpay_money;
    @BindView(R.id.tv_total_select_money)
    TextView tv_total_select_money;
    @BindView(R.id.ll_date)
    LinearLayout ll_date;
    @BindView(R.id.ll_total_select_money)
    LinearLayout ll_total_select_money;
    @BindView(R.id.ll_select_all)
    LinearLayout ll_select_all;
    @BindView(R.id.tv_unpay)
    TextView tv_unpay;
    @BindView(R.id.ns_select_time)
    BetterSpinner ns_select_time;
    @BindView(R.id.layNoData)
    LinearLayout layNoData;
    @BindView(R.id.ns_pay_status)
    BetterSpinner ns_pay_status;
    @BindView(R.id.tv_total_goods_money)
    TextView tv_total_goods_money;

    @BindView(R.id.cl_status)
    ConstraintLayout cl_status;
    @BindView(R.id.cl_sum)
    ConstraintLayout cl_sum;


    /**
     * Backing list shared with the adapter; page loads append to it, and the per-row selected
     * flags live on its beans, so clearing it also drops the selection.
     */
    private List<PurchaseProviderDetail.ListBean> mList = new ArrayList<>();
    private AdapterProviderPurchaseSettlementList adapter;

    private String status[];
    private ArrayAdapter<String> adapterTime;
    /**
     * Read from the "providerInfo" extra put by start(); its id goes into every list request, the
     * share link and the payment.
     */
    private BillProviderListBean.ListBean mProviderInfo;

    /**
     * Last parsed server response; the three total fields shown above the list come from it.
     */
    private PurchaseProviderDetail mBillListBean;

    /**
     * One-based page number; refresh and filter changes reset it to 1, load-more increments it,
     * and a failed later page rolls it back.
     */
    private int pageIndex = 1;
    /**
     * Sent as the page size, but onSuccess detects the last page by comparing against the literal
     * 20, so the two must agree.
     */
    private int pageSize = 20;
    /**
     * Counts list requests so that only the latest response is applied.
     */
    private int mRequestSeq = 0;

    /**
     * Pay-status filter sent to the server: 99 for all, 0 for unsettled, 1 for settled, following
     * the spinner mapping below.
     */
    private int mPayStatus = 99;

    /**
     * An empty start or end time means no date bound; resetDate or the calendar sets them.
     */
    private String mStartTime = "";
    private String mEndTime = "";
    private String mSearchKey = "";
    /**
     * Last preset date option, put back into the spinner when the calendar is closed without a
     * choice.
     */
    private String mLastSelectDate = "全部日期";
    /**
     * Sum of provider_remain_money over selected rows, kept with CommonUtil.sum/sub rather than
     * plain double arithmetic.
     */
    private double mTotalReturnMoney;
    /**
     * Number of selected rows; equals mList.size() exactly when every loaded row is selected.
     */
    private int mSelectSize = 0;
    /**
     * 0 is the browse mode, where taps open details; 1 is the select-to-pay mode, where taps
     * toggle selection.
     */
    private int mStatusChooseView = 0;


    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The title and later code dereference this bean, so the activity expects to be launched
        // through start() with a provider.
        mProviderInfo = (BillProviderListBean.ListBean) getIntent().getSerializableExtra("providerInfo");
        text_title.setText(mProviderInfo.getProvider_name() + "采购付款");
        text_right1.setText("分享");
        text_right1.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(layoutManager);
        adapter = new AdapterProviderPurchaseSettlementList(mList);
        adapter.setItemClickListener(this);
        recycler_view.setAdapter(adapter);

        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset load-more first so an earlier end-of-data state does not block paging of
                // the fresh result.
                pageIndex = 1;
                refresh_layout.setNoMoreData(false);
                getSelfBatchList();
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request; onFail undoes it so the same page is retried on
                // the next load-more.
                pageIndex++;
                getSelfBatchList();
            }
        });

        calendarList.setOnDateSelected(new CalendarList.OnDateSelected() {
            @Override
            public void selected(String startDate, String endDate) {

                pageIndex = 1;
                mStartTime = startDate;
                mEndTime = endDate;
                calendarList.setVisibility(View.GONE);
                // Setting the spinner text fires its TextWatcher, which finds no matching option
                // in resetDate but still requests page 1. The explicit call below then supersedes
                // that request through the sequence counter.
                ns_select_time.setText(startDate.replace("-", ".") + "-" + endDate.replace("-", "."), false);

                tv_time.setText(startDate.replace("-", ".") + "-" + endDate.replace("-", "."));

                getSelfBatchList();

            }

            @Override
            public void singleSelected(String selectDate) {

            }

            @Override
            public void close() {
                // Restoring the text fires the watcher, so the previous preset range is recomputed
                // and reloaded; a previous custom choice leaves the text and dates untouched.
                if (!mLastSelectDate.equals("自定义")) {
                    ns_select_time.setText(mLastSelectDate, false);
                }

                calendarList.setVisibility(View.GONE);
            }
        });

        initSpinner();

        // startSearch and initDatas both request page 1; the sequence counter makes only the later
        // response apply.
        if(mProviderInfo!=null)
            startSearch();
    }

    private void initSpinner() {
        String[] timeStatus = getResources().getStringArray(R.array.order_select_time);
        adapterTime = new ArrayAdapter<String>(PurchaseProviderSettlementActivity.this, R.layout.layout_dropdown_item_1line, timeStatus);
        ns_select_time.setAdapter(adapterTime);
        // Every text change, including programmatic setText calls, resets to page 1 and reloads
        // with the chosen range.
        ns_select_time.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // resetDate matches the exact option strings from the order_select_time array.
                String selected = s.toString().toLowerCase();

                resetDate(selected);

                pageIndex = 1;
                getSelfBatchList();
            }
        });

        String[] payStatus = getResources().getStringArray(R.array.bill_pay_status);
        ArrayAdapter<String> adapterPayStatus =new ArrayAdapter<String>(PurchaseProviderSettlementActivity.this, R.layout.layout_dropdown_item_1line, payStatus);
        ns_pay_status.setAdapter(adapterPayStatus);
        ns_pay_status.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String selected = s.toString().toLowerCase();
                // Maps the option text to the server status code; any unrecognised text falls back
                // to 99 (all).
                if (selected.equals("全部状态")) {
                    mPayStatus = 99;
                }else if (selected.equals("未结清")) {
                    mPayStatus = 0;
                }else if (selected.equals("已结清")) {
                    mPayStatus = 1;
                }else {
                    mPayStatus = 99;
                }
                LogTagUtils.logInfo(selected);
                pageIndex = 1;
                getSelfBatchList();
            }
        });
    }


    /**
     * Sets the query date range for the chosen time option.
     *
     * @param optionSelected
     */
    private void resetDate(String optionSelected) {
        // Each preset sets both bounds from DateUtil and records itself in mLastSelectDate. The
        // custom option only opens the calendar, so the watcher's immediate reload uses the old
        // range until the calendar reports a selection.
        if (optionSelected.equals("全部日期")) {
            mStartTime = "";
            mEndTime = "";
            mLastSelectDate = "全部日期";
            ll_date.setVisibility(View.GONE);
        } else if (optionSelected.equals("当天")) {
            mStartTime = DateUtil.getCurrentDate();
            mEndTime = DateUtil.getCurrentDate();
            mLastSelectDate = optionSelected;
            ll_date.setVisibility(View.GONE);
        } else if (optionSelected.equals("7天内")) {
            String startDate = DateUtil.get7DaysAgoDate();
            String endDate = DateUtil.getCurrentDate();
            mStartTime = startDate;
            mEndTime = endDate;
            mLastSelectDate = optionSelected;
            ll_date.setVisibility(View.GONE);
        } else if (optionSelected.equals("30天内")) {
            String startDate = DateUtil.get30DaysAgoDate();
            String endDate = DateUtil.getCurrentDate();
            mStartTime = startDate;
            mEndTime = endDate;
            mLastSelectDate = optionSelected;
            ll_date.setVisibility(View.GONE);
        }  else if (optionSelected.equals("自定义")) {

            // mLastSelectDate is not changed here, so close() can restore the preset that was
            // active before.
            calendarList.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Switches the screen between browse and select mode: select mode shows the selected-sum row,
     * the select-all control and the unpaid label, hides the status bar, and shows the count on
     * the button.
     */
    private void setChooseStatus() {
        if (mStatusChooseView == 1) {
            ll_total_select_money.setVisibility(View.VISIBLE);
            ll_select_all.setVisibility(View.VISIBLE);
            tv_unpay.setVisibility(View.VISIBLE);
            cl_status.setVisibility(View.GONE);
            // The button label is formatted from a string resource with the current selection
            // count, for example 0 right after entering the mode.
            btn_add.setText(getResources().getString(R.string.total_select_purchase, mSelectSize));
            // Tells the adapter which mode to draw rows in; setNewData below rebinds the list
            // under that mode.
            adapter.setSelect(true);
        } else {
            ll_total_select_money.setVisibility(View.GONE);
            ll_select_all.setVisibility(View.GONE);
            tv_unpay.setVisibility(View.GONE);
            cl_status.setVisibility(View.VISIBLE);
            btn_add.setText("付款");
            adapter.setSelect(false);
        }
        adapter.setNewData(mList);
    }

    @Override
    protected void initDatas() {
        status = getResources().getStringArray(R.array.order_status);
        // First load for the screen; it uses whatever filters are set when it runs.
        getSelfBatchList();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bill_provider_settlement;
    }


    /**
     * Use this entry point so the "providerInfo" extra that initViews requires is present.
     */
    public static void start(Context context, BillProviderListBean.ListBean providerInfo) {
        Intent intent = new Intent(context, PurchaseProviderSettlementActivity.class);
        intent.putExtra("providerInfo", providerInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.btn_add, R.id.text_right1, R.id.ll_back, R.id.iv_clear_time, R.id.ll_select_all,R.id.cl_parent})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.cl_parent:
                CommonUtil.hideInputSoftFromWindowMethod(mContext,view);
                break;
            case R.id.ll_select_all:

                // If every row is already selected, the tap clears all of them; otherwise it
                // selects every row and rebuilds the sum from zero. For example, remaining amounts
                // "10.5" and "4.5" give a sum of 15.0 and a count of 2.
                if (mSelectSize == mList.size()) {
                    //unselect all
                    mTotalReturnMoney = 0;
                    mSelectSize = 0;
                    for (PurchaseProviderDetail.ListBean listBean : mList) {
                        listBean.setSelected(false);
                    }
                    ll_select_all.setSelected(false);
                } else {
                    //select all
                    mSelectSize = mList.size();
                    mTotalReturnMoney = 0;
                    for (PurchaseProviderDetail.ListBean listBean : mList) {
                        listBean.setSelected(true);
                        // Double.parseDouble throws on null or non-numeric text, so each row must
                        // carry a numeric remaining amount.
                        mTotalReturnMoney = CommonUtil.sum(mTotalReturnMoney, Double.parseDouble(listBean.getProvider_remain_money()));
                    }

                    ll_select_all.setSelected(true);
                }

                tv_total_select_money.setText("" + CommonUtil.format2Str(mTotalReturnMoney));
                btn_add.setText(getResources().getString(R.string.total_select_purchase, mSelectSize));
                adapter.setNewData(mList);

                break;
            case R.id.ll_back:

                // In select mode, back leaves the mode instead of closing the screen and restores
                // the all-status filter.
                if (mStatusChooseView == 0) {
                    finish();
                }else {
                    // This setText also fires the pay-status watcher and its reload; the explicit
                    // request below supersedes that one.
                    ns_pay_status.setText("全部状态",false);
                    mPayStatus = 99;

                    pageIndex = 1;
                    mStatusChooseView = 0;
                    mSelectSize = 0;
                    mTotalReturnMoney = 0;
                    tv_total_select_money.setText("" + CommonUtil.format2Str(mTotalReturnMoney));
                    btn_add.setText(getResources().getString(R.string.total_select_purchase, mSelectSize));
                    // mStatusChooseView is already 0 when the response arrives, so the first-page
                    // handling resets the button text to the plain pay label.
                    getSelfBatchList();

                    setChooseStatus();
                }
                break;
            case R.id.iv_clear_time:
                // Clears the range and shows the all-dates option; the spinner watcher and the
                // call below both reload, and the later request wins.
                ll_date.setVisibility(View.GONE);
                mStartTime ="";
                mEndTime = "";
                ns_select_time.setText("全部日期", false);
                pageIndex = 1;
                getSelfBatchList();
                break;
            case R.id.btn_add:
                // The button has two roles: in browse mode it enters select mode, and in select
                // mode it pays for the checked rows.
                if (mStatusChooseView == 1) {

                    if (mSelectSize == 0) {
                        MyToast.showToast(mContext, "请至少选择一条");
                        return;
                    }

                    //付款操作
                    StringBuffer batchIdsStr = new StringBuffer();
                    // Builds a comma-separated id list in list order; selected batches 5 and 9
                    // give "5,9".
                    for (PurchaseProviderDetail.ListBean bean : mList) {
                        if (bean.isSelected()) {
                            if (batchIdsStr.length() == 0)
                                batchIdsStr.append(bean.getBatch_id());
                            else
                                batchIdsStr.append("," + bean.getBatch_id());
                        }
                    }
                    LogTagUtils.logInfo("jsonStr " + batchIdsStr);
                    // The amount is the running selected sum rounded by format2, so it must match
                    // the selected rows at the moment of tapping.
                    PayNewActivity.start(mContext, new User(mProviderInfo.getProvider_name(), mProviderInfo.getProvider_id()),
                            new OrderSuccessBean(batchIdsStr.toString(), CommonUtil.converNormalStr("" + CommonUtil.format2(mTotalReturnMoney)), "", ""),
                            2, true);

                } else {
                    // Entering select mode forces the unsettled filter (0), so only batches that
                    // still owe money are listed for selection; the status spinner text is not
                    // changed.
                    mStatusChooseView = 1;
                    mPayStatus = 0;
                    pageIndex = 1;

                    setChooseStatus();
                    getSelfBatchList();

                }
                break;
            case R.id.text_right1:
                // Builds a share page address from the stored host, shop number, provider id,
                // current date bounds and pay status. Any exception is only logged, so a failed
                // share leaves the screen as it was.
                try {

                    WxShareUtils.shareWeb(PurchaseProviderSettlementActivity.this, "YOUR_WECHAT_APP_ID",
                            Pref.getString(Pref.PAGE_HOST, mContext, "http://share.example/") + "appHtml/purchaseDetail.html?shopno=" + UserUtil.getShopNo(mContext) + "&provider_id="+mProviderInfo.getProvider_id()+"&startDate=" + mStartTime + "&endDate=" + mEndTime
                                    + "&status=" + mPayStatus + "&shop_name="+UserUtil.getShopName(mContext), "采购单发送"
                            , "商铺[" + UserUtil.getShopName(mContext) + "]给您(" + mProviderInfo.getProvider_name()+")发送了采购单，请及时查看", BitmapFactory.decodeResource(getResources(),  R.mipmap.ic_logo_v3));

                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
                break;
            default:
                break;
        }
    }

    private void startSearch() {
        pageIndex = 1;
        KeyboardUtils.hideSoftInput(mContext);

        getSelfBatchList();
    }

    private void getSelfBatchList() {

        // Each request takes a new sequence number, and responses from older requests are ignored,
        // so fast filter changes cannot show stale rows. The page number is captured for the
        // failure rollback.
        final int requestSeq = ++mRequestSeq;
        final int requestPage = pageIndex;
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String data) {

                // Skips the response if the activity is gone or a newer request has been sent
                // since.
                if (!ActivityUtils.isActivityAlive(mContext)) return;
                if (requestSeq != mRequestSeq) return;

                try {

                    MqResult<PurchaseProviderDetail> result = JsonUtil.parseObject(data,
                            new TypeReference<MqResult<PurchaseProviderDetail>>() {
                            });

                    mBillListBean = result.getData();

                    tv_total_goods_money.setText(mBillListBean.getTotal_entry_money());
                    tv_total_pay_money.setText(mBillListBean.getTotal_pay_money());
                    tv_total_unpay_money.setText(mBillListBean.getTotal_remain_money());

                    // Payment is disabled only when the total remaining amount is the exact string
                    // "0".
                    btn_add.setEnabled(!mBillListBean.getTotal_remain_money().equals("0"));

                    List<PurchaseProviderDetail.ListBean> list = mBillListBean.getList();

                    // The first page replaces the list and clears every selection and the sum, so
                    // select mode always restarts empty after a reload.
                    if (pageIndex == 1) {
                        refresh_layout.setNoMoreData(false);
                        mList.clear();
                        mTotalReturnMoney = 0;
                        mSelectSize = 0;
                        ll_select_all.setSelected(false);
                        tv_total_select_money.setText("" + CommonUtil.format2Str(mTotalReturnMoney));

                        if (mStatusChooseView == 1)
                            btn_add.setText(getResources().getString(R.string.total_select_purchase, mSelectSize));
                        else {
                            btn_add.setText("付款");
                        }
                    }

                    // A short page marks the end. When the last page has exactly 20 rows, one more
                    // empty request is needed before load-more stops.
                    if (list.size() < 20) {
                        //最后一页
                        refresh_layout.setNoMoreData(true);
                    }

                    mList.addAll(list);
                    adapter.setNewData(mList);
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                    // The empty state is decided only on the first page; pull-to-refresh is
                    // disabled while the list is empty.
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
            public void onFail(String error) {
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                // Rolls back only when this is still the latest request and a later page failed. A
                // failed page 3 sets pageIndex to 2, so the next load-more asks for page 3 again.
                if (requestSeq == mRequestSeq && requestPage > 1) {
                    pageIndex = requestPage - 1;
                }

            }
        };

        // Sends the filter fields as they are at call time, not as they were when the page was
        // requested.
        RetrofitHelper.getInstance().getSelfBatchList(callBack, ""+mProviderInfo.getProvider_id(), mStartTime, mEndTime, mPayStatus,
                pageIndex, pageSize);

    }

    private void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    //隐藏空页面显示
    private void hideEmptyView() {
        layNoData.setVisibility(View.GONE);
    }

    //显示空页面
    private void showEmptyView() {
        layNoData.setVisibility(View.VISIBLE);
    }


    @Override
    public void onItemClick(View view, Object obj) {

        // The adapter passes the row position boxed as an Integer.
        int position = (int) obj;
        if (mStatusChooseView == 0) {
            // In browse mode, a tap opens the batch detail for that row after checking the
            // position is inside the list.
            if (position < mList.size()) {
                PurchaseDetailNewActivity.start(mContext,mProviderInfo,mList.get(position));
            }
        }else {
            // Adjusts the sum and count before the flag is flipped. With a sum of 15.0,
            // deselecting a row with 4.5 remaining gives 10.5 and a count of 1.
            if (mList.get(position).isSelected()) {
                mTotalReturnMoney = CommonUtil.sub(mTotalReturnMoney, Double.parseDouble(mList.get(position).getProvider_remain_money()));
                mSelectSize -= 1;
            } else {
                mTotalReturnMoney = CommonUtil.sum(mTotalReturnMoney, Double.parseDouble(mList.get(position).getProvider_remain_money()));
                mSelectSize += 1;
            }
            mList.get(position).setSelected(!mList.get(position).isSelected());
            adapter.setNewData(mList);

            // The select-all indicator is on only when the count equals the number of loaded rows.
            ll_select_all.setSelected(mSelectSize == mList.size());
            tv_total_select_money.setText(CommonUtil.converNormalStr("" + CommonUtil.format2Str(mTotalReturnMoney)));
            btn_add.setText(getResources().getString(R.string.total_select_purchase, mSelectSize));
        }
    }
}
