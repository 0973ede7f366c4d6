/*
 * Shows one customer's outstanding credit orders and lets the user filter them by date range,
 * select rows, and pay, print or share them. initViews reads the customer id and an optional date
 * range from the Intent, wires up the list, pull-to-refresh and calendar callbacks, and then calls
 * getCustomerArrears, whose response fills mList, the header total and the customer name. mList,
 * mSelectSize and mTotalReturnMoney are shared state: the click handlers, the select-all case and
 * onItemChildClick keep the count and the sum in step with the rows' checked flags, and a page-1
 * reload resets all three together. mStartDate and mEndDate are sent with the list, print, share
 * and pay requests, so those actions follow the current filter.
 */
package com.mobile.lnappcompany.activity.home.arrears;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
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
import com.blankj.utilcode.util.ToastUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.activity.blue.NetPrintListMgrActivity;
import com.mobile.lnappcompany.activity.home.order.OrderDetailActivity;
import com.mobile.lnappcompany.activity.home.order.PayNewActivity;
import com.mobile.lnappcompany.activity.home.order.ReturnOrderDetailActivity;
import com.mobile.lnappcompany.activity.home.salerecord.SaleRecordDetailActivity;
import com.mobile.lnappcompany.adapter.AdapterArrearsDetailList;
import com.mobile.lnappcompany.customerhelper.User;
import com.mobile.lnappcompany.entity.ArrearPrintBean;
import com.mobile.lnappcompany.entity.ArrearsDetialBean;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.OrderPrintBean;
import com.mobile.lnappcompany.entity.OrderSuccessBean;
import com.mobile.lnappcompany.entity.PrintEntity;
import com.mobile.lnappcompany.listener.ItemBatchClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.sunmi_v2.SunMiV2Deleate;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.utils.UserUtil;
import com.mobile.lnappcompany.wechat.WxShareUtils;
import com.mobile.lnappcompany.widget.CalendarList;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements ItemBatchClickListener so the adapter can report row taps to onItemClick and checkbox
 * taps to onItemChildClick, each with the row position passed as the Object argument.
 */
