/*
 * Checkout screen that takes the total of an order or bill, lets the user adjust it and split it
 * over payment channels, and sends the settlement to the server. One of the four start overloads
 * packs the order data into the Intent. initViews reads it back, builds a PayBean from the
 * unsigned amounts and wires each amount field so that every edit goes through PayBean.calOther
 * before the totals are redrawn. The pay-way buttons set mPayIndex, and btn_add runs onConfirm's
 * checks and opens a confirmation dialog whose positive button picks one of five request methods.
 * When the total is negative, isNegative puts a minus sign back on the amounts in both the display
 * and the request parameters, and isUnSettlementable keeps guarded requests from being sent twice.
 */
package com.mobile.lnappcompany.activity.home.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.activity.home.arrears.ArrearsDetailActivity;
import com.mobile.lnappcompany.activity.home.providerbill.BillProviderSettlementActivity;
import com.mobile.lnappcompany.activity.home.purchase.PurchaseProviderSettlementActivity;
import com.mobile.lnappcompany.customerhelper.User;
import com.mobile.lnappcompany.entity.AddAndSettlementBean;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.OrderDetailBean;
import com.mobile.lnappcompany.entity.OrderSuccessBean;
import com.mobile.lnappcompany.entity.PayBean;
import com.mobile.lnappcompany.entity.PaySuccessTipBean;
import com.mobile.lnappcompany.listener.InputEditListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.ICallBackPay;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.DateUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.views.CustomOrderDialog;
import com.mobile.lnappcompany.views.QrCodeDialog;
import com.mobile.lnappcompany.widget.CalendarList;
import com.mobile.lnappcompany.widget.CommonItemView;
import com.mobile.lnappcompany.widget.ItemPayEdit;
import com.mobile.lnappcompany.widget.ItemTotal;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * The layout comes from getLayoutResId, and the screen is set up in initViews. Clicks reach
 * OnClick, and the network callbacks end the screen with finish() once a request succeeds.
 */
public class PayNewActivity extends BaseActivity {


    @BindView(R.id.text_title)
    TextView text_title;

    private CustomOrderDialog mDialogChange;

    @BindView(R.id.nsv_content)
    NestedScrollView nsv_content;

    @BindView(R.id.tv_customer)
    TextView tv_customer;
    @BindView(R.id.tv_receivable_money)
    ItemTotal tv_receivable_money;
    @BindView(R.id.tv_gathering_money)
    ItemTotal tv_gathering_money;
    @BindView(R.id.tv_arrears_money)
    ItemTotal tv_arrears_money;
    @BindView(R.id.tv_receivable_money1)
    ItemTotal tv_receivable_money1;
    @BindView(R.id.tv_arrears_money1)
    TextView tv_arrears_money1;

