/*
 * Shows one provider's settlement bills as a paged, filterable list and lets the user pick bills
 * to pay. The caller passes the provider bean through start. initViews wires the list, the pull
 * and load-more callbacks, the calendar and two spinners. Every filter change resets pageIndex to
 * 1 and calls getProviderBill, which sends the current filter fields and merges the reply into
 * mList, the list the adapter shows. A sequence counter drops replies that a newer page-1 request
 * has superseded. btn_add toggles a selection mode in which row taps and select-all keep
 * mSelectSize and mTotalReturnMoney in step with the rows' selected flags, and a second tap hands
 * the joined ids and total to PayNewActivity.
 */
package com.mobile.lnappcompany.activity.home.providerbill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.activity.home.order.PayNewActivity;
import com.mobile.lnappcompany.adapter.AdapterProviderBillSettlementList;
import com.mobile.lnappcompany.customerhelper.User;
import com.mobile.lnappcompany.entity.BillListBean;
import com.mobile.lnappcompany.entity.BillProviderListBean;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.OrderSuccessBean;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.DateUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.widget.CalendarList;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weiwangcn.betterspinner.library.BetterSpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ItemClickListener so the adapter reports row taps to onItemClick, passing the row
 * position as the data object.
 */
public class BillProviderSettlementActivity extends BaseActivity implements ItemClickListener {