public class ArrearsDetailActivity extends BaseActivity implements ItemBatchClickListener {
    @BindView(R.id.ll_select_all)
    LinearLayout ll_select_all;
    @BindView(R.id.ll_select)
    LinearLayout ll_select;
    @BindView(R.id.ll_select1)
    LinearLayout ll_select1;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_time1)
    TextView tv_time1;
    @BindView(R.id.iv_clear_date)
    ImageView iv_clear_date;
    @BindView(R.id.iv_clear_date1)
    ImageView iv_clear_date1;
    @BindView(R.id.btn_add)
    Button btn_add;
    //全部勾选
    @BindView(R.id.iv_select_all)
    ImageView iv_select_all;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.calendarList)
    CalendarList calendarList;
    /**
     * Visible only in choose mode, while cl_button is visible only in normal mode; setChooseStatus
     * swaps the two whenever the mode changes.
     */
    @BindView(R.id.cl_bottom)
    ConstraintLayout cl_bottom;
    @BindView(R.id.cl_button)
    LinearLayout cl_button;
    /**
     * Payment-type panel opened by btn_pay and hidden again by ll_pay_now, ll_bottom_close and
     * tv_choose_list.
     */
    @BindView(R.id.cl_choose_pay_type)
    ConstraintLayout cl_choose_pay_type;

    private AdapterArrearsDetailList adapter;
    /**
     * The adapter is built on this same list instance, and setNewData is called with it after
     * every change, so rows are changed in place rather than replaced.
     */
    private List<ArrearsDetialBean.OrderListBean> mList = new ArrayList<>();
    /**
     * 1-based page number sent with each request; a value of 1 makes onSuccess clear mList and the
     * selection before adding rows, and any higher value appends.
     */
    private int pageIndex = 1;
    /**
     * Rows asked for per request. The no-more-data check in getCustomerArrears compares against
     * 20, not this value, so a response of 25 rows still leaves load-more enabled.
     */
    private int pageSize = 1000;
    /**
     * Read from the "customerId" extra, 0 when absent, and sent with the list, print, share and
     * pay requests.
     */
    private int mCustomerId;
    /**
     * Number of rows in mList whose checked flag is set; select-all compares it with mList.size()
     * to decide between checking every row and clearing every row.
     */
    private int mSelectSize = 0;
    private double mTotalReturnMoney;//本次还款总金额
    /**
     * Total arrears string from the last successful list response; it is shown in the header and
     * used as the amount when paying everything through ll_pay_now.
     */
    private String mTotalArrears;
    private int mStatusChooseView = 0; //0普通状态  1勾选状态
    /**
     * Never reassigned in this class; passed unchanged to the list request.
     */
    private String mSelectDate = "";
    /**
     * Last parsed list response, null until the first one succeeds; print and share check it first
     * because they read the customer name from it.
     */
    private ArrearsDetialBean arrearsDetail;
    @BindView(R.id.tv_total_arrears)
    TextView tv_total_arrears;
    @BindView(R.id.text_total)
    TextView text_total;
    @BindView(R.id.tv_costomer_name)
    TextView tv_costomer_name;
    @BindView(R.id.tv_list_title)
    TextView tv_list_title;

    @BindView(R.id.layNoData)
    LinearLayout layNoData;

    /**
     * Current filter range in the dash-separated form the calendar returns, both empty when no
     * range is set; the clear icons test only mStartDate to decide whether a reset is needed.
     */
    private String mStartDate = "";
    private String mEndDate = "";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_arrears_detail;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The date extras are present only when the four-argument start overload was used.
        mCustomerId = getIntent().getIntExtra("customerId", 0);
        String startDate = getIntent().getStringExtra("startDate");
        String endDate = getIntent().getStringExtra("endDate");
        // Dashes become dots for display and the two ends are joined with a dash, so both date
        // labels show the same range and both clear icons switch to the delete image, matching
        // what the calendar callback does.
        if (startDate != null && !TextUtils.isEmpty(startDate)) {
            mStartDate = startDate;
            mEndDate = endDate;
            tv_time.setText(startDate.replace("-", ".") + "-" + endDate.replace("-", "."));
            tv_time.setTextColor(getResources().getColor(R.color.B33));
            tv_time1.setText(startDate.replace("-", ".") + "-" + endDate.replace("-", "."));
            tv_time1.setTextColor(getResources().getColor(R.color.B33));
            iv_clear_date.setImageResource(R.mipmap.ic_delete);
            iv_clear_date1.setImageResource(R.mipmap.ic_delete);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(layoutManager);
        // The adapter must exist before setChooseStatus runs further down, because that method
        // calls adapter.setCheckAble and setNewData.
        adapter = new AdapterArrearsDetailList(mList);
        adapter.setItemClickListener(this);
        recycler_view.setAdapter(adapter);
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes onSuccess replace the list and clear the selection,
                // and setNoMoreData(false) turns load-more back on after an earlier short page
                // turned it off.
                pageIndex = 1;
                refresh_layout.setNoMoreData(false);
                getCustomerArrears();
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number is advanced before the request. If the request fails, onFail
                // steps it back one page.
                pageIndex += 1;
                getCustomerArrears();
            }
        });

        calendarList.setOnDateSelected(new CalendarList.OnDateSelected() {

            @Override
            public void singleSelected(String selectDate) {
            }

            @Override
            public void selected(String startDate, String endDate) {
                // A new range starts again at page 1, so the response replaces the rows instead of
                // appending to them.
                pageIndex = 1;
                calendarList.setVisibility(View.GONE);
                cl_button.setVisibility(View.VISIBLE);
                mStartDate = startDate;
                mEndDate = endDate;
                tv_time.setText(startDate.replace("-", ".") + "-" + endDate.replace("-", "."));
                tv_time.setTextColor(getResources().getColor(R.color.B33));
                tv_time1.setText(startDate.replace("-", ".") + "-" + endDate.replace("-", "."));
                tv_time1.setTextColor(getResources().getColor(R.color.B33));
                iv_clear_date.setImageResource(R.mipmap.ic_delete);
                iv_clear_date1.setImageResource(R.mipmap.ic_delete);

                getCustomerArrears();
            }

            @Override
            public void close() {
                // Closing without a range restores the buttons and leaves the current filter and
                // list untouched.
                calendarList.setVisibility(View.GONE);
                cl_button.setVisibility(View.VISIBLE);
            }
        });
        // Applies the normal-mode layout, because mStatusChooseView starts at 0, before the first
        // load is requested.
        setChooseStatus();
        getCustomerArrears();
    }

    /**
     * Opens the screen with no date filter; both overloads use the "customerId" key that initViews
     * reads.
     */
    public static void start(Context context, int customerId) {
        Intent intent = new Intent(context, ArrearsDetailActivity.class);
        intent.putExtra("customerId", customerId);
        context.startActivity(intent);
    }

    /**
     * Also presets the filter range; initViews applies it only when startDate is non-empty.
     */
    public static void start(Context context, int customerId, String startDate, String endDate) {
        Intent intent = new Intent(context, ArrearsDetailActivity.class);
        intent.putExtra("customerId", customerId);
        intent.putExtra("startDate", startDate);
        intent.putExtra("endDate", endDate);
        context.startActivity(intent);
    }

    /**
     * One handler for every bound click, chosen by the view id.
     */
    @OnClick({R.id.image_back, R.id.tv_time, R.id.ll_select_all, R.id.tv_choose_list, R.id.btn_print, R.id.btn_pay,
            R.id.iv_clear_date, R.id.ll_select1, R.id.btn_add, R.id.text_back, R.id.text_right, R.id.iv_clear_date1, R.id.ll_bottom_close, R.id.ll_pay_now})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.text_right://批量分享
                // Sharing needs the customer name from arrearsDetail, so nothing is sent before a
                // list response has arrived.
                if (arrearsDetail == null) {
                    MyToast.showToast(mContext, "暂无数据，分享失败");
                    return;
                }
                if (mStatusChooseView == 1) {
                    if (mSelectSize == 0) {
                        MyToast.showToast(mContext, "请至少选择一条");
                        return;
                    }
                    // Joins the ids of the checked rows with commas, in list order; for example,
                    // checked ids 5, 9 and 12 give "5,9,12". The btn_add case builds the same
                    // string the same way.
                    StringBuffer sb = new StringBuffer();
                    for (ArrearsDetialBean.OrderListBean bean : mList) {
                        if (bean.isChecked()) {
                            if (sb.length() == 0) {
                                sb.append(bean.getId());
                            } else {
                                sb.append("," + bean.getId());
                            }
                        }
                    }
                    getOrderHtmlByDate(sb.toString());
                } else {
                    // Outside choose mode an empty id string is sent, so the request carries only
                    // the customer id and the current date range.
                    getOrderHtmlByDate("");
                }
                break;
            case R.id.tv_choose_list:
                // Enters choose mode: setChooseStatus swaps in the checkbox layout and the
                // payment-type panel is closed.
                mStatusChooseView = 1;
                setChooseStatus();
                cl_choose_pay_type.setVisibility(View.GONE);
                break;
            case R.id.iv_clear_date://清空日期选择
            case R.id.iv_clear_date1:
                // Acts only when a range is set; clearing resets both labels and both icons and
                // reloads from page 1 with no range.
                if (!TextUtils.isEmpty(mStartDate)) {
                    mStartDate = "";
                    mEndDate = "";
                    tv_time.setText("选择日期");
                    tv_time.setTextColor(getResources().getColor(R.color.B33));
                    tv_time1.setText("选择日期");
                    tv_time1.setTextColor(getResources().getColor(R.color.B33));
                    iv_clear_date.setImageResource(R.mipmap.ic_down_selecter);
                    iv_clear_date1.setImageResource(R.mipmap.ic_down_selecter);
                    pageIndex = 1;
                    getCustomerArrears();
                }
                break;
            case R.id.text_back:
            case R.id.image_back:
                // Back leaves the screen only in normal mode. In choose mode it returns to normal
                // mode and clears every checked flag together with the count and the total, so the
                // next time choose mode is entered nothing is selected.
                if (mStatusChooseView == 0) {
                    finish();
                } else {
                    mStatusChooseView = 0;
                    mSelectSize = 0;
                    mTotalReturnMoney = 0;
                    text_total.setText(getResources().getString(R.string.total_money, "" + mTotalReturnMoney));
                    btn_add.setText(getResources().getString(R.string.total_select, "" + mSelectSize));
                    for (ArrearsDetialBean.OrderListBean bean : mList) {
                        bean.setChecked(false);
                    }
                    iv_select_all.setSelected(false);
                    adapter.setNewData(mList);
                    setChooseStatus();
                }
                break;
            case R.id.btn_print://打印
                if (arrearsDetail != null) {
                    //如果未设置打印机，就使用默认的打印接口
                    if (UserUtil.getShopPrinterId(mContext) == 0) {
                        if (SunMiV2Deleate.isSunMi()) {
                            getPrintDatas2Old();
                        } else {
                            getPrintDatas2();
                        }
                    } else {
                        //如果没有绑定网络打印机
                        if (UserUtil.getUserPrinterId(mContext) == 0) {
                            NetPrintListMgrActivity.start(mContext);
                        } else {
                            getNetPrintDatas2();
                        }
                    }
                } else {
                    MyToast.showToast(mContext, "暂无数据，打印失败");
                }
                break;
            case R.id.ll_pay_now:
                cl_choose_pay_type.setVisibility(View.GONE);
                // Pays the whole outstanding amount: no order ids, mTotalArrears as the amount,
                // and the current date range.
                PayNewActivity.start(mContext, new User(tv_costomer_name.getText().toString(), mCustomerId), new OrderSuccessBean("", mTotalArrears + "", mStartDate, mEndDate), 1, false);
                break;
            case R.id.ll_bottom_close:
                cl_choose_pay_type.setVisibility(View.GONE);
                break;
            case R.id.btn_pay://立即还款
                cl_choose_pay_type.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_add://按勾选的订单还款
                // Pays only the checked rows, using the comma-joined ids built below and
                // mTotalReturnMoney passed through CommonUtil.converNormalStr as the amount.
                if (mSelectSize == 0) {
                    MyToast.showToast(mContext, "请至少选择一条");
                    return;
                }
                StringBuffer sb = new StringBuffer();
                for (ArrearsDetialBean.OrderListBean bean : mList) {
                    if (bean.isChecked()) {
                        if (sb.length() == 0) {
                            sb.append(bean.getId());
                        } else {
                            sb.append("," + bean.getId());
                        }
                    }
                }
                String orderIdsStr = sb.toString();
                LogTagUtils.logInfo("jsonStr " + orderIdsStr);
                PayNewActivity.start(mContext, new User(tv_costomer_name.getText().toString(), mCustomerId), new OrderSuccessBean(orderIdsStr, CommonUtil.converNormalStr("" + mTotalReturnMoney), mStartDate, mEndDate), 1, false);
                break;
            // This case has no break and falls through into tv_time, which repeats the same two
            // calls. Both open the calendar and hide the normal buttons until the calendar's
            // selected or close callback reverses that.
            case R.id.ll_select1:
                calendarList.setVisibility(View.VISIBLE);
                cl_button.setVisibility(View.GONE);
            case R.id.tv_time:
                calendarList.setVisibility(View.VISIBLE);
                cl_button.setVisibility(View.GONE);
                break;
            case R.id.ll_select_all: //全选
                // When every row is already checked, all rows are cleared and the total becomes 0;
                // otherwise every row is checked and the total is rebuilt. For an empty list, 0
                // equals 0, so the clearing branch runs.
                if (mSelectSize == mList.size()) {
                    mTotalReturnMoney = 0;
                    mSelectSize = 0;
                    for (ArrearsDetialBean.OrderListBean bean : mList) {
                        bean.setChecked(false);
                    }
                    iv_select_all.setSelected(false);
                } else {
                    mSelectSize = mList.size();
                    mTotalReturnMoney = 0;
                    for (ArrearsDetialBean.OrderListBean bean : mList) {
                        bean.setChecked(true);
                        // The sum starts from zero rather than from the previous total, so rows
                        // that were already checked are not counted twice; for example, rows of
                        // 30.5 and 12 give 42.5 whatever was checked before. A remainArrears value
                        // that Double.parseDouble cannot read throws out of the handler.
                        mTotalReturnMoney = CommonUtil.sum(mTotalReturnMoney, Double.parseDouble(bean.getRemainArrears()));
                    }
                    iv_select_all.setSelected(true);
                }
                text_total.setText(getResources().getString(R.string.total_money, "" + mTotalReturnMoney));
                btn_add.setText(getResources().getString(R.string.total_select, "" + mSelectSize));
                adapter.setNewData(mList);
                break;
        }
    }

    /**
     * Lays out the screen for the mode in mStatusChooseView, passes that mode to the adapter
     * through setCheckAble, and then rebinds the rows with setNewData.
     */
    private void setChooseStatus() {
        if (mStatusChooseView == 1) {
            cl_button.setVisibility(View.GONE);
            cl_bottom.setVisibility(View.VISIBLE);
            ll_select.setVisibility(View.VISIBLE);
            ll_select1.setVisibility(View.INVISIBLE);
            tv_list_title.setVisibility(View.INVISIBLE);
            ll_select_all.setVisibility(View.VISIBLE);
            adapter.setCheckAble(true);
        } else {
            ll_select_all.setVisibility(View.INVISIBLE);
            tv_list_title.setVisibility(View.VISIBLE);
            ll_select.setVisibility(View.INVISIBLE);
            ll_select1.setVisibility(View.VISIBLE);
            cl_button.setVisibility(View.VISIBLE);
            cl_bottom.setVisibility(View.GONE);
            adapter.setCheckAble(false);
        }
        adapter.setNewData(mList);
    }

    /*--*************************************************************获取新版打印数据************************************************************************--*/
    private void getPrintDatas2() {
        // Requests the newer print data for the current range and customer. On success, the parsed
        // ArrearPrintBean is marked with whether a range was chosen and posted on the default
        // EventBus as a Message with what set to 10029 and the bean in obj; this method does no
        // printing itself.
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    MqResult<ArrearPrintBean> mqResult = JsonUtil.parseObject(json, new TypeReference<MqResult<ArrearPrintBean>>() {
                    });
                    ArrearPrintBean orderPrintBean = mqResult.getData();
                    if (null != orderPrintBean) {
                        orderPrintBean.setSelectTime(!TextUtils.isEmpty(mStartDate));
                        Message message = new Message();
                        message.what = 10029;
                        message.obj = orderPrintBean;
                        EventBus.getDefault().post(message);
                    }
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String error) {
                MyToast.showToast(mContext, error);
            }
        };
        // Reads the customer name from arrearsDetail, which the print case in OnClick has already
        // checked for null.
        RetrofitHelper.getInstance().getPrintDatas2(callBack, mStartDate + "", mEndDate, arrearsDetail.getCustomerName(), mCustomerId + "");
    }

    /*--*************************************************************获取新版网络打印数据************************************************************************--*/
    private void getNetPrintDatas2() {
        // The response body is not read; success only shows a toast.
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    ToastUtils.showShort("打印成功");
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String error) {
                MyToast.showToast(mContext, error);
            }
        };
        RetrofitHelper.getInstance().printArreasDatas(callBack, mStartDate + "", mEndDate, mCustomerId);
    }


    /*--*************************************************************获取旧版打印数据************************************************************************--*/
    private void getPrintDatas2Old() {
        // Builds the older PrintEntity from an OrderPrintBean. Each goods line is copied as
        // strings with the sale price formatted by CommonUtil.format2, the header fields are
        // copied across, an empty template falls back to "1", and the entity is flagged with
        // setFromArrear(true) before it is posted as a Message with what set to 10008.
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    MqResult<OrderPrintBean> mqResult = JsonUtil.parseObject(json, new TypeReference<MqResult<OrderPrintBean>>() {
                    });
                    OrderPrintBean orderPrintBean = mqResult.getData();
                    if (null != orderPrintBean) {
                        PrintEntity printEntity = new PrintEntity();
                        List<PrintEntity.GoodsListBean> goodsListBeans = new ArrayList<>();
                        for (OrderPrintBean.GoodsListBean bean : orderPrintBean.getGoodsList()) {
                            PrintEntity.GoodsListBean listBean = new PrintEntity.GoodsListBean(bean.getGoodsName(),
                                    bean.getAmount() + "", bean.getWeight() + "", CommonUtil.format2(Double.parseDouble(bean.getSale_price())), bean.getSale_money() + "", bean.getRemark() + "",
                                    bean.getOrder_date() + "", bean.getGross_weight(), bean.getTare_weight(), "");
                            goodsListBeans.add(listBean);
                        }
                        printEntity.setContact(orderPrintBean.getContact());
                        printEntity.setCustomerName(orderPrintBean.getCustomerName());
                        printEntity.setPhone(orderPrintBean.getPhone());
                        printEntity.setPrintAddress(orderPrintBean.getPrintAddress());
                        printEntity.setPrintDate(orderPrintBean.getPrintDate());
                        printEntity.setPrintName(orderPrintBean.getPrintName());
                        printEntity.setPrintNumber(orderPrintBean.getPrintNumber() + "");
                        printEntity.setShopName(orderPrintBean.getShopName());
                        printEntity.setTemplate(TextUtils.isEmpty(orderPrintBean.getTemplate()) ? "1" : orderPrintBean.getTemplate());
                        printEntity.setShopUserName(orderPrintBean.getShopUserName());
                        printEntity.setTotalData(new PrintEntity.TotalDataBean(orderPrintBean.getTotalData().getTotal_amount() + "",
                                orderPrintBean.getTotalData().getTotal_weight() + "", orderPrintBean.getTotalData().getTotal_money() + ""));
                        printEntity.setGoodsList(goodsListBeans);
                        printEntity.setOperateMan(orderPrintBean.getOperateMan());
                        printEntity.setFromArrear(true);
                        Message message = new Message();
                        message.what = 10008;
                        message.obj = printEntity;
                        EventBus.getDefault().post(message);
                    }
                } catch (Exception e) {
                    // Any exception here, including a null goods list, a null total block or an
                    // unreadable sale price, is logged and shown to the user as a print-failed
                    // toast.
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                    MyToast.showToast(mContext, "打印失败");
                }
            }

            @Override
            public void onFail(String error) {
                MyToast.showToast(mContext, error);
            }
        };
        RetrofitHelper.getInstance().getPrintDatas2Old(callBack, mStartDate + "", mEndDate, arrearsDetail.getCustomerName(), mCustomerId + "");
    }

    //旧版分享
    private void getOrderHtml() {
        // Shares only the checked rows, by comma-joined id; the returned link gets "?isUser=1"
        // appended and is sent through WxShareUtils.shareWeb with the shop name and the customer
        // name in the description.
        if (mSelectSize == 0) {
            MyToast.showToast(mContext, "请至少选择一条");
            return;
        }
        StringBuffer sb = new StringBuffer();
        for (ArrearsDetialBean.OrderListBean bean : mList) {
            if (bean.isChecked()) {
                if (sb.length() == 0) {
                    sb.append(bean.getId());
                } else {
                    sb.append("," + bean.getId());
                }
            }
        }
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    MqResult<String> mqResult = JsonUtil.parseObject(json, new TypeReference<MqResult<String>>() {
                    });
                    String url = mqResult.getData() + "?isUser=1";
                    WxShareUtils.shareWeb(ArrearsDetailActivity.this, "YOUR_WECHAT_APP_ID", url, "赊欠单发送", "商铺[" + UserUtil.getShopName(mContext) + "]给您(" + arrearsDetail.getCustomerName() + ")发送了销售订单，请及时查看", BitmapFactory.decodeResource(getResources(),
                            R.mipmap.ic_logo_v3));
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String error) {
                MyToast.showToast(mContext, error);
            }
        };
        RetrofitHelper.getInstance().getOrderHtml(callBack, sb.toString());
    }

    //新版分享
    private void getOrderHtmlByDate(String ids) {
        // Shares by customer id and date range, plus the given ids when they are non-empty; the
        // returned link gets "?isUser=1" appended before it is shared, as in getOrderHtml.
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    MqResult<String> mqResult = JsonUtil.parseObject(json, new TypeReference<MqResult<String>>() {
                    });
                    String url = mqResult.getData() + "?isUser=1";
                    WxShareUtils.shareWeb(ArrearsDetailActivity.this, "YOUR_WECHAT_APP_ID", url, "赊欠单发送", "商铺[" + UserUtil.getShopName(mContext) + "]给您(" + arrearsDetail.getCustomerName() + ")发送了销售订单，请及时查看", BitmapFactory.decodeResource(getResources(),
                            R.mipmap.ic_logo_v3));
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String error) {
                MyToast.showToast(mContext, error);
            }
        };
        RetrofitHelper.getInstance().getOrderHtmlByDate(callBack, mCustomerId + "", mStartDate, mEndDate, ids, 0);
    }

    private void getCustomerArrears() {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String json) {
                // Drops the response if the screen is no longer alive, because everything below
                // touches views.
                if (!ActivityUtils.isActivityAlive(mContext))
                    return;
                try {
                    MqResult<ArrearsDetialBean> mqResult = JsonUtil.parseObject(json, new TypeReference<MqResult<ArrearsDetialBean>>() {
                    });
                    // A null data field throws at getOrderList; the catch then only closes the
                    // refresh and load-more spinners and leaves the list as it was.
                    arrearsDetail = mqResult.getData();
                    List<ArrearsDetialBean.OrderListBean> list = arrearsDetail.getOrderList();
                    mTotalArrears = arrearsDetail.getTotalArrears();
                    tv_total_arrears.setText(getResources().getString(R.string.money, mTotalArrears + ""));
                    String costomerName = arrearsDetail.getCustomerName();
                    tv_costomer_name.setText(costomerName);
                    // Page 1 replaces the rows, and because new rows arrive unchecked, the count,
                    // the total and their labels are reset with them.
                    if (pageIndex == 1) {
                        refresh_layout.setEnableLoadMore(true);
                        mList.clear();
                        mTotalReturnMoney = 0;
                        mSelectSize = 0;
                        text_total.setText(getResources().getString(R.string.total_money, mTotalReturnMoney + ""));
                        btn_add.setText(getResources().getString(R.string.total_select, mSelectSize + ""));
                    }
                    // A page of fewer than 20 rows marks the end; for example, 15 rows turn
                    // load-more off until the next pull-to-refresh calls setNoMoreData(false).
                    if (list.size() < 20) {
                        refresh_layout.setNoMoreData(true);
                    }
                    mList.addAll(list);
                    adapter.setNewData(mList);
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                    // The empty view and pull-to-refresh are set only on page 1, so a later empty
                    // page keeps the rows already shown.
                    if (pageIndex == 1) {
                        if (mList.size() == 0) {
                            refresh_layout.setEnableRefresh(false);//没有数据就不刷新，以至于主动刷新不会显示刷新头部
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
                // A failure during load-more steps back one page and keeps the rows shown. On
                // page 1 the list, page number, selection count and total are all reset together
                // to keep the invariant. The empty view is then shown.
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
                MyToast.showToast(mContext, error);
                if (pageIndex > 1) {
                    pageIndex--;
                } else {
                mList.clear();
                pageIndex = 1;
                mTotalReturnMoney = 0;
                mSelectSize = 0;
                text_total.setText(getResources().getString(R.string.total_money, mTotalReturnMoney + ""));
                btn_add.setText(getResources().getString(R.string.total_select, mSelectSize + ""));
                adapter.setNewData(mList);
                showEmptyView();
                }
            }
        };
        // Sends the customer, mSelectDate, the page number and size, and the current range; the
        // result arrives in the callback above.
        RetrofitHelper.getInstance().getCustomerArrears(callBack, mCustomerId, mSelectDate, pageIndex, pageSize, mStartDate, mEndDate);
    }

    /**
     * 隐藏空数据显示View
     */
    private void hideEmptyView() {
        layNoData.setVisibility(View.GONE);
    }

    /**
     * 显示空数据显示view
     */
    private void showEmptyView() {
        layNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(View view, Object o) {
        // The adapter passes the row position as an Integer; the cast fails for any other type.
        int position = (int) o;
        // The checks run in order and the first match wins: a positive jiezhuan_gather_id opens
        // the record detail, then is_credit of 1 opens the credit order detail, then an order
        // number starting with "R" opens the return detail, and anything else opens the sale
        // detail. For example, a row with is_credit 1 and an order number starting with "R" opens
        // the credit order detail.
        if (mList.get(position).getJiezhuan_gather_id() > 0) {//查看赊销记录详情
            SaleRecordDetailActivity.start(mContext, mList.get(position).getJiezhuan_gather_id() + "");
        } else if (mList.get(position).getIs_credit() == 1) {//如果是欠款订单
            ArrearOrderDetailActivity.start(mContext, mList.get(position).getId());
        } else if (mList.get(position).getOrderno().startsWith("R")) {//退货单详情
            ReturnOrderDetailActivity.start(mContext, mList.get(position).getId());
        } else {//销售单详情
            OrderDetailActivity.start(mContext, mList.get(position).getId());
        }
    }

    @Override
    public void onItemChildClick(View view, Object o) {
        int position = (int) o;
        // The branch reads the flag before it is flipped below, so the amount is subtracted when
        // unchecking and added when checking. For example, a total of 42.5 with a 30.5 row
        // unchecked leaves 12, and the count drops by one.
        if (mList.get(position).isChecked()) {
            mTotalReturnMoney = CommonUtil.sub(mTotalReturnMoney, Double.parseDouble(mList.get(position).getRemainArrears()));
            mSelectSize -= 1;
        } else {
            mTotalReturnMoney = CommonUtil.sum(mTotalReturnMoney, Double.parseDouble(mList.get(position).getRemainArrears()));
            mSelectSize += 1;
        }
        mList.get(position).setChecked(!mList.get(position).isChecked());
        adapter.setNewData(mList);
        // The select-all icon shows as selected exactly when the count equals the number of rows.
        iv_select_all.setSelected(mSelectSize == mList.size());
        text_total.setText(getResources().getString(R.string.total_money, CommonUtil.converNormalStr("" + mTotalReturnMoney)));
        btn_add.setText(getResources().getString(R.string.total_select, mSelectSize + ""));
    }

    /**
     * No action is taken for this callback.
     */
    @Override
    public void onItemChild1Click(View view, Object o) {

    }
}