    @BindView(R.id.item_adjust)
    ItemPayEdit item_adjust;
    @BindView(R.id.item_gathering)
    ItemPayEdit item_gathering;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.btn_add)
    Button btn_add;

    @BindView(R.id.item_date)
    CommonItemView item_date;

    @BindView(R.id.calendarList)
    CalendarList calendarList;

    /**
     * Set only when the screen is started with an existing order. Its presence makes confirmation
     * update that order instead of creating one, and it supplies the customer, amounts and order
     * date.
     */
    private OrderDetailBean mOrderDetailBean;
    /**
     * Summary of a just-created order or bill that supplies the total, dates, order number and id.
     * After a successful create or update it is refreshed with the ids the server returned and
     * passed on to AddOrderSuccessActivity.
     */
    private OrderSuccessBean mOrderSuccessBean;

    /**
     * QR payment content returned by onlinePay. Once it is cached, tapping the QR button shows it
     * again without a new request.
     */
    private String qrCodeStr;

    private Disposable timer;

    private double arrears;

    /**
     * Signed total from the starting bean. Its sign decides isNegative, while PayBean only ever
     * receives the absolute value.
     */
    private double mReceivableMoney = 0f;
    private double mAdjustMoney = 0f;
    private double mGatheringMoney = 0f;
    private double mNeedRecMoney = 0.00f;
    private String mAdjustMoneyStr = "0";
    /**
     * Signed total as text, used for PayBean's initial collected amount and for the toast in the
     * create path. It stays "0" when no bean is given, which parses to 0.
     */
    private String mGatheringMoneyStr = "0";
    private User mUserBean;
    private int mSelectIndex = 0;
    private int mSelectAdjustIndex = 0;
    /**
     * When true, the multiple and QR options are hidden and confirmation goes to the supplier or
     * purchase request instead of the customer ones.
     */
    private boolean isHideMul;
    /**
     * 0 when the extra is absent. 1 turns the success handling into a toast plus closing the
     * arrears detail screen, and 2 relabels the screen for paying out and routes confirmation to
     * paySelfBatch.
     */
    private int settlementType;


    /**
     * Selected channel, sent to the server as the pay type: 0 cash, 1 zhifubao, 2 wechat, 3 bank
     * card, 4 QR code, 5 multiple, matching the cases in setPayWay and OnClick.
     */
    private int mPayIndex = 0;


    private boolean mIsOverZero = true;

    /**
     * Basket fee shown in the label under the totals; null or "0" hides that label.
     */
    private String mBasketFee = "0";
    /**
     * Date range sent with settlement and online pay, taken from the starting bean. mEndDate stays
     * empty when an order detail is being settled.
     */
    private String mStartDate = "";
    private String mEndDate = "";
    /**
     * Payment date, today at first and replaced by the calendar pick. It is the last parameter of
     * the create, update and settle requests.
     */
    private String mDate = "";

    @BindView(R.id.item_wechat)
    ItemPayEdit item_wechat;

    @BindView(R.id.item_cash)
    ItemPayEdit item_cash;
    @BindView(R.id.item_zhifubao)
    ItemPayEdit item_zhifubao;
    @BindView(R.id.item_bank_card)
    ItemPayEdit item_bank_card;


    @BindView(R.id.pay_wechat)
    LinearLayout pay_wechat;
    @BindView(R.id.pay_cash)
    LinearLayout pay_cash;
    @BindView(R.id.pay_bank_card)
    LinearLayout pay_bank_card;
    @BindView(R.id.pay_zhifubao)
    LinearLayout pay_zhifubao;
    @BindView(R.id.pay_multiple)
    LinearLayout pay_multiple;
    @BindView(R.id.pay_qrcode)
    LinearLayout pay_qrcode;
    @BindView(R.id.ll_total1)
    LinearLayout ll_total1;
    @BindView(R.id.ll_total2)
    LinearLayout ll_total2;
    @BindView(R.id.ll_multiple)
    LinearLayout ll_multiple;

    @BindView(R.id.tv_contain_basket)
    TextView tv_contain_basket;

    @BindView(R.id.tv_pay_type_title)
    TextView tv_pay_type_title;






    /**
     * Holds every amount as an unsigned string and recalculates the others when one of them
     * changes. Every on-screen total and every request parameter is read from it, with a sign
     * added from isNegative.
     */
    private PayBean mPayBean;

    private String mAddress = "";

    /**
     * Goods list, other fees and basket counts from the order editor, passed through to the create
     * or update request. A non-empty jsonList together with customer id 1 selects that route at
     * confirmation.
     */
    private String jsonList = "";
    private String otherFeeJsonStr = "";
    private String inBasket = "0";
    private String outBasket = "0";

    /**
     * Fixed once in initViews from the sign of mReceivableMoney. For example, a total of "-30"
     * makes it true, PayBean gets 30, and every amount shown or sent gets a leading "-".
     */
    private boolean isNegative;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("收银台");

        // Each start overload sends only some extras, and any that are missing come back null
        // here.
        mUserBean = (User) getIntent().getSerializableExtra("userBean");
        mOrderSuccessBean = (OrderSuccessBean) getIntent().getSerializableExtra("orderSuccessBean");
        mOrderDetailBean = (OrderDetailBean) getIntent().getSerializableExtra("orderDetailBean");

        settlementType = getIntent().getIntExtra("settlementType", 0);
        isHideMul = getIntent().getBooleanExtra("isHideMul", false);
        if (isHideMul) {
            pay_multiple.setVisibility(View.GONE);
            pay_qrcode.setVisibility(View.GONE);
        }
        // Purchase settlement swaps the receiving labels for paying ones, and the amount logic
        // stays the same.
        if (settlementType == 2) {
            text_title.setText("采购结算");
            tv_receivable_money1.setTitle("应付金额（元）");
            item_gathering.setTitle("实付金额");
            tv_pay_type_title.setText("付款方式");
            btn_add.setText("付款");
        }
        // getStringExtra returns null for an absent key, so start paths that don't send these
        // extras replace the "0" defaults of mBasketFee, inBasket and outBasket with null; the
        // basket check below allows for that.
        mBasketFee = getIntent().getStringExtra("basketFee");


        mStartDate = getIntent().getStringExtra("date");
        mAddress = getIntent().getStringExtra("address");
        jsonList = getIntent().getStringExtra("jsonList");
        otherFeeJsonStr = getIntent().getStringExtra("otherFeeJsonStr");
        inBasket = getIntent().getStringExtra("in_basket");
        outBasket = getIntent().getStringExtra("out_basket");


        // Start with the guard open so the first confirmation can go through.
        isUnSettlementable = false;
        if (mUserBean != null) {
            tv_customer.setText(mUserBean.getName());
            if (mUserBean.getId() != 1) {
                mSelectIndex = 1;
            } else {
                mSelectIndex = 0;
            }
            // For customer id 1 the collected field is made read-only, so it keeps the full total
            // filled in below and typing can't create arrears, which onConfirm forbids for this
            // id.
            if (mUserBean.getId() == 1) {
                item_gathering.setEditable(false);
                item_gathering.setContentFocusable(false);
                item_gathering.setRemoveListener(true);
            }
        }
        if (mBasketFee != null && !mBasketFee.equals("0")) {
            tv_contain_basket.setText("(包含筐费:" + mBasketFee + "元)");
        } else {
            tv_contain_basket.setVisibility(View.GONE);
        }
        // Totals are parsed with Double.parseDouble, so a non-numeric total would throw here. The
        // collected field gets the absolute value, and setIsNegative restores the sign on the
        // labels.
        if (mOrderSuccessBean != null) {
            tv_receivable_money.setContent(mOrderSuccessBean.getTotal_money());
            tv_receivable_money1.setContent(mOrderSuccessBean.getTotal_money());
            tv_gathering_money.setContent(mOrderSuccessBean.getTotal_money());

            mReceivableMoney = Double.parseDouble(mOrderSuccessBean.getTotal_money());
            item_gathering.setContent(CommonUtil.format2Str(Math.abs(Double.parseDouble(mOrderSuccessBean.getTotal_money()))));
            item_adjust.setContent("");
            mNeedRecMoney = Double.parseDouble(mOrderSuccessBean.getTotal_money());
            mGatheringMoneyStr = "" + mOrderSuccessBean.getTotal_money();
            mStartDate = "" + mOrderSuccessBean.getStartDate();
            mEndDate = "" + mOrderSuccessBean.getEndDate();
        }
        // Runs after the block above, so if both beans were present the order detail would
        // overwrite the user, amounts and dates. This path builds the user from the order, which
        // makes mUserBean non-null even without a userBean extra.
        if (mOrderDetailBean != null) {
            mUserBean = new User(mOrderDetailBean.getOrder().getCustomer_name(), mOrderDetailBean.getOrder().getCustomer_id());
            tv_customer.setText("买家：" + mUserBean.getName());
            if (mUserBean.getId() != 1) {
                mSelectIndex = 1;
            } else {
                mSelectIndex = 0;
            }

            tv_receivable_money.setContent(mOrderDetailBean.getOrder().getTotal_money());
            tv_receivable_money1.setContent(mOrderDetailBean.getOrder().getTotal_money());
            tv_gathering_money.setContent(mOrderDetailBean.getOrder().getTotal_money());
            item_gathering.setContent(CommonUtil.format2Str(Math.abs(Double.parseDouble(mOrderDetailBean.getOrder().getTotal_money()))));
            item_adjust.setContent("");

            mReceivableMoney = Double.parseDouble(mOrderDetailBean.getOrder().getTotal_money());
            mNeedRecMoney = Double.parseDouble(mOrderDetailBean.getOrder().getTotal_money());
            mGatheringMoneyStr = "" + mOrderDetailBean.getOrder().getTotal_money();
            mStartDate = "" + mOrderDetailBean.getOrder().getOrder_date();
            mEndDate = "";
        }

        mDate = DateUtil.getCurrentDate();
        item_date.setText(mDate);

        // Single-day mode: singleSelected stores the pick in mDate and hides the calendar, and the
        // range callback does nothing.
        calendarList.setSingleDay(true);
        calendarList.setOnDateSelected(new CalendarList.OnDateSelected() {
            @Override
            public void singleSelected(String startDate) {
                mDate = startDate;
                calendarList.setVisibility(View.GONE);
                item_date.setText(mDate);
            }

            @Override
            public void close() {
                calendarList.setVisibility(View.GONE);
            }

            @Override
            public void selected(String startDate, String endDate) {

            }
        });


        // Matches the setPayWay(2) call at the end, so the preselected wechat button and the pay
        // type sent agree.
        mPayIndex = 2;

        // Runs after the user confirms. On customer screens (isHideMul false), customer id 1 with
        // a goods list creates a new order with its settlement or updates the loaded one, and
        // anything else settles the existing order; with QR (4) selected nothing is sent from
        // here. On supplier screens, settlementType 2 pays a purchase batch and any other type
        // checks a provider bill.
        mDialogChange = new CustomOrderDialog(mContext, CustomOrderDialog.CODE_CHOOSE) {
            @Override
            public void positionBtnClick() {
                if (!isHideMul) {
                    if (mUserBean.getId() == 1 && jsonList != null && !TextUtils.isEmpty(jsonList)) {
                        if (mPayIndex != 4) {
                            if (mOrderDetailBean == null) {
                                addOrderAndSettlement();
                            } else {
                                updateOrderAndSettlement();
                            }
                        }
                    } else {
                        if (mPayIndex != 4) {
                            settlement();
                        }
                    }
                } else if (settlementType == 2) {
                    paySelfBatch();
                } else {
                    providerBillCheck();
                }
            }

            @Override
            public void tipClick() {
            }
        };

        mDialogChange.setContent(getResources().getString(R.string.tip_pay));

        mDialogChange.setPositive(getResources().getString(R.string.tip_pay_confirm));

        Window window = mDialogChange.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        // The dialog is 80% of the screen width; for example, a 1080 px wide screen gives 864.
        p.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        window.setAttributes(p); //设置生效


        isNegative = mReceivableMoney < 0;

        // Receivable and collected amounts both go in as absolute values, so for a total of "-30"
        // both are 30 and the sign lives only in isNegative.
        mPayBean = new PayBean(CommonUtil.format2Str(Math.abs(mReceivableMoney)) + "", CommonUtil.format2Str(Math.abs(Double.parseDouble(mGatheringMoneyStr))));


        initEditListener();
        // With a negative total the adjustment field is locked, so only the collected and channel
        // amounts can change.
        if (isNegative) {
            setIsNegative();
            item_adjust.setEditable(false);
            item_adjust.setContentFocusable(false);
            item_adjust.setRemoveListener(true);
        }
        setPayWay(2);
    }


    /**
     * Each callback passes the typed text to calOther with a field index (0 adjustment, 1
     * collected and also wechat, 2 cash, 3 zhifubao, 4 bank card). It then writes the value
     * PayBean settled on back into the field and redraws the totals that depend on it.
     */
    private void initEditListener() {

        item_adjust.setItemClickListener(new InputEditListener() {
            @Override
            public void onResult(String result) {


                LogTagUtils.logInfo(result);
                // The adjustment is read back after calOther, so the field shows the value PayBean
                // accepted rather than the raw input.
                mPayBean.calOther(mContext, 0, result);

                // A PayBean value of exactly "0" is shown as an empty field instead of a zero.
                // AutoFix is on only for this programmatic write.
                if (!mPayBean.getAdjustMoney().equals("0")) {
                    item_adjust.setAutoFix(true);
                    item_adjust.setContent(mPayBean.getAdjustMoney());
                    item_adjust.setAutoFix(false);
                } else {
                    item_adjust.setAutoFix(true);
                    item_adjust.setContent("");
                    item_adjust.setAutoFix(false);
                }
                // In multiple mode only the total labels change. Single mode also writes the
                // recalculated collected amount back into item_gathering, because the adjustment
                // changes what is left to collect.
                if (mPayBean.isMul()) {
                    tv_arrears_money.setContent(mPayBean.getArrearMoney());
                    tv_gathering_money.setContent((isNegative ? "-" : "") + mPayBean.getGatheringMoney());
                    tv_arrears_money.setContent((isNegative ? "-" : "") + mPayBean.getArrearMoney());
                    tv_arrears_money1.setText(getResources().getString(R.string.pay_arrears, (isNegative ? "-" : "") + mPayBean.getArrearMoney()));
                    // The arrears line is hidden whenever the arrears parse to 0, so "0" and
                    // "0.00" both hide it.
                    tv_arrears_money1.setVisibility(Double.parseDouble(mPayBean.getArrearMoney()) == 0 ? View.GONE : View.VISIBLE);
                } else {
                    item_gathering.setContent(mPayBean.getGatheringMoney());
                    tv_arrears_money.setContent((isNegative ? "-" : "") + mPayBean.getArrearMoney());
                    tv_arrears_money1.setText(getResources().getString(R.string.pay_arrears, (isNegative ? "-" : "") + mPayBean.getArrearMoney()));
                    tv_arrears_money1.setVisibility(Double.parseDouble(mPayBean.getArrearMoney()) == 0 ? View.GONE : View.VISIBLE);
                }


            }
        });

        item_gathering.setItemClickListener(new InputEditListener() {
            @Override
            public void onResult(String result) {

                // After recalculation only the arrears labels are refreshed. The collected total
                // label is left as it was.
                mPayBean.calOther(mContext, 1, result);

                if (!mPayBean.getGatheringMoney().equals("0")) {
                    item_gathering.setAutoFix(true);
                    item_gathering.setContent(mPayBean.getGatheringMoney());
                    item_gathering.setAutoFix(false);
                } else {

                    item_gathering.setAutoFix(true);
                    item_gathering.setContent("");
                    item_gathering.setAutoFix(false);

                }

                tv_arrears_money.setContent((isNegative ? "-" : "") + mPayBean.getArrearMoney());

                tv_arrears_money1.setText(getResources().getString(R.string.pay_arrears, (isNegative ? "-" : "") + mPayBean.getArrearMoney()));
                tv_arrears_money1.setVisibility(Double.parseDouble(mPayBean.getArrearMoney()) == 0 ? View.GONE : View.VISIBLE);


            }
        });


        // Channel fields are only visible in multiple mode. Each one stores its own value and then
        // resetTotal sums all four.
        item_wechat.setItemClickListener(new InputEditListener() {
            @Override
            public void onResult(String result) {
                mPayBean.calOther(mContext, 1, result);

                if (!mPayBean.getWechat().equals("0")) {
                    item_wechat.setAutoFix(true);
                    item_wechat.setContent(mPayBean.getWechat());
                    item_wechat.setAutoFix(false);
                } else {
                    item_wechat.setAutoFix(true);
                    item_wechat.setContent("");
                    item_wechat.setAutoFix(false);

                }

                resetTotal();
            }
        });
        item_cash.setItemClickListener(new InputEditListener() {
            @Override
            public void onResult(String result) {
                mPayBean.calOther(mContext, 2, result);
                if (!mPayBean.getCash().equals("0")) {
                    item_cash.setAutoFix(true);
                    item_cash.setContent(mPayBean.getCash());
                    item_cash.setAutoFix(false);
                } else {
                    item_cash.setAutoFix(true);
                    item_cash.setContent("");
                    item_cash.setAutoFix(false);

                }
                resetTotal();
            }
        });
        item_zhifubao.setItemClickListener(new InputEditListener() {
            @Override
            public void onResult(String result) {

                mPayBean.calOther(mContext, 3, result);

                if (!mPayBean.getZhifubao().equals("0")) {
                    item_zhifubao.setAutoFix(true);
                    item_zhifubao.setContent(mPayBean.getZhifubao());
                    item_zhifubao.setAutoFix(false);
                } else {
                    item_zhifubao.setAutoFix(true);
                    item_zhifubao.setContent("");
                    item_zhifubao.setAutoFix(false);

                }
                resetTotal();
            }
        });
        item_bank_card.setItemClickListener(new InputEditListener() {
            @Override
            public void onResult(String result) {


                mPayBean.calOther(mContext, 4, result);

                if (!mPayBean.getBankCard().equals("0")) {
                    item_bank_card.setAutoFix(true);
                    item_bank_card.setContent(mPayBean.getBankCard());
                    item_bank_card.setAutoFix(false);
                } else {
                    item_bank_card.setAutoFix(true);
                    item_bank_card.setContent("");
                    item_bank_card.setAutoFix(false);

                }
                resetTotal();
            }
        });

        // The adjustment field always shows a sign marker, and the others get one only when
        // setIsNegative runs.
        item_adjust.setSignVisible();
        item_gathering.setSelect(false);
    }


    /**
     * Adds sign markers to every amount field and prefixes "-" to the totals. initViews calls it
     * after mPayBean exists, and without a PayBean the labels are skipped. At this point the
     * arrears total still equals the full receivable.
     */
    public void setIsNegative() {
        item_gathering.setSignVisible();
        item_wechat.setSignVisible();
        item_cash.setSignVisible();
        item_zhifubao.setSignVisible();
        item_bank_card.setSignVisible();
        item_adjust.setSignVisible();

        if (mPayBean != null) {
            tv_receivable_money.setContent("-" + mPayBean.getReceivableMoney());
            tv_receivable_money1.setContent("-" + mPayBean.getReceivableMoney());
            tv_gathering_money.setContent("-" + mPayBean.getGatheringMoney());
            tv_arrears_money.setContent("-" + mPayBean.getReceivableMoney());
        }
    }


    /**
     * The collected total is the sum of the four channel amounts; for example, wechat 20 plus cash
     * 10 shows 30. The arrears line text is updated, but its visibility is not changed here.
     */
    private void resetTotal() {

        tv_gathering_money.setContent((isNegative ? "-" : "") + CommonUtil.format2Str(mPayBean.getMulSum(mPayBean.getWechat(), mPayBean.getCash(), mPayBean.getZhifubao(), mPayBean.getBankCard())) + "");

        tv_arrears_money.setContent((isNegative ? "-" : "") + mPayBean.getArrearMoney());


        tv_arrears_money1.setText(getResources().getString(R.string.pay_arrears, (!isNegative ? "" : "-") + mPayBean.getArrearMoney()));
    }


    /**
     * Highlights one channel button and switches PayBean between single and multiple mode only
     * when the mode actually changes. Leaving multiple mode calls resetSingle and refills the
     * collected field. Entering it calls resetMul, empties the four channel fields and shows a
     * collected total of 0. A type outside 0 to 5 leaves every button deselected.
     */
    private void setPayWay(int type) {
        if (mPayBean == null) {
            return;
        }

        // All six are cleared first so that the switch below leaves only one button selected.
        pay_cash.setSelected(false);
        pay_zhifubao.setSelected(false);
        pay_wechat.setSelected(false);
        pay_bank_card.setSelected(false);
        pay_qrcode.setSelected(false);
        pay_multiple.setSelected(false);

        switch (type) {
            case 0://现金
                pay_cash.setSelected(true);
                if (mPayBean.isMul()) {
                    mPayBean.resetSingle();
                    item_gathering.setContent(mPayBean.getGatheringMoney());
                    tv_arrears_money1.setText(getResources().getString(R.string.pay_arrears, (!isNegative ? "" : "-") + mPayBean.getArrearMoney()));
                }
                break;
            case 1://支付宝
                pay_zhifubao.setSelected(true);
                if (mPayBean.isMul()) {
                    mPayBean.resetSingle();
                    item_gathering.setContent(mPayBean.getGatheringMoney());
                    tv_arrears_money1.setText(getResources().getString(R.string.pay_arrears, (!isNegative ? "" : "-") + mPayBean.getArrearMoney()));
                }
                break;
            case 2://微信
                pay_wechat.setSelected(true);
                if (mPayBean.isMul()) {
                    mPayBean.resetSingle();
                    item_gathering.setContent(mPayBean.getGatheringMoney());
                    tv_arrears_money1.setText(getResources().getString(R.string.pay_arrears, (!isNegative ? "" : "-") + mPayBean.getArrearMoney()));
                }
                break;
            case 3://银行卡
                pay_bank_card.setSelected(true);
                if (mPayBean.isMul()) {
                    mPayBean.resetSingle();
                    item_gathering.setContent(mPayBean.getGatheringMoney());
                    tv_arrears_money1.setText(getResources().getString(R.string.pay_arrears, (!isNegative ? "" : "-") + mPayBean.getArrearMoney()));
                }
                break;
            case 4://码支付
                pay_qrcode.setSelected(true);
                if (mPayBean.isMul()) {
                    mPayBean.resetSingle();
                    item_gathering.setContent(mPayBean.getGatheringMoney());
                    tv_arrears_money1.setText(getResources().getString(R.string.pay_arrears, (!isNegative ? "" : "-") + mPayBean.getArrearMoney()));
                }
                break;
            case 5://多种支付
                pay_multiple.setSelected(true);
                if (!mPayBean.isMul()) {
                    mPayBean.resetMul();
                    item_wechat.setContent("");
                    item_cash.setContent("");
                    item_zhifubao.setContent("");
                    item_bank_card.setContent("");
                    tv_gathering_money.setContent("0");
                    tv_arrears_money.setContent((!isNegative ? "" : "-") + mPayBean.getArrearMoney());
                }
                break;
        }


    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_settlement_new;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes a still-active timer subscription and drops the reference when the screen is
        // destroyed.
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
            timer = null;
        }
    }


    /**
     * Edit route: no userBean or basket fee is sent, and initViews builds the user from the order.
     * Confirmation updates the order when the customer id is 1 and jsonList is non-empty;
     * otherwise it settles the order.
     */
    public static void start(Context context, OrderDetailBean orderDetailBean, String jsonList, String otherFeeJsonStr, String in_basket, String out_basket) {
        Intent starter = new Intent(context, PayNewActivity.class);
        starter.putExtra("orderDetailBean", orderDetailBean);
        starter.putExtra("jsonList", jsonList);
        starter.putExtra("otherFeeJsonStr", otherFeeJsonStr);
        starter.putExtra("in_basket", in_basket);
        starter.putExtra("out_basket", out_basket);
        context.startActivity(starter);
    }


    /**
     * Settles an order that already exists. Without jsonList, confirmation on this path always
     * goes to settlement.
     */
    public static void start(Context context, User userBean, OrderSuccessBean orderSuccessBean, String basketFee) {
        Intent starter = new Intent(context, PayNewActivity.class);
        starter.putExtra("userBean", userBean);
        starter.putExtra("orderSuccessBean", orderSuccessBean);
        starter.putExtra("basketFee", basketFee);

        context.startActivity(starter);
    }

    /**
     * Create route: with customer id 1 and a non-empty jsonList, confirmation creates the order
     * and settles it in one request, and date and address go into that request.
     */
    public static void start(Context context, User userBean, OrderSuccessBean orderSuccessBean, String basketFee, String date, String address, String jsonList, String otherFeeJsonStr, String in_basket, String out_basket) {
        Intent starter = new Intent(context, PayNewActivity.class);
        starter.putExtra("userBean", userBean);
        starter.putExtra("orderSuccessBean", orderSuccessBean);
        starter.putExtra("basketFee", basketFee);
        starter.putExtra("date", date);
        starter.putExtra("address", address);
        starter.putExtra("jsonList", jsonList);
        starter.putExtra("otherFeeJsonStr", otherFeeJsonStr);
        starter.putExtra("in_basket", in_basket);
        starter.putExtra("out_basket", out_basket);
        context.startActivity(starter);
    }


    /**
     * Supplier and purchase route, where settlementType and isHideMul choose the labels and the
     * request. No basket fee is sent, so its label stays hidden.
     */
    public static void start(Context context, User userBean, OrderSuccessBean orderSuccessBean, int settlementType, boolean isHideMul) {
        Intent starter = new Intent(context, PayNewActivity.class);
        starter.putExtra("userBean", userBean);
        starter.putExtra("orderSuccessBean", orderSuccessBean);
        starter.putExtra("settlementType", settlementType);
        starter.putExtra("isHideMul", isHideMul);
        context.startActivity(starter);
    }


    public void onNext() {
    }

    /**
     * Every single-channel button shows the collected field and the plain totals and hides the
     * channel list. The multiple button does the reverse and also hides the arrears line.
     */
    @OnClick({R.id.text_back, R.id.image_back, R.id.item_date, R.id.btn_add, R.id.pay_cash, R.id.pay_zhifubao, R.id.pay_wechat, R.id.pay_bank_card, R.id.pay_qrcode, R.id.pay_multiple, R.id.cl_parent, R.id.cl_content})
    public void OnClick(View v) {

        switch (v.getId()) {
            // Tapping the background dismisses the soft keyboard.
            case R.id.cl_parent:
            case R.id.cl_content:
                KeyboardUtils.hideSoftInput(v);
                break;
            case R.id.image_back:
            case R.id.text_back:
                finish();
                break;
            case R.id.btn_add:
                onConfirm();
                break;
            // The calendar is shown as an overlay, and its callbacks hide it again.
            case R.id.item_date:
                KeyboardUtils.hideSoftInput(v);
                calendarList.setVisibility(View.VISIBLE);
                break;
            case R.id.pay_cash:
                mPayIndex = 0;
                setPayWay(mPayIndex);
                ll_multiple.setVisibility(View.GONE);
                ll_total1.setVisibility(View.GONE);
                tv_contain_basket.setGravity(Gravity.CENTER_HORIZONTAL);
                ll_total2.setVisibility(View.VISIBLE);
                item_gathering.setVisibility(View.VISIBLE);
                break;
            case R.id.pay_zhifubao:
                mPayIndex = 1;
                setPayWay(mPayIndex);
                ll_multiple.setVisibility(View.GONE);
                ll_total1.setVisibility(View.GONE);
                tv_contain_basket.setGravity(Gravity.CENTER_HORIZONTAL);
                ll_total2.setVisibility(View.VISIBLE);
                item_gathering.setVisibility(View.VISIBLE);
                break;
            case R.id.pay_wechat:
                mPayIndex = 2;
                setPayWay(mPayIndex);
                ll_multiple.setVisibility(View.GONE);
                ll_total1.setVisibility(View.GONE);
                tv_contain_basket.setGravity(Gravity.CENTER_HORIZONTAL);
                ll_total2.setVisibility(View.VISIBLE);
                item_gathering.setVisibility(View.VISIBLE);
                break;
            case R.id.pay_bank_card:
                mPayIndex = 3;
                setPayWay(mPayIndex);
                ll_multiple.setVisibility(View.GONE);
                ll_total1.setVisibility(View.GONE);
                tv_contain_basket.setGravity(Gravity.CENTER_HORIZONTAL);
                ll_total2.setVisibility(View.VISIBLE);
                item_gathering.setVisibility(View.VISIBLE);
                break;
            case R.id.pay_multiple:
                mPayIndex = 5;
                setPayWay(mPayIndex);
                ll_multiple.setVisibility(View.VISIBLE);
                ll_total1.setVisibility(View.VISIBLE);
                tv_arrears_money1.setVisibility(View.GONE);
                tv_contain_basket.setGravity(Gravity.LEFT);
                ll_total2.setVisibility(View.GONE);
                item_gathering.setVisibility(View.GONE);
                break;
            case R.id.pay_qrcode:
                mPayIndex = 4;
                setPayWay(mPayIndex);
                ll_multiple.setVisibility(View.GONE);
                ll_total1.setVisibility(View.GONE);
                tv_contain_basket.setGravity(Gravity.CENTER_HORIZONTAL);
                ll_total2.setVisibility(View.VISIBLE);
                item_gathering.setVisibility(View.VISIBLE);
                // The QR code is requested only once and reused on later taps; onlinePay shows it
                // when it arrives.
                if (qrCodeStr == null || TextUtils.isEmpty(qrCodeStr)) {
                    onlinePay();
                } else {
                    showQrCodeDialog();
                }
                break;
        }
    }

    /**
     * Creates the order and settles it in one request. It is reached only when no order detail is
     * loaded and it dereferences mOrderSuccessBean, so the start path must have sent that extra.
     */
    private void addOrderAndSettlement() {
        ICallBackPay callBack = new ICallBackPay() {
            @Override
            public void onSuccess(String result) {
                try {
                    // The response is parsed into AddAndSettlementBean. Any exception here, such
                    // as missing data or a missing newGather, is logged and the screen stays open.
                    MqResult<AddAndSettlementBean> mqResult = JsonUtil.parseObject(result, new TypeReference<MqResult<AddAndSettlementBean>>() {
                    });
                    AddAndSettlementBean bean = mqResult.getData();

                    // The toast shows mGatheringMoneyStr, which holds the starting total.
                    if (settlementType == 1) {
                        MyToast.showToast(mContext, "收银成功 实收：" + mGatheringMoneyStr);
                        ActivityUtils.finishActivity(ArrearsDetailActivity.class);
                    } else {
                        // Closes the order editing screens and posts a PaySuccessTipBean with what
                        // 10017 on the default EventBus. When a summary bean exists, the server's
                        // id, number and total are copied into it before AddOrderSuccessActivity
                        // opens.
                        ActivityUtils.finishActivity(OrderConfirmActivity.class);
                        ActivityUtils.finishActivity(OrderGoodsEditActivity.class);
                        Message msg = new Message();
                        msg.what = 10017;
                        msg.obj = new PaySuccessTipBean("", mPayBean.getGatheringMoney(), bean.getNewGather().getId() + "", true);
                        EventBus.getDefault().post(msg);


                        if (mOrderSuccessBean != null) {
                            mOrderSuccessBean.setOrder_id(bean.getOrder_id() + "");
                            mOrderSuccessBean.setOrderno(bean.getOrderno());
                            mOrderSuccessBean.setTotal_money(bean.getTotal_money() + "");
                            AddOrderSuccessActivity.start(mContext, CommonUtil.format2(bean.getTotal_money()), "0", mUserBean, mOrderSuccessBean, false);
                        }
                    }

                    finish();
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext, result);
            }

            @Override
            public void onError(String result) {
                // Only onError clears the guard here, and this method itself neither checks nor
                // sets it.
                isUnSettlementable = false;
            }
        };
        // Signs: amounts get "-" when isNegative, while the adjustment always gets "-", so an
        // unsigned adjustment of 5 is sent as "-5" in both cases.
        RetrofitHelper.getInstance().addOrderAndSettlement(callBack,
                mUserBean.getId(),
                mStartDate,
                (isNegative ? "-" : "") + mOrderSuccessBean.getTotal_money(),
                mOrderSuccessBean.getRemark(),
                mAddress,
                jsonList,
                (isNegative ? "-" : "") + CommonUtil.format2Str(mPayBean.getReceivableMoney1()) + "",
                "-" + mPayBean.getAdjustMoney(),
                (isNegative ? "-" : "") + mPayBean.getGatheringMoney(),
                (isNegative ? "-" : "") + mPayBean.getArrearMoney() + "",
                mPayIndex + "",
                et_remark.getText().toString(),
                inBasket,
                outBasket,
                otherFeeJsonStr,
                (isNegative ? "-" : "") + mPayBean.getCash(),
                (isNegative ? "-" : "") + mPayBean.getZhifubao(),
                (isNegative ? "-" : "") + mPayBean.getWechat(),
                (isNegative ? "-" : "") + mPayBean.getBankCard(),
                "0",
                mOrderSuccessBean.getOrderno(),
                mDate
        );
    }

    /**
     * Same request shape as the create call but for the loaded order. Order id, date, remark and
     * address come from mOrderDetailBean, and mPayIndex is sent as an int.
     */
    private void updateOrderAndSettlement() {
        ICallBackPay callBack = new ICallBackPay() {
            @Override
            public void onSuccess(String result) {
                try {
                    MqResult<AddAndSettlementBean> mqResult = JsonUtil.parseObject(result, new TypeReference<MqResult<AddAndSettlementBean>>() {
                    });
                    AddAndSettlementBean bean = mqResult.getData();

                    // Closes the order editing screens. The summary update below needs a summary
                    // bean, which the edit start path does not send.
                    ActivityUtils.finishActivity(OrderEditActivity.class);
                    ActivityUtils.finishActivity(OrderGoodsChangeEditActivity.class);


                    if (mOrderSuccessBean != null) {
                        mOrderSuccessBean.setOrder_id(bean.getOrder_id() + "");
                        mOrderSuccessBean.setOrderno(bean.getOrderno());
                        mOrderSuccessBean.setTotal_money(bean.getTotal_money() + "");
                        AddOrderSuccessActivity.start(mContext, CommonUtil.format2(bean.getTotal_money()), "0", mUserBean, mOrderSuccessBean, false);
                    }

                    finish();
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext, result);
            }

            @Override
            public void onError(String result) {
                isUnSettlementable = false;
            }
        };
        RetrofitHelper.getInstance().updateOrderAndSettlement(callBack,
                mOrderDetailBean.getOrder().getId() + "",
                mUserBean.getId() + "",
                mOrderDetailBean.getOrder().getOrder_date(),
                mOrderDetailBean.getOrder().getRemark(),
                mOrderDetailBean.getOrder().getShipping_address(),
                jsonList,
                inBasket,
                outBasket,
                (isNegative ? "-" : "") + CommonUtil.format2Str(mPayBean.getReceivableMoney1()) + "",
                "-" + mPayBean.getAdjustMoney(),
                (isNegative ? "-" : "") + mPayBean.getGatheringMoney(),
                (isNegative ? "-" : "") + mPayBean.getArrearMoney() + "",
                mPayIndex,
                et_remark.getText().toString(),
                otherFeeJsonStr,
                0,
                "",
                (isNegative ? "-" : "") + mPayBean.getCash(),
                (isNegative ? "-" : "") + mPayBean.getZhifubao(),
                (isNegative ? "-" : "") + mPayBean.getWechat(),
                (isNegative ? "-" : "") + mPayBean.getBankCard(),
                "0",
                mDate);
    }


    /**
     * Settles an existing order. The guard is set before the request and cleared only on failure
     * or error, so a second tap while the request is pending sends nothing.
     */
    private void settlement() {
        if (isUnSettlementable) {
            return;
        }
        isUnSettlementable = true;
        ICallBackPay callBack = new ICallBackPay() {
            @Override
            public void onSuccess(String result) {
                try {
                    MqResult<AddAndSettlementBean> mqResult = JsonUtil.parseObject(result, new TypeReference<MqResult<AddAndSettlementBean>>() {
                    });
                    AddAndSettlementBean bean = mqResult.getData();


                    // settlementType 1 shows a toast with the signed collected amount and closes
                    // the arrears detail. Otherwise a tip with what 10017 is posted and the
                    // success screen is closed.
                    if (settlementType == 1) {
                        MyToast.showToast(mContext, "收银成功 实收：" + (isNegative ? "-" : "") + mPayBean.getGatheringMoney());
                        ActivityUtils.finishActivity(ArrearsDetailActivity.class);
                    } else {
                        Message msg = new Message();
                        msg.what = 10017;
                        // Unlike the create path, this tip carries the id of the settled
                        // order.
                        msg.obj = new PaySuccessTipBean(orderId(), mPayBean.getGatheringMoney(), bean.getNewGather().getId() + "");
                        EventBus.getDefault().post(msg);
                        ActivityUtils.finishActivity(AddOrderSuccessActivity.class);
                    }
                    finish();
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext, result);
                isUnSettlementable = false;
            }

            @Override
            public void onError(String result) {
                isUnSettlementable = false;
            }
        };
        // The date range comes from the starting bean and the payment date from the calendar.
        RetrofitHelper.getInstance().settlement2(callBack,
                mUserBean.getId(),
                mUserBean.getName(),
                orderId(),
                (isNegative ? "-" : "") + CommonUtil.format2Str(mPayBean.getReceivableMoney1()) + "",
                "-" + mPayBean.getAdjustMoney(),
                (isNegative ? "-" : "") + mPayBean.getGatheringMoney(),
                (isNegative ? "-" : "") + mPayBean.getArrearMoney() + "",
                mPayIndex + "",
                et_remark.getText().toString(),
                mStartDate,
                mEndDate,
                (isNegative ? "-" : "") + mPayBean.getCash(),
                (isNegative ? "-" : "") + mPayBean.getZhifubao(),
                (isNegative ? "-" : "") + mPayBean.getWechat(),
                (isNegative ? "-" : "") + mPayBean.getBankCard(),
                "0",
                mDate);
    }

    /**
     * 码支付
     */
    /**
     * The order being paid: the one just placed, or else the loaded order that is being settled.
     */
    private String orderId() {
        // Prefers the just-placed order. When neither bean is present, the detail branch
        // dereferences null.
        return "" + (mOrderSuccessBean != null ? mOrderSuccessBean.getOrder_id() : mOrderDetailBean.getOrder().getId());
    }

    private void onlinePay() {
        // QR payment shares the in-flight guard. The guard is cleared once the code arrives,
        // and later taps reuse the cached code instead.
        if (isUnSettlementable) {
            return;
        }
        isUnSettlementable = true;
        ICallBackPay callBack = new ICallBackPay() {
            @Override
            public void onSuccess(String result) {
                isUnSettlementable = false;
                try {
                    MqResult<String> mqResult = JsonUtil.parseObject(result, new TypeReference<MqResult<String>>() {
                    });
                    qrCodeStr = mqResult.getData();
                    showQrCodeDialog();
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext, result);
                isUnSettlementable = false;
            }

            @Override
            public void onError(String result) {
                isUnSettlementable = false;
            }
        };
        // The order detail id is sent as its own parameter and is 0 when a just-created order is
        // being paid.
        RetrofitHelper.getInstance().onlinePay(callBack,
                mUserBean.getId(),
                mOrderDetailBean != null ? mOrderDetailBean.getOrder().getId() : 0,
                mUserBean.getName(),
                orderId(),
                (isNegative ? "-" : "") + CommonUtil.format2Str(mPayBean.getReceivableMoney1()) + "",
                "-" + mPayBean.getAdjustMoney(),
                (isNegative ? "-" : "") + mPayBean.getGatheringMoney(),
                (isNegative ? "-" : "") + mPayBean.getArrearMoney() + "",
                mPayIndex + "",
                et_remark.getText().toString(),
                mStartDate,
                mEndDate,
                (isNegative ? "-" : "") + mPayBean.getCash(),
                (isNegative ? "-" : "") + mPayBean.getZhifubao(),
                (isNegative ? "-" : "") + mPayBean.getWechat(),
                (isNegative ? "-" : "") + mPayBean.getBankCard(),
                "0"
        );
    }

    /**
     * Does nothing until a code is cached. The dialog spans the full screen width.
     */
    private void showQrCodeDialog() {
        if (qrCodeStr == null || TextUtils.isEmpty(qrCodeStr)) {
            return;
        }

        QrCodeDialog dialog = new QrCodeDialog(mContext, qrCodeStr);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = ScreenUtils.getScreenWidth();
        window.setAttributes(p); //设置生效

        dialog.show();
    }


    /**
     * Supplier-bill route, used when isHideMul is set and settlementType is not 2. On success it
     * posts a Message with what 10031, closes the success and supplier settlement screens and
     * finishes. No guard is used, and a failure only shows a toast.
     */
    private void providerBillCheck() {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    Message msg = new Message();
                    msg.what = 10031;
                    EventBus.getDefault().post(msg);
                    ActivityUtils.finishActivity(AddOrderSuccessActivity.class);
                    ActivityUtils.finishActivity(BillProviderSettlementActivity.class);
                    finish();
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext, result);
            }

        };
        // The bill id comes from mOrderSuccessBean, so the supplier start path must pass that
        // bean.
        RetrofitHelper.getInstance().providerBillCheck(callBack,
                mOrderSuccessBean.getOrder_id(),
                (isNegative ? "-" : "") + CommonUtil.format2Str(mPayBean.getReceivableMoney1()) + "",
                (isNegative ? "-" : "") + mPayBean.getGatheringMoney(),
                "-" + mPayBean.getAdjustMoney(),
                mUserBean.getId(),
                "",
                mPayIndex + "",
                et_remark.getText().toString()
        );
    }

    /**
     * Purchase route for settlementType 2. It sends the same parameters and the same 10031 message
     * as providerBillCheck but closes the purchase settlement screen instead.
     */
    private void paySelfBatch() {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    Message msg = new Message();
                    msg.what = 10031;
                    EventBus.getDefault().post(msg);
                    ActivityUtils.finishActivity(PurchaseProviderSettlementActivity.class);
                    finish();
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext, result);
            }
        };
        RetrofitHelper.getInstance().paySelfBatch(callBack,
                mOrderSuccessBean.getOrder_id(),
                (isNegative ? "-" : "") + CommonUtil.format2Str(mPayBean.getReceivableMoney1()) + "",
                (isNegative ? "-" : "") + mPayBean.getGatheringMoney(),
                "-" + mPayBean.getAdjustMoney(),
                mUserBean.getId(),
                "",
                mPayIndex + "",
                et_remark.getText().toString()
        );
    }


    /**
     * In-flight guard for submissions. settlement and onlinePay set it before their request, and
     * onConfirm returns early while it is set. It is cleared in failure or error callbacks and
     * once a QR code arrives.
     * After a successful settlement it stays set, and the screen finishes.
     */
    private boolean isUnSettlementable;

    /**
     * Runs its checks in order before the confirmation dialog opens: a pending request blocks,
     * customer id 1 must leave no arrears, and something must be collected or adjusted unless
     * nothing is owed. mUserBean must have been set by the start path.
     */
    public void onConfirm() {


        if (isUnSettlementable) return;


        if (mUserBean.getId() == 1) {//临时客户
            // This is a string comparison with "0", so it relies on PayBean reporting zero arrears
            // as exactly "0".
            if (!mPayBean.getArrearMoney().equals("0")) {
                MyToast.showToast(mContext, "临时客户不能有下欠");
                return;
            }
        }


        // Refuses when the receivable is non-zero while both the collected amount and the
        // adjustment are "0". For example, a receivable of 50 with both fields empty is refused,
        // while a receivable of 0 passes.
        if (!(mPayBean.getReceivableMoney1() == 0 || !(mPayBean.getGatheringMoney().equals("0") && mPayBean.getAdjustMoney().equals("0")))) {
            MyToast.showToast(mContext, "实收金额不能为0");
            return;
        }


        // The request is sent only from the dialog's positive button, which picks the route.
        mDialogChange.show();
    }


}