    @BindView(R.id.calendarList)
    CalendarList calendarList;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_total_goods_money)
    TextView tv_total_goods_money;
    @BindView(R.id.tv_total_pay_money)
    TextView tv_total_pay_money;
    @BindView(R.id.tv_total_unpay_money)
    TextView tv_total_unpay_money;

    private AdapterProviderBillSettlementList adapter;
    private List<BillListBean.ListBean> mList = new ArrayList<>();
    private BillListBean mBillListBean;
    @BindView(R.id.layNoData)
    LinearLayout layNoData;
    @BindView(R.id.ns_select_time)
    BetterSpinner ns_select_time;
    @BindView(R.id.ns_pay_status)
    BetterSpinner ns_pay_status;
    @BindView(R.id.cl_status)
    ConstraintLayout cl_status;

    /**
     * One-based page number of the next request; load-more raises it before sending, and onFail
     * can roll it back.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private int mRequestSeq = 0;

    /**
     * 99, 0 and 1 are the values the status spinner maps from its all, unsettled and settled
     * labels.
     */
    private int mPayStatus = 99;
    /**
     * Start and end stay empty while no date range is chosen, and are sent empty in that case.
     */
    private String mStartTime = "";
    private String mEndTime = "";
    private String mSearchKey = "";

    /**
     * Last preset date option applied, restored on the spinner when the calendar is closed without
     * a pick.
     */
    private String mLastSelectDate = "全部日期";

    private ArrayAdapter<String> adapterTime;
    private BillProviderListBean.ListBean mProviderInfo;
    @BindView(R.id.text_title)
    TextView text_title;

    @BindView(R.id.tv_total_select_money)
    TextView tv_total_select_money;//选中的总金额
    @BindView(R.id.btn_add)
    Button btn_add;

    @BindView(R.id.ll_total_select_money)
    LinearLayout ll_total_select_money;//选中的总金额布局
    @BindView(R.id.ll_select_all)
    LinearLayout ll_select_all;

    @BindView(R.id.text_right1)
    TextView text_right1;

    @BindView(R.id.tv_unpay)
    TextView tv_unpay;

    @BindView(R.id.ll_date)
    LinearLayout ll_date;

    @BindView(R.id.cl_sum)
    ConstraintLayout cl_sum;

    /**
     * Running sum of remain_money over the selected rows; mSelectSize counts those rows.
     */
    private double mTotalReturnMoney;
    private int mSelectSize = 0;
    private String[] status;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Reads the Serializable extra under the same "providerInfo" key that start writes.
        mProviderInfo = (BillProviderListBean.ListBean) getIntent().getSerializableExtra("providerInfo");
        text_title.setText(mProviderInfo.getProvider_name() + "货主结算单");

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(manager);
        // The adapter is built over mList, and every later update passes the same mList back
        // through setNewData.
        adapter = new AdapterProviderBillSettlementList(mList);
        adapter.setItemClickListener(this);
        recycler_view.setAdapter(adapter);

        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts at page 1 and clears the no-more-data flag, so
                // load-more works again after the end was reached.
                pageIndex = 1;
                refresh_layout.setNoMoreData(false);//恢复没有更多数据的原始状态
                getProviderBill();
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; onFail steps it back if that page
                // fails.
                pageIndex++;
                getProviderBill();
            }
        });
        calendarList.setOnDateSelected(new CalendarList.OnDateSelected() {
            @Override
            public void selected(String startDate, String endDate) {
                // A custom range replaces the filter dates directly, with dashes shown as dots in
                // both labels.
                pageIndex = 1;
                mStartTime = startDate;
                mEndTime = endDate;
                calendarList.setVisibility(View.GONE);
                // setText fires the spinner's TextWatcher; resetDate matches no option for the
                // range text, so the dates stay, but the watcher sends its own page-1 request, and
                // the request on the next line supersedes it.
                ns_select_time.setText(startDate.replace("-", ".") + "-" + endDate.replace("-", "."), false);
                tv_time.setText(startDate.replace("-", ".") + "-" + endDate.replace("-", "."));
                getProviderBill();
            }

            @Override
            public void singleSelected(String selectDate) {

            }

            @Override
            public void close() {
                // resetDate never stores the custom label, so this restores the last preset label;
                // that setText fires the watcher, which applies the preset again and reloads page
                // 1.
                if (!mLastSelectDate.equals("自定义")) {
                    ns_select_time.setText(mLastSelectDate, false);
                }
                calendarList.setVisibility(View.GONE);
            }
        });

        initSpinner();

        // initDatas also requests page 1; when both run, the sequence counter keeps only the reply
        // to the later request.
        if (null != mProviderInfo) {
            startSearch();
        }
    }

    private void initSpinner() {
        String[] time = getResources().getStringArray(R.array.order_select_time);
        adapterTime = new ArrayAdapter<>(this, R.layout.layout_dropdown_item_1line, time);
        //绑定 Adapter到控件
        ns_select_time.setAdapter(adapterTime);
        ns_select_time.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // toLowerCase leaves the Chinese labels unchanged, so resetDate compares against
                // the exact labels.
                String option = s.toString().toLowerCase();
                resetDate(option);
                pageIndex = 1;
                getProviderBill();
            }
        });

        String[] billStatus = getResources().getStringArray(R.array.bill_pay_status);
        ArrayAdapter<String> adapterBillStatus = new ArrayAdapter<>(this, R.layout.layout_dropdown_item_1line, billStatus);

        //绑定 Adapter到控件
        ns_pay_status.setAdapter(adapterBillStatus);
        ns_pay_status.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String option = s.toString().toLowerCase();
                // Unknown text falls back to 99, the same as the all-status label.
                if (option.equals("全部状态")) {
                    mPayStatus = 99;
                } else if (option.equals("未结清")) {
                    mPayStatus = 0;
                } else if (option.equals("已结清")) {
                    mPayStatus = 1;

                } else {
                    mPayStatus = 99;
                }
                LogTagUtils.logInfo(option);
                pageIndex = 1;
                getProviderBill();
            }
        });
    }

    /**
     * Preset options set both dates through DateUtil and hide the ll_date row. The custom option
     * only shows the calendar, whose selected callback sets the dates. Any other text changes
     * nothing.
     */
    private void resetDate(String option) {
        if (option.equals("全部日期")) {
            mStartTime = "";
            mEndTime = "";
            mLastSelectDate = "全部日期";
            ll_date.setVisibility(View.GONE);
        } else if (option.equals("当天")) {
            mStartTime = DateUtil.getCurrentDate();
            mEndTime = DateUtil.getCurrentDate();
            mLastSelectDate = option;
            ll_date.setVisibility(View.GONE);

        } else if (option.equals("7天内")) {
            mStartTime = DateUtil.get7DaysAgoDate();
            mEndTime = DateUtil.getCurrentDate();
            mLastSelectDate = option;
            ll_date.setVisibility(View.GONE);

        } else if (option.equals("30天内")) {
            mStartTime = DateUtil.get30DaysAgoDate();
            mEndTime = DateUtil.getCurrentDate();
            mLastSelectDate = option;
            ll_date.setVisibility(View.GONE);
        } else if (option.equals("自定义")) {
            calendarList.setVisibility(View.VISIBLE);
        }
    }

    private int mStatusChooseView = 0;//0:没有勾选的状态；1：选择状态

    /**
     * Choose mode shows the selected total, select-all and tv_unpay, hides the status filter and
     * labels the button with the selected count; normal mode reverses each of these.
     */
    private void setChooseStatus() {
        if (mStatusChooseView == 1) {
            ll_total_select_money.setVisibility(View.VISIBLE);
            ll_select_all.setVisibility(View.VISIBLE);
            tv_unpay.setVisibility(View.VISIBLE);
            cl_status.setVisibility(View.GONE);
            btn_add.setText(getResources().getString(R.string.total_select_bill, mSelectSize));
            adapter.setSelect(true);
        } else {
            ll_select_all.setVisibility(View.GONE);
            ll_total_select_money.setVisibility(View.GONE);
            tv_unpay.setVisibility(View.GONE);
            cl_status.setVisibility(View.VISIBLE);
            btn_add.setText("结算");
            adapter.setSelect(false);
        }

        // Rebinds mList so that rows redraw in the adapter's new select mode.
        adapter.setNewData(mList);
    }

    @Override
    protected void initDatas() {
        status = getResources().getStringArray(R.array.order_status);
        getProviderBill();
    }

    /**
     * The provider bean travels as an extra that initViews reads back.
     */
    public static void start(Context context, BillProviderListBean.ListBean list) {
        Intent intent = new Intent(context, BillProviderSettlementActivity.class);
        intent.putExtra("providerInfo", list);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bill_provider_settlement;
    }


    @OnClick({R.id.iv_clear_time, R.id.cl_parent, R.id.ll_back, R.id.btn_add,
            R.id.ll_select_all, 2131297384
    })
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.cl_parent:
                CommonUtil.hideInputSoftFromWindowMethod(mContext, view);
                break;

            // Setting the label also fires the spinner watcher, which clears the same fields
            // through resetDate and requests; the explicit request below supersedes that one.
            case R.id.iv_clear_time:
                ll_date.setVisibility(View.GONE);
                mStartTime = "";
                mEndTime = "";
                ns_select_time.setText("全部日期", false);
                pageIndex = 1;
                getProviderBill();
                break;

            case R.id.ll_back:
                // In choose mode, back leaves the mode instead of closing the screen and resets
                // the pay filter and the selection counters.
                if (mStatusChooseView == 0) {
                    finish();
                } else {
                    // This setText fires the status watcher, which already sets 99 and requests
                    // page 1; the later getProviderBill call supersedes that request.
                    ns_pay_status.setText("全部状态", false);
                    mPayStatus = 99;
                    pageIndex = 1;
                    mStatusChooseView = 0;
                    mSelectSize = 0;
                    mTotalReturnMoney = 0;
                    tv_total_select_money.setText("" + CommonUtil.format2Str(mTotalReturnMoney));
                    btn_add.setText(getResources().getString(R.string.total_select_bill, mSelectSize));
                    getProviderBill();
                    // The request is asynchronous, so its reply normally arrives after this switch
                    // and labels the button for normal mode.
                    setChooseStatus();
                }
                break;

            case R.id.ll_select_all:
                //全选或全部取消
                if (mSelectSize == mList.size()) {
                    mTotalReturnMoney = 0;
                    mSelectSize = 0;
                    for (BillListBean.ListBean bean : mList) {
                        bean.setSelected(false);
                    }
                    ll_select_all.setSelected(false);
                } else {
                    mSelectSize = mList.size();
                    mTotalReturnMoney = 0;
                    for (BillListBean.ListBean bean : mList) {
                        bean.setSelected(true);
                        // Double.parseDouble throws NumberFormatException if remain_money is not
                        // numeric text.
                        mTotalReturnMoney = CommonUtil.sum(mTotalReturnMoney, Double.parseDouble(bean.getRemain_money()));
                    }
                    ll_select_all.setSelected(true);
                }
                tv_total_select_money.setText("" + CommonUtil.format2Str(mTotalReturnMoney));
                btn_add.setText(getResources().getString(R.string.total_select_bill, mSelectSize));
                adapter.setNewData(mList);

                break;
            case R.id.btn_add:
                if (mStatusChooseView == 1) {
                    // Paying needs at least one selected row.
                    if (mSelectSize == 0) {
                        MyToast.showToast(mContext, "请至少选择一条");
                        return;
                    }

                    // Joins the ids of selected rows with commas and no leading comma, so ids 12
                    // and 15 give "12,15".
                    StringBuffer buffer = new StringBuffer();
                    for (BillListBean.ListBean bean : mList) {
                        if (bean.isSelected()) {
                            if (buffer.length() == 0) {
                                buffer.append(bean.getId());
                            } else {
                                buffer.append("," + bean.getId());
                            }
                        }
                    }
                    LogTagUtils.logInfo("jsonStr " + buffer);
                    // Passes the provider name and id as a User, and the id list with the total
                    // formatted to two decimals as an OrderSuccessBean.
                    PayNewActivity.start(mContext, new User(mProviderInfo.getProvider_name(), mProviderInfo.getProvider_id()), new OrderSuccessBean(buffer.toString(), CommonUtil.converNormalStr("" + CommonUtil.format2(mTotalReturnMoney)), "", ""), 1, true);


                } else {
                    // The first tap enters choose mode and forces pay status 0, the value the
                    // spinner maps from the unsettled label, then reloads page 1.
                    mStatusChooseView = 1;
                    mPayStatus = 0;
                    pageIndex = 1;
                    setChooseStatus();
                    getProviderBill();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Hides the keyboard, then reloads from page 1.
     */
    private void startSearch() {
        pageIndex = 1;
        KeyboardUtils.hideSoftInput(mContext);
        getProviderBill();
    }

    private void getProviderBill() {
        // Only page-1 requests start a new generation. Load-more keeps the current number, so its
        // reply is accepted unless a page-1 request went out after it. For example, if a reply
        // tagged 3 arrives after a filter change raised the counter to 4, it is dropped.
        if (pageIndex == 1) {
            mRequestSeq++;
        }
        final int requestSeq = mRequestSeq;
        // The page is captured because pageIndex can move again before the reply arrives.
        final int requestPage = pageIndex;
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                // A reply that arrives after the activity is gone is ignored.
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                // A response superseded by a newer page-1 request is dropped.
                if (requestSeq != mRequestSeq) {
                    return;
                }
                try {
                    MqResult<BillListBean> mqResult = JsonUtil.parseObject(result, new TypeReference<MqResult<BillListBean>>() {
                    });
                    mBillListBean = mqResult.getData();
                    tv_total_goods_money.setText(mBillListBean.getTotalBalance());
                    tv_total_pay_money.setText(mBillListBean.getTotalPayMoney());
                    tv_total_unpay_money.setText(mBillListBean.getTotalRemainMoney());

                    // The settle button is disabled only when the total remaining text is exactly
                    // "0".
                    btn_add.setEnabled(!mBillListBean.getTotalRemainMoney().equals("0"));

                    List<BillListBean.ListBean> list = mBillListBean.getList();

                    // A page-1 reply replaces the list, so the selection count, the total and the
                    // select-all flag go back to zero.
                    if (requestPage == 1) {
                        refresh_layout.setNoMoreData(false);
                        mList.clear();
                        mTotalReturnMoney = 0;
                        mSelectSize = 0;
                        ll_select_all.setSelected(false);
                        tv_total_select_money.setText("" + CommonUtil.format2Str(mTotalReturnMoney));
                        if (mStatusChooseView == 1) {
                            btn_add.setText(getResources().getString(R.string.total_select_bill, mSelectSize));
                        } else {
                            btn_add.setText("结算");
                        }
                    }
                    // A reply shorter than 20 rows, the page size, marks the last page: 20 rows
                    // leave load-more on, 7 rows turn it off.
                    if (list.size() < 20) {
                        refresh_layout.setNoMoreData(true);
                    }
                    mList.addAll(list);
                    adapter.setNewData(mList);
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                    // An empty first page shows layNoData and turns off pull-to-refresh; filter
                    // changes still reload, because they call getProviderBill directly.
                    if (requestPage == 1) {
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
                    // A parse error or missing data only stops the refresh and load-more spinners,
                    // leaving the list and totals as they were.
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                }
            }

            @Override
            public void onFail(String result) {
                // Rolls back only a later page that is still current and unchanged, so a failed
                // page 3 sets pageIndex to 2 and the next load-more asks for page 3 again. A
                // failed page 1 needs no rollback.
                if (requestPage > 1 && requestSeq == mRequestSeq && requestPage == pageIndex) {
                    pageIndex--;
                }
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        };
        // The request always reads the current filter fields and pageIndex. Callers set pageIndex
        // first, and onSuccess uses the page captured when the request was sent.
        RetrofitHelper.getInstance().getProviderBill(iCallBack, mProviderInfo.getProvider_id() + "", "", mStartTime, mEndTime, mSearchKey, mPayStatus, pageIndex, pageSize);
    }


    //收回软键盘
    private void hideKeyboard(Context mContext, View v) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }


    private void hideEmptyView() {
        layNoData.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        layNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(View view, Object data) {
        int pos = (int) data;
        if (mStatusChooseView == 0) {
            if (pos < mList.size()) {
                BillDetailActivity.start(mContext, "" + mList.get(pos).getId());
            }
        } else {
            // Choose mode updates the total by one row: selecting a row with 4 remaining adds 4,
            // and deselecting it subtracts 4.
            if (mList.get(pos).isSelected()) {
                mTotalReturnMoney = CommonUtil.sub(mTotalReturnMoney, Double
                        .parseDouble(mList.get(pos).getRemain_money()));
                mSelectSize--;
            } else {
                mTotalReturnMoney = CommonUtil.sum(mTotalReturnMoney, Double
                        .parseDouble(mList.get(pos).getRemain_money()));
                mSelectSize++;
            }
            mList.get(pos).setSelected(!mList.get(pos).isSelected());
            adapter.setNewData(mList);
            // Select-all shows as checked only while every loaded row is selected.
            ll_select_all.setSelected(mSelectSize == mList.size());
            tv_total_select_money.setText(CommonUtil.converNormalStr("" + CommonUtil.format2Str(mTotalReturnMoney)));
            btn_add.setText(getResources().getString(R.string.total_select_bill, mSelectSize));
        }
    }
}
