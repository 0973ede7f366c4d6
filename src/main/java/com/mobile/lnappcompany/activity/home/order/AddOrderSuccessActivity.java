/*
 * Reads the saved order from the intent extras that start writes, fills the summary on screen in
 * initViews, and then waits for taps that OnClick sorts by view id. The parsed order id mOrderId
 * is the one value shared by the detail screen, both printer routes and the two server calls. For
 * a Bluetooth print, getPrintData fetches the print content, turns it into a PrintEntity and posts
 * it on the default EventBus, and only after that calls doPrintingTimes. A failure anywhere in
 * that chain ends in a toast.
 */
package com.mobile.lnappcompany.activity.home.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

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
import com.mobile.lnappcompany.customerhelper.User;
import com.mobile.lnappcompany.entity.MqResult;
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
import com.mobile.lnappcompany.views.CustomDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 开单成功 / 改单成功: shows the saved order (customer, order number, total and basket fee) and
 * offers to take payment (PayNewActivity, which closes this screen once paid), print, view the
 * order, or go on selling. The walk-in customer (id 1) has paid already, so no payment is offered.
 */
public class AddOrderSuccessActivity extends BaseActivity {

    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.tv_customer_name)
    TextView tv_customer_name;
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R.id.tv_total_money)
    TextView tv_total_money;
    @BindView(R.id.tv_basket_fee)
    TextView tv_basket_fee;
    @BindView(R.id.tv_settlement)
    TextView tv_settlement;
    @BindView(R.id.btn_add)
    Button btn_add;

    /**
     * Kept as text. It is shown as it is, and parsed as a double only when there is a basket fee
     * to add.
     */
    private String mTotalMoney;
    /**
     * Basket fee as text. Null, "0" or any value that parses to zero counts as no fee. The text is
     * also passed unchanged to PayNewActivity.
     */
    private String mBasketFee;
    private User mUserBean;
    private OrderSuccessBean mOrderSuccessBean;
    /**
     * Stays 0 when the order bean is missing or its order_id is empty, and detail, printing and
     * both server calls then get that 0.
     */
    private int mOrderId;
    /**
     * Built once in initViews. It is shown only when a Bluetooth print is asked for while
     * MainActivity.isConnect is false.
     */
    private CustomDialog mDialogPrint;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_order_success;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // These keys must match the ones written in start. A missing extra reads as null, or as
        // false for isModify.
        mTotalMoney = getIntent().getStringExtra("totalMoney");
        mBasketFee = getIntent().getStringExtra("basketFee");
        mUserBean = (User) getIntent().getSerializableExtra("userBean");
        mOrderSuccessBean = (OrderSuccessBean) getIntent().getSerializableExtra("orderSuccessBean");
        boolean isModify = getIntent().getBooleanExtra("isModify", false);
        text_title.setText(isModify ? "改单成功" : "开单成功");
        if (mOrderSuccessBean != null && !TextUtils.isEmpty(mOrderSuccessBean.getOrder_id())) {
            // Integer.parseInt throws NumberFormatException when order_id is not a whole number,
            // and nothing here catches it.
            mOrderId = Integer.parseInt(mOrderSuccessBean.getOrder_id());
        }
        tv_customer_name.setText(mUserBean == null ? "" : mUserBean.getName());
        // With no order bean, the label still shows, followed by an empty number.
        tv_order_no.setText("订单号：" + (mOrderSuccessBean == null ? "" : mOrderSuccessBean.getOrderno()));
        tv_total_money.setText(getResources().getString(R.string.money, mTotalMoney));
        // Worked cases: null hides the fee line; "0" hides it through equals, without any parsing;
        // "0.00" passes the string check but parses to 0, so it is hidden too; "5" shows the fee
        // line and adds 5 to the total. A fee that is not null must parse as a number, or
        // parseDouble throws.
        if (mBasketFee != null && !mBasketFee.equals("0") && Double.parseDouble(mBasketFee) != 0) {
            // the order's total holds the basket fee that callers pass apart from the goods and fees
            tv_total_money.setText(getResources().getString(R.string.money, CommonUtil.format2(CommonUtil.sum(Double.parseDouble(mTotalMoney), Double.parseDouble(mBasketFee)))));
            tv_basket_fee.setText("(包含筐费:" + mBasketFee + "元)");
        } else {
            tv_basket_fee.setVisibility(View.GONE);
        }
        // The payment entry is shown only for a known customer whose id is not 1. With no user
        // bean it is hidden as well.
        tv_settlement.setVisibility(mUserBean != null && mUserBean.getId() != 1 ? View.VISIBLE : View.GONE);

        // In this CODE_CHOOSE dialog, the positive button opens DeviceListActivity so a Bluetooth
        // printer can be picked; tipClick does nothing.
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
        Window window = mDialogPrint.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        // The dialog is 80% as wide as the screen, e.g. 864 px on a screen 1080 px wide. Its
        // height keeps the window's own value.
        p.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        window.setAttributes(p);
    }

    /**
     * Empty, because everything shown comes from the intent and nothing is loaded when the screen
     * opens.
     */
    @Override
    protected void initDatas() {

    }

    /**
     * isModify: the order was changed rather than created.
     */
    public static void start(Context context, String totalMoney, String basketFee, User userBean, OrderSuccessBean orderSuccessBean, boolean isModify) {
        // Each key written here is read back in initViews, so renaming a key means changing both
        // places.
        Intent intent = new Intent(context, AddOrderSuccessActivity.class);
        intent.putExtra("totalMoney", totalMoney);
        intent.putExtra("basketFee", basketFee);
        intent.putExtra("userBean", userBean);
        intent.putExtra("orderSuccessBean", orderSuccessBean);
        intent.putExtra("isModify", isModify);
        context.startActivity(intent);
    }

    @OnClick({R.id.ll_back, R.id.tv_settlement, R.id.tv_print, R.id.tv_detail, R.id.btn_add})
    public void OnClick(View v) {
        // Handles the five views bound to OnClick. Each case ends in break, so one tap runs
        // exactly one action.
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_settlement:
                // Passes the same user, order and basket fee text to the payment screen. This
                // screen stays open.
                PayNewActivity.start(mContext, mUserBean, mOrderSuccessBean, mBasketFee);
                break;
            case R.id.tv_print:
                // Same routes as the order detail: Bluetooth when the shop has no cloud printer,
                // otherwise this user's network printer.
                if (UserUtil.getShopPrinterId(mContext) == 0) {
                    // Bluetooth route: print straight away when MainActivity reports a connection,
                    // otherwise ask the user to connect first through mDialogPrint.
                    if (MainActivity.isConnect) {
                        getPrintData();
                    } else {
                        mDialogPrint.show();
                    }
                } else if (UserUtil.getUserPrinterId(mContext) == 0) {
                    // The shop has a cloud printer but this user has not chosen one, so the user
                    // is sent to pick one and nothing prints on this tap.
                    NetPrintListMgrActivity.start(mContext);
                } else {
                    // With both printer ids set, printing is handed to CommonUtil.printText with
                    // this order id.
                    CommonUtil.printText(mContext, mOrderId);
                }
                break;
            case R.id.tv_detail:
                // Opens the order detail and then closes this screen, so going back from the
                // detail skips it.
                OrderDetailActivity.start(mContext, mOrderId);
                finish();
                break;
            case R.id.btn_add:
                // 继续开单: back to the goods screen, opened again if it was closed.
                if (!ActivityUtils.isActivityExistsInStack(BatchGoodsMgrActivity.class)) {
                    ActivityUtils.startActivity(BatchGoodsMgrActivity.class);
                }
                finish();
                break;
        }
    }

    /**
     * 获取打印内容, handed to MainActivity as what 10008
     */
    private void getPrintData() {
        // Callback for the print-data request. Parsing, building and posting all run in onSuccess.
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    // The response is parsed as an MqResult wrapping an OrderPrintBean, and only
                    // its data part is used.
                    OrderPrintBean bean = JsonUtil.parseObject(data, new TypeReference<MqResult<OrderPrintBean>>() {
                    }).getData();
                    PrintEntity printEntity = new PrintEntity();
                    List<PrintEntity.GoodsListBean> printGoodsList = new ArrayList<>();
                    // A null goods list throws here and ends up in the catch below. Each line item
                    // is copied as text: the sale price is parsed and then formatted by
                    // CommonUtil.format2, and the other fields become strings by joining them with
                    // "", which turns a null into "null".
                    for (OrderPrintBean.GoodsListBean bean1 : bean.getGoodsList()) {
                        printGoodsList.add(new PrintEntity.GoodsListBean(
                                bean1.getGoodsName(), "" + bean1.getAmount(), "" + bean1.getWeight(), CommonUtil.format2(Double.parseDouble(bean1.getSale_price())), "" + bean1.getSale_money(), "" + bean1.getRemark(), "" + bean1.getOrder_date(),
                                "" + bean1.getGross_weight(), "" + bean1.getTare_weight(), "" + bean1.getOrder_date()));
                    }
                    printEntity.setContact(bean.getContact());
                    printEntity.setCustomerName(bean.getCustomerName());
                    printEntity.setPhone(bean.getPhone());
                    printEntity.setPrintAddress(bean.getPrintAddress());
                    printEntity.setPrintDate(bean.getPrintDate());
                    printEntity.setPrintName(bean.getPrintName());
                    printEntity.setPrintNumber("" + bean.getPrintNumber());
                    printEntity.setShopName(bean.getShopName());
                    // An empty or null template falls back to "1".
                    printEntity.setTemplate(TextUtils.isEmpty(bean.getTemplate()) ? "1" : bean.getTemplate());
                    printEntity.setShopUserName(bean.getShopUserName());
                    printEntity.setTotalData(new PrintEntity.TotalDataBean("" + bean.getTotalData().getTotal_amount(), "" + bean.getTotalData().getTotal_weight(), "" + bean.getTotalData().getTotal_money()));
                    printEntity.setGoodsList(printGoodsList);
                    printEntity.setOperateMan(bean.getOperateMan());
                    printEntity.setIn_basket(bean.getIn_basket());
                    printEntity.setOut_basket(bean.getOut_basket());
                    printEntity.setSurplus_basket(bean.getSurplus_basket());
                    printEntity.setLast_arrears(bean.getLast_arrears());
                    printEntity.setThis_arrears(bean.getThis_arrears());
                    printEntity.setTotal_arrears(bean.getTotal_arrears());
                    printEntity.setRemark(bean.getRemark());
                    printEntity.setShipping_address(bean.getShipping_address());
                    // The printed total combines the goods total_money with surplus_basket. Both
                    // are parsed from text, then passed through CommonUtil.sum and
                    // CommonUtil.format2.
                    printEntity.setTotalMoney(CommonUtil.format2(CommonUtil.sum(Double.parseDouble(bean.getTotalData().getTotal_money()), Double.parseDouble(bean.getSurplus_basket()))));
                    // The fee list is set only when it has entries, so an empty or null list
                    // leaves the entity's own value in place.
                    if (bean.getFeeList() != null && bean.getFeeList().size() > 0) {
                        printEntity.setFeeList(bean.getFeeList());
                    }
                    // The message travels over EventBus, not through a Handler, and the receiver
                    // tells it apart by its what value.
                    Message msgPrint = new Message();
                    msgPrint.what = 10008;
                    msgPrint.obj = printEntity;
                    EventBus.getDefault().post(msgPrint);
                    // Reached only after the post, so a failed parse or build never reports a
                    // print.
                    doPrintingTimes();
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                    MyToast.showToast(mContext, "打印失败");
                }
            }

            @Override
            public void onFail(String code) {
                // The failure code string itself is shown to the user.
                MyToast.showToast(mContext, code);
            }
        };
        // Here the order id is sent as text, while doPrintingTimes passes it as an int.
        RetrofitHelper.getInstance().getPrintData(callBack, mOrderId + "");
    }

    /**
     * 打印后 接口调用
     */
    private void doPrintingTimes() {
        // Success is ignored, and only a failure is shown to the user.
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onFail(String code) {
                MyToast.showToast(mContext, code);
            }
        };
        RetrofitHelper.getInstance().doPrintingTimes(callBack, mOrderId);
    }
}
