/*
 * Shows the details of one order, whose id arrives in the intent, and lets the user void, change,
 * settle, de-audit, print, share and switch the delivery state of that order. Each server action
 * goes through RetrofitHelper with an ICallBack. A successful void or de-audit reloads the
 * details, and onResume reloads them each time the screen returns. getOrderDetails stores the
 * parsed OrderDetailBean, refills the goods, basket, fee and change-log lists, then calls
 * updateView, which fills the header and status widgets and computes the received amount that
 * setBottom shows. When the order has a pre-change log, the isShowNow flag switches these views
 * between the current order and its pre-change version.
 */
package com.mobile.lnappcompany.activity.home.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.mobile.lnappcompany.activity.blue.DeviceListActivity;
import com.mobile.lnappcompany.activity.blue.NetPrintListMgrActivity;
import com.mobile.lnappcompany.activity.home.MainActivity;
import com.mobile.lnappcompany.adapter.AdapterBasketFeeList;
import com.mobile.lnappcompany.adapter.AdapterOrderChangeLogList;
import com.mobile.lnappcompany.adapter.AdapterOrderDetail;
import com.mobile.lnappcompany.adapter.AdapterOrderDetailHistory;
import com.mobile.lnappcompany.adapter.AdapterOrderOtherFeeList;
import com.mobile.lnappcompany.customerhelper.User;
import com.mobile.lnappcompany.entity.BasketFeeBean;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.OrderDetailBean;
import com.mobile.lnappcompany.entity.OrderPrintBean;
import com.mobile.lnappcompany.entity.OrderSuccessBean;
import com.mobile.lnappcompany.entity.PrintEntity;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.utils.UserUtil;
import com.mobile.lnappcompany.views.ButtomPayTypeDialog;
import com.mobile.lnappcompany.views.CustomDialog;
import com.mobile.lnappcompany.views.CustomOrderDialog;
import com.mobile.lnappcompany.wechat.WxShareUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen state lives in fields: orderDetailBean and orderLog come from the last successful load,
 * isShowNow selects which version is drawn, and updateView derives payStatus and realReceiveMoney
 * from them. initViews reads bound views, so the views must be bound before it runs.
 */
public class OrderDetailActivity extends BaseActivity {

    /**
     * Goods lines list. The tv_read_before toggle swaps its adapter between adapter, for the
     * current lines, and adapterHistory, for the pre-change lines.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    /**
     * Basket fee list. Its adapter gets the item_basket_fee_head header in initViews.
     */
    @BindView(R.id.recycler_view1)
    RecyclerView recycler_view1;
    /**
     * Change-log list, filled from getChangeLog on each load.
     */
    @BindView(R.id.recycler_view2)
    RecyclerView recycler_view2;
    /**
     * Other-fee list. Its section ll_other_fee is hidden when the order has no fees.
     */
    @BindView(R.id.recycler_view_other)
    RecyclerView recycler_view_other;

    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;
    @BindView(R.id.ll_basket)
    LinearLayout ll_basket;
    @BindView(R.id.ll_button)
    LinearLayout ll_button;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.tv_void)
    Button tv_void;
    @BindView(R.id.tv_change)
    Button tv_change;
    @BindView(R.id.tv_print)
    Button text_print;
    @BindView(R.id.iv_peisong_state)
    ImageView iv_peisong_state;
    @BindView(R.id.tv_peisong_status)
    TextView tv_peisong_status;

    @BindView(R.id.tv_time)
    TextView tv_time;
    /**
     * Read from the "orderId" extra in initViews, with 0 when the extra is absent. Every request
     * for this screen sends it: as an int for details, void, de-audit, delivery and print counts,
     * and as a string for print data and the share URL.
     */
    private int mOrderId;

    private AdapterOrderDetail adapter;
    private AdapterOrderDetailHistory adapterHistory;
    /**
     * The list instances are kept for the screen's lifetime. Each load clears and refills them, so
     * the adapters that hold them see the new rows.
     */
    private List<OrderDetailBean.DetailsBean> mList = new ArrayList<>();
    private List<OrderDetailBean.ChangeLogBean> mListChange = new ArrayList<>();
    private List<OrderDetailBean.DetailsLogBean> mListHistory = new ArrayList<>();
    /**
     * The last basket row built in getOrderDetails. For a changed order the second assignment
     * there leaves it holding the pre-change row. Settlement reads it only when orderLog is null,
     * and in that case it is the current order's row.
     */
    private BasketFeeBean mBasketFeeBean;
    private AdapterOrderChangeLogList adapterOrderChangeLogList;
    /**
     * Stays null until the first load parses. The share, void and settlement clicks check for null
     * before using it.
     */
    private OrderDetailBean orderDetailBean;
    @BindView(R.id.tv_receivable_money)
    TextView tv_receivable_money;
    @BindView(R.id.tv_receive_money)
    TextView tv_receive_money;
    @BindView(R.id.tv_total_money)
    TextView tv_total_money;
    @BindView(R.id.tv_weight)
    TextView tv_weight;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_goods_name)
    TextView tv_goods_name;
    @BindView(R.id.tv_settlement)
    Button tv_settlement;

    private AdapterBasketFeeList adapterBasketFeeList;
    private AdapterOrderOtherFeeList adapterOtherFeeList;
    @BindView(R.id.iv_changed)
    ImageView iv_changed;
    /**
     * Each basket list holds one row. The basket adapter is pointed at mListBasket or
     * mListBasketHistory depending on isShowNow.
     */
    private List<BasketFeeBean> mListBasket = new ArrayList<>();
    private List<OrderDetailBean.FeeListBean> mListOther = new ArrayList<>();
    private List<BasketFeeBean> mListBasketHistory = new ArrayList<>();
    /**
     * True draws the current order; false draws the pre-change log. Only the tv_read_before click
     * flips it, and only while orderLog is not null.
     */
    private boolean isShowNow = true;
    @BindView(R.id.tv_arrear_money)
    TextView tv_arrear_money;
    @BindView(R.id.tv_receive_money_top)
    TextView tv_receive_money_top;
    @BindView(R.id.tv_history_money_top)
    TextView tv_history_money_top;
    @BindView(R.id.tv_read_before)
    TextView tv_read_before;
    @BindView(R.id.tv_order_state)
    TextView tv_order_state;

    @BindView(R.id.cl_receivable)
    ConstraintLayout cl_receivable;
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;
    @BindView(R.id.tv_customer_name)
    TextView tv_customer_name;
    @BindView(R.id.tv_operator)
    TextView tv_operator;
    @BindView(R.id.tv_order_money)
    TextView tv_order_money;
    @BindView(R.id.tv_order_remark)
    TextView tv_order_remark;
    @BindView(R.id.tv_order_adjust_money)
    TextView tv_order_adjust_money;
    /**
     * Non-null means the order has a pre-change snapshot. While it is set, the change and
     * settlement clicks do nothing, and the read-before toggle becomes active.
     */
    private OrderDetailBean.OrderLogBean orderLog;
    private CustomOrderDialog mDialogChange;
    private CustomOrderDialog mDialogDelete;
    @BindView(R.id.ll_other_fee)
    LinearLayout ll_other_fee;
    @BindView(R.id.tv_basket_fee_total)
    TextView tv_basket_fee_total;
    @BindView(R.id.tv_order_address)
    TextView tv_order_address;
    private CustomOrderDialog mDialogDeAudit;
    /**
     * Pay status of the version on screen, set by updateView. The change click reads it to decide
     * whether to confirm first.
     */
    private int payStatus;
    private ButtomPayTypeDialog mButtomPayTypeDialog;
    /**
     * Received amount for the version on screen, computed in updateView and shown by setBottom
     * when isShowNow is true.
     */
    private double realReceiveMoney;
    private CustomDialog mDialogPrint;
    /**
     * Received amount of the pre-change version, computed once per load in getOrderDetails.
     * setBottom shows it when isShowNow is false.
     */
    private double realReceiveMoneyHistory;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initDatas() {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("订单详情");
        // An id of 0 is sent to the server unchanged if no extra was passed.
        mOrderId = getIntent().getIntExtra("orderId", 0);
        // The two header views are inflated without a parent and attached below as adapter
        // headers, so each becomes the first row of its fee list.
        View headerView1 = LayoutInflater.from(this).inflate(R.layout.item_basket_fee_head, null);
        View headerView2 = LayoutInflater.from(this).inflate(R.layout.item_other_fee_head, null);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(layoutManager);
        adapter = new AdapterOrderDetail(mContext);
        adapterHistory = new AdapterOrderDetailHistory(mContext);
        recycler_view.setAdapter(adapter);
        // The lists have nested scrolling turned off, so they do not scroll on their own inside
        // the page. The same setup repeats for the three lists below.
        recycler_view.setHasFixedSize(false);
        recycler_view.setNestedScrollingEnabled(false);

        final LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        recycler_view1.setLayoutManager(layoutManager1);
        // The basket adapter starts on mListBasket. setNewData later moves it between mListBasket
        // and mListBasketHistory.
        adapterBasketFeeList = new AdapterBasketFeeList(mListBasket);
        adapterBasketFeeList.addHeaderView(headerView1);
        recycler_view1.setAdapter(adapterBasketFeeList);
        recycler_view1.setHasFixedSize(false);
        recycler_view1.setNestedScrollingEnabled(false);

        final LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext);
        recycler_view_other.setLayoutManager(layoutManager2);
        adapterOtherFeeList = new AdapterOrderOtherFeeList(mListOther);
        adapterOtherFeeList.addHeaderView(headerView2);
        recycler_view_other.setAdapter(adapterOtherFeeList);
        recycler_view_other.setHasFixedSize(false);
        recycler_view_other.setNestedScrollingEnabled(false);

        //修改记录
        final LinearLayoutManager layoutManager3 = new LinearLayoutManager(mContext);
        recycler_view2.setLayoutManager(layoutManager3);
        adapterOrderChangeLogList = new AdapterOrderChangeLogList(mListChange);
        recycler_view2.setAdapter(adapterOrderChangeLogList);
        recycler_view2.setHasFixedSize(false);
        recycler_view2.setNestedScrollingEnabled(false);


        // Confirmation shown by the change click before opening the editor for orders whose shown
        // pay status is not 2.
        mDialogChange = new CustomOrderDialog(mContext, CustomOrderDialog.CODE_CHOOSE) {

            @Override
            public void positionBtnClick() {
                // orderDetailBean is set only after the details load, so this passes whatever was last
                // fetched.
                OrderGoodsChangeEditActivity.start(OrderDetailActivity.this.mContext, orderDetailBean, true);
            }

            @Override
            public void tipClick() {

            }
        };
        mDialogChange.setContent(getResources().getString(R.string.tip_change_order));
        // The dialog is sized to 80% of screen width; on a 1080 px wide screen that is 864 px. The
        // same params object p is then applied to the delete and print dialogs, but not to the
        // de-audit dialog.
        Window dialogWindow = mDialogChange.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (ScreenUtils.getScreenWidth() * 0.8); // 宽度设置为屏幕的0.8
        dialogWindow.setAttributes(p);


        // Confirms voiding; its positive button calls toVoidOrder.
        mDialogDelete = new CustomOrderDialog(mContext, CustomOrderDialog.CODE_CHOOSE) {

            @Override
            public void positionBtnClick() {
                toVoidOrder();
            }

            @Override
            public void tipClick() {

            }
        };
        mDialogDelete.setContent(getResources().getString(R.string.tit_delete_order));
        mDialogDelete.setPositive("确定作废");
        mDialogDelete.getWindow().setAttributes(p);
        // Shown by the print click when the shop has no printer id and MainActivity.isConnect is
        // false. Its positive button opens DeviceListActivity.
        mDialogPrint = new CustomDialog(mContext, CustomDialog.CODE_CHOOSE) {

            @Override
            public void positionBtnClick() {
                ActivityUtils.startActivity(DeviceListActivity.class);
            }

            @Override
            public void tipClick() {

            }
        };
        mDialogPrint.setContent(getResources().getString(R.string.tip_delete_page));
        mDialogPrint.getWindow().setAttributes(p);
        // Confirms de-audit. When getGatheringShow is 1, the user picks a pay method in
        // mButtomPayTypeDialog first; otherwise the fixed code 99 is sent directly.
        mDialogDeAudit = new CustomOrderDialog(mContext, CustomOrderDialog.CODE_CHOOSE) {

            @Override
            public void positionBtnClick() {
                // mButtomPayTypeDialog is read only when this button is clicked, so creating it
                // after this dialog in initViews still works.
                if (orderDetailBean.getGatheringShow() == 1) {
                    mButtomPayTypeDialog.show();
                } else {
                    payOrderDeAudit(99);
                }
            }

            @Override
            public void tipClick() {

            }
        };
        mDialogDeAudit.setTitle("是否反审?");
        mDialogDeAudit.setContent(getResources().getString(R.string.tit_de_audit_order));
        mDialogDeAudit.setPositive("确定反审");

        // The picked pay method is passed straight to payOrderDeAudit as its payType.
        mButtomPayTypeDialog = new ButtomPayTypeDialog(mContext, false) {

            @Override
            public void positionBtnClick(int payMethod) {
                payOrderDeAudit(payMethod);
            }
        };
    }

    /**
     * The details load here rather than in initViews, so the first load and every return from the
     * edit, pay or printer screens fetch fresh data.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getOrderDetails();
    }

    /**
     * Every action except back, de-audit and the delivery toggle is gated by a permission or state
     * check before any request is sent.
     */
    @OnClick({R.id.ll_back, R.id.text_right, R.id.tv_void, R.id.tv_change, R.id.tv_print, R.id.tv_read_before, R.id.tv_settlement, R.id.iv_peisong_state})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            // Sharing needs orderDetailBean for the customer name, so a toast asks the user to
            // wait until it has loaded.
            case R.id.text_right:
                if (orderDetailBean == null) {
                    MyToast.showToast(mContext, "订单详情加载中，请稍后");
                    break;
                }
                getOrderHtml();
                break;

            case R.id.tv_void:
                //确认作废
                if (orderDetailBean == null) {
                    break;
                }
                // An order with status 1 also needs the de-audit permission (getOrder_de_audit not
                // 0) before the general modify permission is checked.
                if (orderDetailBean.getOrder().getStatus() == 1) {
                    if (orderDetailBean.getOrder_de_audit() == 0) {
                        MyToast.showToast(mContext, "暂无权限，请联系管理员");
                        return;
                    }
                }

                if (UserUtil.getModifyOrderStatus(mContext) == 1) {
                    mDialogDelete.show();
                } else {
                    MyToast.showToast(mContext, "暂无权限，请联系管理员");
                }

                break;
            // Requires modify permission 1. When orderLog is set, nothing happens. A shown pay
            // status of 2 opens the editor directly; any other value shows mDialogChange first.
            case R.id.tv_change:
                if (UserUtil.getModifyOrderStatus(mContext) == 1) {
                    if (orderLog == null) {
                        //未结算订单不显示遮罩
                        if (payStatus == 2) {
                            OrderGoodsChangeEditActivity.start(mContext, orderDetailBean, true);
                        } else {
                            mDialogChange.show();
                        }
                    }
                } else {
                    MyToast.showToast(mContext, "暂无权限，请联系管理员");
                }
                break;
            // With shop printer id 0, the local route is used: print now if
            // MainActivity.isConnect, otherwise offer the device list. With a shop printer, a user
            // printer id of 0 opens the printer list; any other id prints by order id.
            case R.id.tv_print:
                if (UserUtil.getShopPrinterId(mContext) == 0) {
                    if (MainActivity.isConnect) {
                        getPrintData();
                    } else {
                        mDialogPrint.show();
                    }
                } else {
                    if (UserUtil.getUserPrinterId(mContext) == 0) {
                        NetPrintListMgrActivity.start(mContext);
                    } else {
                        //已连接打印机 直接打印
                        CommonUtil.printText(mContext, mOrderId);
                    }
                }
                break;
            // The adapter, basket data and print button are switched first. isShowNow is flipped
            // before updateView and setBottom, so both read the newly selected version. The print
            // button is hidden while the pre-change version is shown.
            case R.id.tv_read_before:
                if (orderLog != null) {
                    if (isShowNow) {
                        tv_read_before.setText("查看改单后");
                        recycler_view.setAdapter(adapterHistory);
                        adapterBasketFeeList.setNewData(mListBasketHistory);
                        text_print.setVisibility(View.GONE);
                    } else {
                        tv_read_before.setText("查看改单前");
                        recycler_view.setAdapter(adapter);
                        adapterBasketFeeList.setNewData(mListBasket);
                        text_print.setVisibility(View.VISIBLE);
                    }
                    isShowNow = !isShowNow;
                    updateView();
                    setBottom();
                }
                break;
            // Branches on the current order's pay_status, not on payStatus. Status 1 leads to
            // de-audit if permitted. Status 0 with no orderLog opens PayNewActivity. Any other
            // combination does nothing.
            case R.id.tv_settlement:
                if (orderDetailBean == null) {
                    break;
                }
                if (orderDetailBean.getOrder().getPay_status() == 1) {
                    if (orderDetailBean.getOrder_de_audit() == 0) {
                        MyToast.showToast(mContext, "暂无权限，请联系管理员");
                    } else {
                        mDialogDeAudit.show();
                    }
                } else {
                    if (orderDetailBean.getOrder().getPay_status() == 0) {
                        if (orderLog == null) {
                            // The surplus basket defaults to "0" when no basket row was built yet.
                            // The amount passed is the order's remain_arrears.
                            String mOriginBasket = "0";
                            if (mBasketFeeBean != null) {
                                mOriginBasket = mBasketFeeBean.getSurplusBasket();
                            }

                            PayNewActivity.start(
                                    mContext,
                                    new User(orderDetailBean.getOrder().getCustomer_name(), orderDetailBean.getOrder().getCustomer_id()),
                                    new OrderSuccessBean("" + orderDetailBean.getOrder().getId(), "" + orderDetailBean.getOrder().getRemain_arrears(), orderDetailBean.getOrder().getOrder_date(), ""),
                                    mOriginBasket);
                        }
                    }
                }
                break;
            case R.id.iv_peisong_state:
                //切换配送状态 0未配货 2已配货
                setOrderDistributionStatus();
                break;
        }
    }

    /**
     * 获取打印时内容
     */
    private void getPrintData() {
        // Maps the server's OrderPrintBean into a PrintEntity field by field. Any parse failure,
        // for example a non-numeric sale price, lands in the catch and shows the print-failed
        // toast.
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    MqResult<OrderPrintBean> result = JsonUtil.parseObject(data, new TypeReference<MqResult<OrderPrintBean>>() {
                    });
                    // A null result skips printing silently. A null getData inside a result throws
                    // at the goods loop and is caught.
                    if (result != null) {
                        OrderPrintBean myOrderPrintBean = result.getData();
                        PrintEntity printEntity = new PrintEntity();
                        List<PrintEntity.GoodsListBean> printGoodsList = new ArrayList<>();
                        PrintEntity.GoodsListBean bean;
                        for (OrderPrintBean.GoodsListBean bean1 : myOrderPrintBean.getGoodsList()) {
                            bean = new PrintEntity.GoodsListBean(
                                    bean1.getGoodsName(), "" + bean1.getAmount(), "" + bean1.getWeight(), CommonUtil.format2(Double.parseDouble(bean1.getSale_price())), "" + bean1.getSale_money(), "" + bean1.getRemark(), "" + bean1.getOrder_date(),
                                    "" + bean1.getGross_weight(), "" + bean1.getTare_weight(), "" + bean1.getOrder_date());
                            printGoodsList.add(bean);
                        }
                        printEntity.setContact(myOrderPrintBean.getContact());
                        printEntity.setCustomerName(myOrderPrintBean.getCustomerName());
                        printEntity.setPhone(myOrderPrintBean.getPhone());
                        printEntity.setPrintAddress(myOrderPrintBean.getPrintAddress());
                        printEntity.setPrintDate(myOrderPrintBean.getPrintDate());
                        printEntity.setPrintName(myOrderPrintBean.getPrintName());
                        printEntity.setPrintNumber("" + myOrderPrintBean.getPrintNumber());
                        printEntity.setShopName(myOrderPrintBean.getShopName());
                        // An empty or null template falls back to "1".
                        printEntity.setTemplate(TextUtils.isEmpty(myOrderPrintBean.getTemplate()) ? "1" : myOrderPrintBean.getTemplate());
                        printEntity.setShopUserName(myOrderPrintBean.getShopUserName());
                        printEntity.setTotalData(new PrintEntity.TotalDataBean("" + myOrderPrintBean.getTotalData().getTotal_amount(), "" + myOrderPrintBean.getTotalData().getTotal_weight(), "" + myOrderPrintBean.getTotalData().getTotal_money()));
                        printEntity.setGoodsList(printGoodsList);
                        printEntity.setOperateMan(myOrderPrintBean.getOperateMan());
                        printEntity.setIn_basket(myOrderPrintBean.getIn_basket());
                        printEntity.setOut_basket(myOrderPrintBean.getOut_basket());
                        printEntity.setSurplus_basket(myOrderPrintBean.getSurplus_basket());
                        printEntity.setLast_arrears(myOrderPrintBean.getLast_arrears());
                        printEntity.setThis_arrears(myOrderPrintBean.getThis_arrears());
                        printEntity.setTotal_arrears(myOrderPrintBean.getTotal_arrears());
                        printEntity.setRemark(myOrderPrintBean.getRemark());
                        printEntity.setShipping_address(myOrderPrintBean.getShipping_address());
                        // Printed total is total_money plus surplus_basket. For example "120.5"
                        // and "30" give 150.5 before CommonUtil.format2 formats it.
                        printEntity.setTotalMoney(CommonUtil.format2(CommonUtil.sum(Double.parseDouble(myOrderPrintBean.getTotalData().getTotal_money()), Double.parseDouble(myOrderPrintBean.getSurplus_basket()))));
                        // The fee list is copied only when it is non-empty; otherwise PrintEntity
                        // keeps whatever it holds by default.
                        if (myOrderPrintBean.getFeeList()!=null && myOrderPrintBean.getFeeList().size()>0){
                            printEntity.setFeeList(myOrderPrintBean.getFeeList());
                        }
                        // The entity is posted on EventBus inside an android Message whose what is
                        // 10008. Once the post returns, doPrintingTimes reports the print to the
                        // server.
                        Message msgPrint = new Message();
                        msgPrint.what = 10008;
                        msgPrint.obj = printEntity;
                        EventBus.getDefault().post(msgPrint);
                        doPrintingTimes();
                    }
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                    MyToast.showToast(mContext, "打印失败");
                }
            }

            @Override
            public void onFail(String code) {

                MyToast.showToast(mContext, code);
            }
        };
        RetrofitHelper.getInstance()

                .getPrintData(callBack, mOrderId + "");
    }

    /**
     * 获取订单H5地址
     */
    private void getOrderHtml() {
        // Fetches the order's page URL, appends "?isUser=1", and shares it as a web link through
        // WxShareUtils. The title is fixed, the description carries the shop and customer names,
        // and the thumbnail is the app logo. Failures inside onSuccess are only logged, with no
        // toast.
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    MqResult<String> result = JsonUtil.parseObject(data, new TypeReference<MqResult<String>>() {
                    });
                    String url = result.getData();
                    WxShareUtils.shareWeb(OrderDetailActivity.this,
                            "YOUR_WX_APP_ID",
                            url + "?isUser=1",
                            "销售单发送",
                            "商铺[" + UserUtil.getShopName(mContext) + "]给您(" + orderDetailBean.getOrder().getCustomer_name() + ")发送了销售订单，请及时查看",
                            BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo_v3));


                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String code) {

                MyToast.showToast(mContext, code);
            }
        };
        RetrofitHelper.getInstance()
                .getOrderHtml(callBack, mOrderId + "");

    }

    /**
     * 打印后 接口调用
     */
    private void doPrintingTimes() {
        // Reports a completed print. Success needs no UI change; failure shows the server message.
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onFail(String code) {

                MyToast.showToast(mContext, code);
            }
        };
        RetrofitHelper.getInstance()

                .doPrintingTimes(callBack, mOrderId);
    }

    /**
     * 作废订单
     */
    private void toVoidOrder() {
        // On success, the change and void buttons are hidden at once, before the reload, and the
        // details are fetched again so status and buttons reflect the voided order.
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    MyToast.showToast(mContext, "作废成功");
                    tv_change.setVisibility(View.GONE);
                    tv_void.setVisibility(View.GONE);
                    getOrderDetails();
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String code) {

                MyToast.showToast(mContext, code);
            }
        };
        RetrofitHelper.getInstance()

                .toVoidOrder(callBack, mOrderId);
    }

    /**
     * 反审订单
     */
    private void payOrderDeAudit(int payType) {
        // payType comes from the pay-type picker or is 99. On success, the settlement label is
        // reset and the details reload; updateView sets it back to "反审" only if the pay status is
        // still 1.
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    MyToast.showToast(mContext, "反审成功");
                    tv_settlement.setText("结算");
                    getOrderDetails();
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String code) {

                MyToast.showToast(mContext, code);
            }
        };
        RetrofitHelper.getInstance()

                .payOrderDeAudit(callBack, mOrderId, payType);
    }

    /**
     * 切换配送状态 0未配货 2已配货
     */
    private void setOrderDistributionStatus() {
        // Sends the opposite state (0 becomes 2, any other value becomes 0). On success it flips
        // the local copy the same way and redraws only the label and icon, with no reload. For
        // example, status 0 sends 2, then the local value becomes 2, the label reads 已配货 and the
        // icon is selected.
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String data) {
                try {

                    MyToast.showToast(mContext, "修改状态成功");
                    orderDetailBean.getOrder().setDistribution_status(orderDetailBean.getOrder().getDistribution_status() == 0 ? 2 : 0);
                    tv_peisong_status.setText(orderDetailBean.getOrder().getDistribution_status() == 0 ? "未配货" : "已配货");
                    iv_peisong_state.setSelected(orderDetailBean.getOrder().getDistribution_status() == 2);
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String code) {

                MyToast.showToast(mContext, code);
            }
        };
        RetrofitHelper.getInstance()

                .setOrderDistributionStatus(callBack, mOrderId, orderDetailBean.getOrder().getDistribution_status() == 0 ? 2 : 0);
    }

    /**
     * 跳转订单详情页面
     */
    public static void start(Context context, int orderId) {
        // Entry point for other screens; the id is read back in initViews under the same "orderId"
        // key.
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    /**
     * 获取订单详情
     */
    private void getOrderDetails() {
        // Every step runs inside one try. An exception at any step, such as a non-integer amount
        // in Integer.parseInt, skips all later UI updates and is only logged.
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String data) {
                LogTagUtils.logInfo(data);
                try {
                    MqResult<OrderDetailBean> result = JsonUtil.parseObject(data, new TypeReference<MqResult<OrderDetailBean>>() {
                    });
                    orderDetailBean = result.getData();
                    // A non-zero modify time shows the changed marker. The receivable panel is
                    // shown only when the change log is non-empty.
                    int modifyTime = orderDetailBean.getOrder().getModify_time();
                    tv_change.setText("改单");
                    cl_receivable.setVisibility(orderDetailBean.getChangeLog() == null || orderDetailBean.getChangeLog().size() == 0 ? View.GONE : View.VISIBLE);
                    iv_changed.setVisibility(modifyTime == 0 ? View.GONE : View.VISIBLE);
                    tv_peisong_status.setText(orderDetailBean.getOrder().getDistribution_status() == 0 ? "未配货" : "已配货");
                    iv_peisong_state.setSelected(orderDetailBean.getOrder().getDistribution_status() == 2);
                    orderLog = orderDetailBean.getOrderLog();
                    // Totals over the current lines. For amounts "2" and "3", weights "1.5" and
                    // "2.25", and money "30" and "45.5", the totals are 5, 3.75 and 75.5.
                    double weightSum = 0;
                    double moneySum = 0;
                    int countSum = 0;
                    for (OrderDetailBean.DetailsBean bean : orderDetailBean.getDetails()) {
                        countSum = countSum + Integer.parseInt(bean.getAmount());
                        weightSum = weightSum + Double.parseDouble(bean.getWeight());
                        moneySum = moneySum + Double.parseDouble(bean.getSale_money());
                    }
                    tv_count.setText(countSum + "");
                    tv_weight.setText(CommonUtil.format2Str(weightSum));
                    tv_total_money.setText(CommonUtil.format2Str(moneySum));
                    mList.clear();
                    mList.addAll(orderDetailBean.getDetails());
                    adapter.setList(mList);
                    // The subtotal label shows the number of goods lines in parentheses.
                    tv_goods_name.setText("小计\n(" + mList.size() + ")");
                    mListBasket.clear();
                    // The basket row is rebuilt from the current order on every load, then bound
                    // to the adapter. For a changed order the block below may rebind the adapter
                    // to the history row.
                    mBasketFeeBean = new BasketFeeBean(
                            orderDetailBean.getOrder().getOrder_date(),
                            orderDetailBean.getOrder().getIn_basket(),
                            orderDetailBean.getOrder().getOut_basket(),
                            orderDetailBean.getOrder().getSurplus_basket());
                    mListBasket.add(mBasketFeeBean);
                    adapterBasketFeeList.setNewData(mListBasket);
                    if (orderLog != null) {
                        //改单前的总额
                        double before_total_money = Double.parseDouble(orderDetailBean.getOrderLog().getTotal_money());
                        //改单前欠款
                        double before_remain_arrears = Double.parseDouble(orderDetailBean.getOrderLog().getRemain_arrears());
                        double adjustment_money = Double.parseDouble(orderDetailBean.getOrderLog().getAdjustment_money());
                        // Same formula as updateView, applied to the log. For example, total 300,
                        // adjustment 0, arrears 100 and basket 15 give 215.
                        realReceiveMoneyHistory = before_total_money + adjustment_money - before_remain_arrears + Double.parseDouble(orderDetailBean.getOrderLog().getSurplus_basket());
                        mListHistory.clear();
                        mListHistory.addAll(orderDetailBean.getDetailsLog());
                        adapterHistory.setList(mListHistory);

                        mListBasketHistory.clear();
                        mBasketFeeBean = new BasketFeeBean(
                                orderDetailBean.getOrderLog().getOrder_date(),
                                orderDetailBean.getOrderLog().getIn_basket(),
                                orderDetailBean.getOrderLog().getOut_basket(),
                                orderDetailBean.getOrderLog().getSurplus_basket());
                        mListBasketHistory.add(mBasketFeeBean);
                        // If the pre-change version is on screen, the basket adapter is pointed
                        // back at the history row, so a reload keeps the chosen version.
                        if (!isShowNow) {
                            adapterBasketFeeList.setNewData(mListBasketHistory);
                        }


                    }
                    // A null change log leaves the previous entries in place; only a non-null list
                    // replaces them.
                    if (orderDetailBean.getChangeLog() != null) {
                        mListChange.clear();
                        mListChange.addAll((orderDetailBean.getChangeLog()));
                        adapterOrderChangeLogList.setNewData(mListChange);
                    }
                    // The fee total is the sum of each fee's money, for example "12.5" and "7.5"
                    // give 20, and is shown in tv_basket_fee_total. With no fees, the section is
                    // hidden and mListOther is left as it was.
                    double feeTotal = 0;
                    if (orderDetailBean.getFeeList() != null && orderDetailBean.getFeeList().size() > 0) {
                        ll_other_fee.setVisibility(View.VISIBLE);
                        mListOther.clear();
                        mListOther.addAll((orderDetailBean.getFeeList()));
                        for (OrderDetailBean.FeeListBean bean : mListOther) {
                            feeTotal += Double.parseDouble(bean.getMoney());
                        }
                        tv_basket_fee_total.setText(CommonUtil.format2Str(feeTotal));
                        adapterOtherFeeList.setNewData(mListOther);
                    } else {
                        ll_other_fee.setVisibility(View.GONE);
                    }
                    // updateView must run before setBottom, because setBottom reads the
                    // realReceiveMoney it computes.
                    updateView();
                    // The bottom amounts are set only for changed orders, after updateView has
                    // computed the received amount.
                    if (orderLog != null) {
                        setBottom();
                    }
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String code) {

                MyToast.showToast(mContext, code);
            }
        };
        RetrofitHelper.getInstance()

                .getOrderDetails(callBack, mOrderId);
    }

    /**
     * 赋值READ BEFORE,READ NOW
     */
    private void updateView() {
        // Requires orderDetailBean to be loaded. When isShowNow is false it also reads
        // getOrderLog, which the toggle allows only while orderLog is set.
        String remark;
        double totalMoney = Double.parseDouble(isShowNow ? orderDetailBean.getOrder().getTotal_money() : orderDetailBean.getOrderLog().getTotal_money());
        double remain_arrears = Double.parseDouble(isShowNow ? orderDetailBean.getOrder().getRemain_arrears() : orderDetailBean.getOrderLog().getRemain_arrears());
        double adjustment_money = Double.parseDouble(isShowNow ? orderDetailBean.getOrder().getAdjustment_money() : orderDetailBean.getOrderLog().getAdjustment_money());
        double basket = Double.parseDouble(isShowNow ? orderDetailBean.getOrder().getSurplus_basket() : orderDetailBean.getOrderLog().getSurplus_basket());
        // Customer total arrears always come from the loaded bean, whichever version is shown.
        double historyMoney = Double.parseDouble(orderDetailBean.getCustomer_total_arreas());

        // Amount actually received = total + adjustment − remaining arrears + surplus basket. For
        // example, 200 + (−10) − 50 + 20 = 160. The value follows the version shown.
        realReceiveMoney = CommonUtil.sub(CommonUtil.sum(totalMoney,adjustment_money), remain_arrears);
        realReceiveMoney = CommonUtil.sum(realReceiveMoney,basket);
        if (isShowNow) {
            remark = orderDetailBean.getOrder().getRemark();
        } else {
            remark = orderDetailBean.getOrderLog().getRemark();
        }
        // payStatus follows the shown version, while the change-button rules below read the
        // current order's pay_status.
        payStatus = isShowNow ? orderDetailBean.getOrder().getPay_status() : orderDetailBean.getOrderLog().getPay_status();
        // Status -1 hides the whole button bar. Otherwise the change button starts visible; while
        // the current order's pay_status is not 1, it is hidden for credit orders, for users
        // without modify permission 1, and when getModifyStatus is 0.
        if (orderDetailBean.getOrder().getStatus() != -1) {
            tv_change.setVisibility(View.VISIBLE);
            if (orderDetailBean.getOrder().getPay_status() != 1) {
                //未结算单据，非挂账时可改单
                tv_change.setVisibility(orderDetailBean.getOrder().getIs_credit() == 0 ? View.VISIBLE : View.GONE);
                if (UserUtil.getModifyOrderStatus(mContext) != 1) {
                    tv_change.setVisibility(View.GONE);
                }
                if (orderDetailBean.getModifyStatus() == 0) {
                    tv_change.setVisibility(View.GONE);
                }
            }
        } else {
            ll_button.setVisibility(View.GONE);
        }
        // Pay status 0, 1 and 2 each pick a badge. Status 1 also relabels settlement as "反审" and
        // hides the change button. Any other value shows the deleted badge and hides the button
        // bar.
        if (payStatus == 0) {
            tv_order_state.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_order_arrear));
        } else if (payStatus == 1) {
            tv_order_state.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_order_over));
            tv_order_state.setSelected(true);
            tv_settlement.setText("反审");
            tv_change.setVisibility(View.GONE);
        } else if (payStatus == 2) {
            tv_order_state.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_order_unset));
            tv_order_state.setSelected(false);
        } else {
            tv_order_state.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_order_delete));
            ll_button.setVisibility(View.GONE);
        }

        // The address row shows only when the current order's shipping address is neither null nor
        // empty.
        if (orderDetailBean.getOrder().getShipping_address() != null && !TextUtils.isEmpty(orderDetailBean.getOrder().getShipping_address())) {
            tv_order_address.setText("配送地址：" + orderDetailBean.getOrder().getShipping_address());
            tv_order_address.setVisibility(View.VISIBLE);
        } else {
            tv_order_address.setVisibility(View.GONE);
        }
        tv_order_no.setText("单号：" + (isShowNow ? orderDetailBean.getOrder().getOrderno() : orderDetailBean.getOrderLog().getOrderno()));
        // The order date always comes from the current order; number, creation time, customer,
        // operator and total follow isShowNow.
        tv_order_time.setText("订单日期 :" + orderDetailBean.getOrder().getOrder_date());
        tv_time.setText("开单时间 :" + (isShowNow ? orderDetailBean.getOrder().getCreate_time_str() : orderDetailBean.getOrderLog().getCreate_time_str()));
        tv_customer_name.setText(isShowNow ? orderDetailBean.getOrder().getCustomer_name() : orderDetailBean.getOrderLog().getCustomer_name());
        tv_operator.setText("开单人: " + (isShowNow ? orderDetailBean.getOrder().getOperate_user() : orderDetailBean.getOrderLog().getOperate_user()) + "");
        tv_order_money.setText((isShowNow ? orderDetailBean.getOrder().getTotal_money() : orderDetailBean.getOrderLog().getTotal_money()) + "");
        // A non-zero adjustment shows its absolute value with one of two string resources chosen
        // by sign. For example, −10 uses adjust_money with 10, and 10 uses adjust_money1 with 10.
        // Zero clears the label.
        if (adjustment_money != 0) {
            tv_order_adjust_money.setText(adjustment_money < 0 ? getString(R.string.adjust_money, "" + CommonUtil.format2(Math.abs(adjustment_money))) : getString(R.string.adjust_money1, "" + CommonUtil.format2(Math.abs(adjustment_money))));
        } else {
            tv_order_adjust_money.setText("");
        }
        tv_arrear_money.setText(isShowNow ? orderDetailBean.getOrder().getRemain_arrears() + "" : orderDetailBean.getOrderLog().getRemain_arrears());
        // The top panel shows the received amount for the shown version and the customer's total
        // arrears, both formatted by CommonUtil.format2.
        tv_receive_money_top.setText(CommonUtil.format2(realReceiveMoney) + "");
        tv_history_money_top.setText(CommonUtil.format2(historyMoney) + "");
        tv_order_remark.setText(TextUtils.isEmpty(remark) ? "无" : remark);
        // The detail section is hidden when the shown version has no lines. The basket section is
        // hidden when both in and out basket parse to 0; for example, "0.00" and "0" hide it.
        if (isShowNow) {
            ll_detail.setVisibility(orderDetailBean.getDetails().size() == 0 ? View.GONE : View.VISIBLE);
            if (Double.parseDouble(orderDetailBean.getOrder().getIn_basket()) == 0 && Double.parseDouble(orderDetailBean.getOrder().getOut_basket()) == 0) {
                ll_basket.setVisibility(View.GONE);
            } else {
                ll_basket.setVisibility(View.VISIBLE);
            }
        } else {
            if (Double.parseDouble(orderDetailBean.getOrderLog().getIn_basket()) == 0 && Double.parseDouble(orderDetailBean.getOrderLog().getOut_basket()) == 0) {
                ll_basket.setVisibility(View.GONE);
            } else {
                ll_basket.setVisibility(View.VISIBLE);
            }
            ll_detail.setVisibility(orderDetailBean.getDetailsLog().size() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 设置底部金额
     */
    private void setBottom() {
        // Receivable is the shown version's raw total_money string. Received is realReceiveMoney
        // or realReceiveMoneyHistory, formatted, so updateView and the load must have run first.
        tv_receivable_money.setText("应   收：" + (isShowNow ? orderDetailBean.getOrder().getTotal_money() : orderDetailBean.getOrderLog().getTotal_money()) + "元");
        tv_receive_money.setText("实   收：" + (isShowNow ? CommonUtil.format2(realReceiveMoney) + "" : CommonUtil.format2(realReceiveMoneyHistory) + "") + "元");
    }

}
