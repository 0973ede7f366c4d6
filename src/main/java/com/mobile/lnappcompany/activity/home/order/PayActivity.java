/*
 * Runs the cashier screen that collects payment for an order. Launch extras supply the buyer and
 * the receivable total, and a custom keypad reports every typed amount to onResult. onResult
 * recomputes the amount due, the collected amount and the arrears, depending on whether the
 * discount/overcharge field or the collected field is active and on whether the adjustment
 * subtracts or adds. showTip and hideTip pair a warning text with disabling or enabling the
 * keypad's commit. On confirm, a dialog's positive button picks one of three settlement routines
 * by buyer id and passed goods JSON, sharing the isUnSettlementable flag with onConfirm.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.activity.home.arrears.ArrearsDetailActivity;
import com.mobile.lnappcompany.customerhelper.User;
import com.mobile.lnappcompany.entity.AddAndSettlementBean;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.OrderDetailBean;
import com.mobile.lnappcompany.entity.OrderSuccessBean;
import com.mobile.lnappcompany.entity.PaySuccessTipBean;
import com.mobile.lnappcompany.listener.InputResultListener;
import com.mobile.lnappcompany.net.ICallBackPay;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.views.CustomOrderDialog;
import com.mobile.lnappcompany.widget.KeyBoardPayView;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * 收银台界面
 */

public class PayActivity extends BaseActivity implements InputResultListener {
    /**
     * Views below are injected from the layout ids named in each annotation and are read from
     * initViews onward.
     */
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.tv_customer)
    TextView tv_customer;
    @BindView(R.id.pay_cash)
    LinearLayout pay_cash;
    @BindView(R.id.pay_zhifubao)
    LinearLayout pay_zhifubao;
    @BindView(R.id.pay_wechat)
    LinearLayout pay_wechat;
    @BindView(R.id.pay_bank_card)
    LinearLayout pay_bank_card;
    @BindView(R.id.pay_qrcode)
    LinearLayout pay_qrcode;
    @BindView(R.id.tv_adjustment)
    TextView tv_adjustment;
    @BindView(R.id.tv_overcharge)
    TextView tv_overcharge;
    /**
     * Single amount input for the screen; this activity registers itself as its
     * InputResultListener, so typed text arrives in onResult and the commit key in onConfirm.
     */
    @BindView(R.id.layout_key_board)
    KeyBoardPayView layout_key_board;
    @BindView(R.id.tv_receivable_money)
    TextView tv_receivable_money;
    @BindView(R.id.cl_adjust)
    ConstraintLayout cl_adjust;
    @BindView(R.id.tv_adjust_money)
    TextView tv_adjust_money;
    @BindView(R.id.cl_gathering)
    ConstraintLayout cl_gathering;
    @BindView(R.id.cl_receivable)
    ConstraintLayout cl_receivable;
    @BindView(R.id.tv_gathering_money)
    TextView tv_gathering_money;
    @BindView(R.id.tv_arrears_money)
    TextView tv_arrears_money;
    @BindView(R.id.tv_contain_basket)
    TextView tv_contain_basket;
    /**
     * Warning line; it is shown together with setCommitEnable(false) and hidden together with
     * setCommitEnable(true), so its visibility tracks whether commit is allowed.
     */
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    /**
     * Confirmation dialog built once in initViews; its positive button is the only place that
     * starts a settlement routine.
     */
    private CustomOrderDialog mDialogChange;
    /**
     * Buyer for this payment; an id of 1 blocks selecting the collected field and, when goods JSON
     * is present, routes confirmation to creating or updating the order instead of plain
     * settlement.
     */
    private User mUserBean;
    private OrderSuccessBean mOrderSuccessBean;
    /**
     * Fixed total from the launching bean; every recomputation starts from this value.
     */
    private double mReceivableMoney = 0; //应收金额
    /**
     * Numeric form of the adjustment; it is subtracted from the receivable in discount mode and
     * added in overcharge mode.
     */
    private double mAdjustMoney = 0; //调整/多收金额
    private double mGatheringMoney = 0; //收款金额
    /**
     * Amount due after the adjustment: receivable 100 with adjustment 10 gives 90 in discount mode
     * and 110 in overcharge mode.
     */
    private double mNeedRecMoney = 0; //需要收款的金额
    /**
     * Keypad text for the adjustment field; onConfirm compares it literally with "0", so a value
     * such as "0.00" counts as non-zero there.
     */
    private String mAdjustMoneyStr = "0"; //调整/多收金额
    private String mGatheringMoneyStr = "0"; //收款金额
    /**
     * 0 makes the keypad edit the adjustment field, 1 makes it edit the collected field; onResult
     * branches on this.
     */
    private int mSelectIndex = 0; //选择收款或调整
    /**
     * 0 means the adjustment is a discount (shown with a leading minus), 1 means it is an
     * overcharge.
     */
    private int mSelectAdjustIndex = 0; //已调整或多收调整
    /**
     * 0 cash, 1 zhifubao, 2 wechat, 3 bank card, 4 QR code, matching the cases in setPayWay.
     */
    private int mPayIndex = 0; //选择支付方式
    /**
     * True while the typed overcharge is 0; in that state hasOverCharge turns any surplus
     * collected into the overcharge, and onResult does not add the adjustment back into the amount
     * due.
     */
    private boolean mIsOverZero = true; //多收金额是否为0
    private boolean isFromReturn; //是否是从退货过来的
    /**
     * Stays null when the launching overload passes no basket fee, which hides the basket-fee
     * label.
     */
    private String mBasketFee = "0";  //筐费
    private String mStartDate = "";   //送货日期
    private String mEndDate = "";     //送货日期结束
    private String mAddress = "";

    /**
     * Set only by the edit-order overload; when present it replaces the buyer and totals taken
     * from mOrderSuccessBean.
     */
    private OrderDetailBean mOrderDetailBean;  //订单详情实体 用于编辑订单
    /**
     * Goods JSON; a non-empty value together with buyer id 1 makes confirmation create or update
     * the order rather than only settle.
     */
    private String jsonList = "";   //商品信息
    private String otherFeeJsonStr = "";   //其他费用
    private String inBasket = "0"; //确认入筐
    private String outBasket = "0"; //出筐（实收）


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Extras are read in order, and the order-detail block comes after the success-bean block,
        // so an edit launch overrides buyer, totals and dates.
        text_title.setText("收银台");
        mUserBean = (User) getIntent().getSerializableExtra("userBean");
        mOrderSuccessBean = (OrderSuccessBean) getIntent().getSerializableExtra("orderSuccessBean");
        mOrderDetailBean = (OrderDetailBean) getIntent().getSerializableExtra("orderDetailBean");
        isFromReturn = getIntent().getBooleanExtra("isFromReturn", false);
        mBasketFee = getIntent().getStringExtra("basketFee");
        mStartDate = getIntent().getStringExtra("date");
        mAddress = getIntent().getStringExtra("address");
        jsonList = getIntent().getStringExtra("jsonList");
        otherFeeJsonStr = getIntent().getStringExtra("otherFeeJsonStr");
        inBasket = getIntent().getStringExtra("in_basket");
        outBasket = getIntent().getStringExtra("out_basket");
        isUnSettlementable = false;
        if (mUserBean != null) {
            tv_customer.setText("买家：" + mUserBean.getName());
            // A buyer other than id 1 starts with the keypad on the collected field; buyer id 1
            // starts on the adjustment field.
            if (mUserBean.getId() != 1) {
                mSelectIndex = 1;
            } else {
                mSelectIndex = 0;
            }
        }
        if (mBasketFee == null) {
            tv_contain_basket.setVisibility(View.GONE);
        } else {
            tv_contain_basket.setText("包含筐费(" + mBasketFee + "元)");
        }
        // Receivable, amount due and collected amount all start equal to the order total, so
        // arrears start at zero and no adjustment is applied.
        if (mOrderSuccessBean != null) {
            tv_receivable_money.setText(mOrderSuccessBean.getTotal_money());
            tv_gathering_money.setText(mOrderSuccessBean.getTotal_money());
            tv_adjust_money.setText(mSelectAdjustIndex == 0 ? "-0" : "0");
            // Double.parseDouble throws if the total is not numeric, so the launching screen must
            // pass a plain number string.
            mReceivableMoney = Double.parseDouble(mOrderSuccessBean.getTotal_money());
            mNeedRecMoney = Double.parseDouble(mOrderSuccessBean.getTotal_money());
            mGatheringMoneyStr = mOrderSuccessBean.getTotal_money() + "";
            mStartDate = mOrderSuccessBean.getStartDate() + "";
            mEndDate = mOrderSuccessBean.getEndDate() + "";
        }
        if (mOrderDetailBean != null) {
            // The edit overload passes no user, so the buyer is rebuilt from the order's customer
            // name and id here.
            mUserBean = new User(mOrderDetailBean.getOrder().getCustomer_name(), mOrderDetailBean.getOrder().getCustomer_id());
            tv_customer.setText("买家：" + mUserBean.getName());
            if (mUserBean.getId() != 1) {
                mSelectIndex = 1;
            } else {
                mSelectIndex = 0;
            }
            tv_receivable_money.setText(mOrderDetailBean.getOrder().getTotal_money());
            tv_gathering_money.setText(mOrderDetailBean.getOrder().getTotal_money());
            tv_adjust_money.setText(mSelectAdjustIndex == 0 ? "-0" : "0");
            mReceivableMoney = Double.parseDouble(mOrderDetailBean.getOrder().getTotal_money());
            mNeedRecMoney = Double.parseDouble(mOrderDetailBean.getOrder().getTotal_money());
            mGatheringMoneyStr = mOrderDetailBean.getOrder().getTotal_money() + "";
            mStartDate = mOrderDetailBean.getOrder().getOrder_date() + "";
            mEndDate = "";
        }
        // Hiding the overcharge toggle leaves only discount mode reachable, since tv_overcharge is
        // the only way to set mSelectAdjustIndex to 1.
        if (isFromReturn) {
            //退货过来的则不可多收
            tv_overcharge.setVisibility(View.GONE);
        }
        // Applies the chosen field and discount mode to the views and keypad text; wechat (index
        // 2) is the default payment method.
        setSelelctMoney(mSelectIndex);
        setSelelctAdjust(0);
        mPayIndex = 2;
        setPayWay(2);
        layout_key_board.setInputResultListener(this);
        mDialogChange = new CustomOrderDialog(mContext, CustomOrderDialog.CODE_CHOOSE) {
            @Override
            public void positionBtnClick() {
                // Buyer id 1 with goods JSON creates or updates the order; an order detail selects
                // update, otherwise create. Every other case only settles collection.
                if (mUserBean.getId() == 1 && jsonList != null && !TextUtils.isEmpty(jsonList)) {
                    if (mOrderDetailBean == null) {
                        //新建订单
                        addOrderAndSettlement();
                    } else {
                        //修改订单
                        updateOrderAndSettlement();
                    }
                } else {
                    //收款
                    settlement();
                }
            }

            @Override
            public void tipClick() {

            }
        };
        mDialogChange.setContent(getResources().getString(R.string.tip_pay));
        mDialogChange.setPositive(getResources().getString(R.string.tip_pay_confirm));
        // Dialog width is set to 80% of the screen by editing its window attributes after
        // construction.
        Window dialogWindow = mDialogChange.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        dialogWindow.setAttributes(p);
    }

    //设置选择调整还是收款
    private void setSelelctMoney(int index) {
        // Highlights the chosen field and loads its stored text into the keypad, so switching
        // fields resumes that field's last value instead of clearing it.
        switch (index) {
            case 0:
                //调整
                cl_adjust.setSelected(true);
                cl_gathering.setSelected(false);
                layout_key_board.setResultText(mAdjustMoneyStr);
                break;
            case 1:
                //收款
                cl_adjust.setSelected(false);
                cl_gathering.setSelected(true);
                layout_key_board.setResultText(mGatheringMoneyStr);
                break;
        }
    }

    //设置已调整或多收
    private void setSelelctAdjust(int index) {
        // Refreshes the adjustment label only; an empty adjustment string is shown as 0, with a
        // minus prefix in discount mode.
        switch (index) {
            case 0:
                //已调整
                tv_adjustment.setSelected(true);
                tv_overcharge.setSelected(false);
                tv_adjust_money.setText("-" + (TextUtils.isEmpty(mAdjustMoneyStr) ? 0 : mAdjustMoneyStr));
                break;
            case 1:
                //多收
                tv_adjustment.setSelected(false);
                tv_overcharge.setSelected(true);
                tv_adjust_money.setText(TextUtils.isEmpty(mAdjustMoneyStr) ? "0" : mAdjustMoneyStr);
                break;
        }
    }

    //设置支付方式选择UI
    private void setPayWay(int index) {
        // All five options are cleared first, so exactly one stays selected for indexes 0 to 4;
        // any other index leaves none selected.
        pay_cash.setSelected(false);
        pay_zhifubao.setSelected(false);
        pay_wechat.setSelected(false);
        pay_bank_card.setSelected(false);
        pay_qrcode.setSelected(false);
        switch (index) {
            case 0:
                pay_cash.setSelected(true);
                break;
            case 1:
                pay_zhifubao.setSelected(true);
                break;
            case 2:
                pay_wechat.setSelected(true);
                break;
            case 3:
                pay_bank_card.setSelected(true);
                break;
            case 4:
                pay_qrcode.setSelected(true);
                break;
        }
        layout_key_board.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_settlement;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the RxJava timer if one is live so it does not outlive the screen.
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
            timer = null;
        }
    }

    /**
     * Edit-order launch: no user or success bean is passed, so initViews derives the buyer and
     * totals from the order detail.
     */
    public static void start(Context context, OrderDetailBean orderDetailBean, String jsonList, String otherFeeJsonStr,
                             String in_basket, String out_basket) {
        //修改订单
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("orderDetailBean", orderDetailBean);
        intent.putExtra("jsonList", jsonList);
        intent.putExtra("otherFeeJsonStr", otherFeeJsonStr);
        intent.putExtra("in_basket", in_basket);
        intent.putExtra("out_basket", out_basket);
        context.startActivity(intent);
    }

    /**
     * Plain collection launch with no goods JSON, so confirmation always goes to settlement().
     */
    public static void start(Context context, User userBean, OrderSuccessBean orderSuccessBean, String basketFee) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("userBean", userBean);
        intent.putExtra("orderSuccessBean", orderSuccessBean);
        intent.putExtra("basketFee", basketFee);
        context.startActivity(intent);
    }

    /**
     * New-order launch; with buyer id 1 and non-empty jsonList, confirmation creates the order and
     * settles it together.
     */
    public static void start(Context context, User userBean, OrderSuccessBean orderSuccessBean, String basketFee,
                             String date, String address, String jsonList, String otherFeeJsonStr,
                             String in_basket, String out_basket) {
        //新建订单调用
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("userBean", userBean);
        intent.putExtra("orderSuccessBean", orderSuccessBean);
        intent.putExtra("basketFee", basketFee);
        intent.putExtra("date", date);
        intent.putExtra("address", address);
        intent.putExtra("jsonList", jsonList);
        intent.putExtra("otherFeeJsonStr", otherFeeJsonStr);
        intent.putExtra("in_basket", in_basket);
        intent.putExtra("out_basket", out_basket);
        context.startActivity(intent);
    }

    /**
     * Launch used after a return; no basket fee is passed (label hidden) and overcharge is turned
     * off in initViews.
     */
    public static void start(Context context, User userBean, OrderSuccessBean orderSuccessBean, boolean isFromReturn) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("userBean", userBean);
        intent.putExtra("orderSuccessBean", orderSuccessBean);
        intent.putExtra("isFromReturn", isFromReturn);
        context.startActivity(intent);
    }

    @Override
    public void onConfirm() {
        // A settlement request is already pending, so repeated commits are ignored until a
        // callback clears the flag.
        if (isUnSettlementable) {
            return;
        }
        // Rejects confirmation only when there is something to collect and both keypad texts are
        // exactly "0"; a zero receivable can still be confirmed.
        if (mReceivableMoney != 0 && mGatheringMoneyStr.equals("0") && mAdjustMoneyStr.equals("0")) {
            //如果实收金额和 已调整或者超收都为0 提示不能为0
            MyToast.showToast(mContext, "实收金额不能为0");
            return;
        }
        mDialogChange.show();
    }

    @Override
    public void onClearText() {
        hideTip();
    }

    @Override
    public void onNext() {

    }

    /**
     * Outstanding amount after collection; reset at each keypad update and set by hasAdjust or
     * hasOverCharge.
     */
    private double arrears;

    @Override
    public void onResult(String result) {
        // An empty keypad is treated as 0 so the parseDouble calls below do not throw on an empty
        // string.
        if (TextUtils.isEmpty(result)) {
            result = "0";
        }
        arrears = 0.0d;
        // Editing the adjustment resets the collected amount to the new amount due, so arrears are
        // shown as 0 in this branch.
        if (mSelectIndex == 0) {
            //为调整减
            mAdjustMoneyStr = result;
            mAdjustMoney = Double.parseDouble(result);
            if (mSelectAdjustIndex == 0) {
                // Discount: receivable 100 minus typed 30 gives 70; a typed 120 gives -20, and
                // hasErrorAdjust then blocks commit.
                mNeedRecMoney = CommonUtil.sub(mReceivableMoney, mAdjustMoney);
                hasErrorAdjust();
            } else {
                // Overcharge: the zero flag is refreshed from the typed value before being added,
                // e.g. 100 plus 15 gives 115.
                mIsOverZero = mAdjustMoney == 0 ? true : false;//如果多收为0
                mNeedRecMoney = CommonUtil.sum(mReceivableMoney, mAdjustMoney);
                hideTip();
            }
            mGatheringMoneyStr = CommonUtil.format2(mNeedRecMoney);
            mGatheringMoney = mNeedRecMoney;
            tv_adjust_money.setText(mSelectAdjustIndex == 0 ? "-" + result : result);
            tv_gathering_money.setText(CommonUtil.format2(mNeedRecMoney));
            tv_arrears_money.setText(getResources().getString(R.string.pay_arrears, "0"));
        } else {
            //点击填写实收
            if (mSelectAdjustIndex == 0) {
                //已调整后
                mNeedRecMoney = CommonUtil.sub(mReceivableMoney, mAdjustMoney);
            } else {
                //多收后
                if (!mIsOverZero) {
                    //如果多收不为0 需要重新赋值 needRec
                    mNeedRecMoney = CommonUtil.sum(mReceivableMoney, mAdjustMoney);
                }
            }
            mGatheringMoneyStr = result;
            mGatheringMoney = Double.parseDouble(result);
            LogTagUtils.logInfo("mGatheringMoney " + mGatheringMoney);
            // Compares the collected amount with the amount due using the rule for the current
            // mode.
            if (mSelectAdjustIndex == 0) {
                hasAdjust();
            } else {
                hasOverCharge();
            }
            tv_gathering_money.setText(result);
        }
    }

    /**
     * A discount larger than the receivable makes the amount due negative; the tip is shown and
     * commit disabled until a valid value is typed.
     */
    private void hasErrorAdjust() {
        if (mNeedRecMoney < 0) {
            tv_tip.setText("优惠金额不得大于应收金额");
            tv_tip.setVisibility(View.VISIBLE);
            layout_key_board.setCommitEnable(false);
        } else {
            hideTip();
        }
    }

    private void hasAdjust() {
        // Arrears are what remains unpaid: due 90, collected 80 gives 10, shown as arrears.
        // Collecting 95 exceeds 90, so the tip shows, arrears display 0 and commit is disabled.
        arrears = CommonUtil.sub(mNeedRecMoney, mGatheringMoney);
        if (mGatheringMoney > mNeedRecMoney) {
            //收取的金额 大于应收金额
            showTip();
            tv_arrears_money.setText(getResources().getString(R.string.pay_arrears, "0"));
        } else {
            tv_arrears_money.setText(getResources().getString(R.string.pay_arrears, CommonUtil.format2(arrears)));
            hideTip();
            return;
        }
    }

    private void hasOverCharge() {
        // Absolute difference between collected and due, used as the surplus or as the arrears
        // depending on the branch below.
        arrears = Math.abs(CommonUtil.sub(mGatheringMoney, mNeedRecMoney));
        if (mGatheringMoney > mNeedRecMoney) {
            //收取的金额 大于应收金额
            showTip();
            tv_arrears_money.setText(getResources().getString(R.string.pay_arrears, "0"));
            // With no overcharge typed, the surplus becomes the overcharge: due 100, collected 120
            // makes the adjustment 20, arrears 0, and the tip is hidden again so commit is
            // allowed. With a typed overcharge the tip stays and commit remains disabled.
            if (mIsOverZero) {
                //如果多收金额为0
                mAdjustMoney = arrears;
                arrears = 0;
                mAdjustMoneyStr = CommonUtil.format2(mAdjustMoney);
                if (mAdjustMoney == 0) {
                    mAdjustMoneyStr = "0";
                }
                tv_adjust_money.setText(mAdjustMoneyStr + "");
                hideTip();
            }
        } else {
            tv_arrears_money.setText(getResources().getString(R.string.pay_arrears, CommonUtil.format2(arrears)));
            hideTip();
            return;
        }
    }

    private void showTip() {
        // The message text depends on discount or overcharge mode; commit is disabled together
        // with showing it.
        tv_tip.setText(mSelectAdjustIndex == 0 ? getResources().getString(R.string.pay_tip_1) : getResources().getString(R.string.pay_tip_2));
        tv_tip.setVisibility(View.VISIBLE);
        layout_key_board.setCommitEnable(false);
    }

    private void hideTip() {
        tv_tip.setVisibility(View.GONE);
        layout_key_board.setCommitEnable(true);
    }

    /**
     * Single click handler for every bound control; selection state changes here, and amounts are
     * recomputed only for the two mode toggles.
     */
    @OnClick({R.id.image_back, R.id.cl_adjust, R.id.text_back, R.id.cl_gathering, R.id.cl_receivable,
            R.id.pay_bank_card, R.id.pay_cash, R.id.pay_qrcode,
            R.id.tv_adjustment, R.id.tv_overcharge,
            R.id.pay_wechat, R.id.pay_zhifubao})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
            case R.id.text_back:
                finish();
                break;
            case R.id.cl_adjust:
                //选择调整
                mSelectIndex = 0;
                setSelelctMoney(mSelectIndex);
                setSelelctAdjust(mSelectAdjustIndex);
                break;
            case R.id.cl_gathering:
                //选择收款
                if (mUserBean.getId() == 1) {
                    return;
                }
                mSelectIndex = 1;
                setSelelctMoney(mSelectIndex);
                setSelelctAdjust(mSelectAdjustIndex);
                break;
            case R.id.pay_cash:
                //现金
                mPayIndex = 0;
                setPayWay(mPayIndex);
                break;
            case R.id.pay_zhifubao:
                //支付宝
                mPayIndex = 1;
                setPayWay(mPayIndex);
                break;
            case R.id.pay_wechat:
                //微信
                mPayIndex = 2;
                setPayWay(mPayIndex);
                break;
            case R.id.pay_bank_card:
                //刷卡(银行卡)
                mPayIndex = 3;
                setPayWay(mPayIndex);
                break;
            case R.id.pay_qrcode:
                //扫码
                mPayIndex = 4;
                setPayWay(mPayIndex);
                break;
            // Switching to discount forces the adjustment field, recomputes due as receivable
            // minus adjustment and resets collected to that value; a negative due blocks commit,
            // otherwise hasAdjust sees collected equal to due and hides the tip.
            case R.id.tv_adjustment:
                //已调整
                mSelectAdjustIndex = 0;
                mSelectIndex = 0;
                setSelelctMoney(mSelectIndex);
                setSelelctAdjust(mSelectAdjustIndex);
                mNeedRecMoney = CommonUtil.sub(mReceivableMoney, mAdjustMoney);
                mGatheringMoney = mNeedRecMoney;
                mGatheringMoneyStr = CommonUtil.format2(mGatheringMoney);
                tv_gathering_money.setText(mGatheringMoneyStr);
                tv_arrears_money.setText(getResources().getString(R.string.pay_arrears, "0"));
                if (mNeedRecMoney < 0) {
                    hasErrorAdjust();
                } else {
                    hasAdjust();
                }
                break;
            // Switching to overcharge adds the stored adjustment instead, resets collected to the
            // new due and refreshes the zero flag before hasOverCharge, which with collected equal
            // to due shows 0 arrears and enables commit.
            case R.id.tv_overcharge:
                //多收
                mSelectAdjustIndex = 1;
                mSelectIndex = 0;
                setSelelctMoney(mSelectIndex);
                setSelelctAdjust(mSelectAdjustIndex);
                mNeedRecMoney = CommonUtil.sum(mReceivableMoney, mAdjustMoney);
                mGatheringMoney = mNeedRecMoney;
                mGatheringMoneyStr = CommonUtil.format2(mGatheringMoney);
                tv_gathering_money.setText(CommonUtil.format2(mNeedRecMoney));
                tv_arrears_money.setText(getResources().getString(R.string.pay_arrears, "0"));
                mIsOverZero = mAdjustMoney == 0 ? true : false;//如果多收为0
                hasOverCharge();
                break;
        }
    }

    @Override
    public void onHide() {

    }

    /**
     * Only disposed in onDestroy.
     */
    private Disposable timer;
    /**
     * Set true when settlement() starts; every callback path of that request except a successful
     * finish clears it, which lets onConfirm accept input again.
     */
    private boolean isUnSettlementable;

    /**
     * 通过编辑订单进行更新收款
     */
    private void updateOrderAndSettlement() {
        // Callback for editing an existing order and collecting payment; on success it closes both
        // order-edit screens and this one.
        new ICallBackPay() {
            @Override
            public void onSuccess(String result) {
                // A parse failure is only logged; the screen stays open and no flag is reset here.
                try {
                    MqResult<AddAndSettlementBean> mqResult = JsonUtil.parseObject(result, new TypeReference<MqResult<AddAndSettlementBean>>() {
                    });
                    AddAndSettlementBean newBean = mqResult.getData();
                    //订单修改和收款成功
                    ActivityUtils.finishActivity(OrderEditActivity.class);
                    ActivityUtils.finishActivity(OrderGoodsChangeEditActivity.class);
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
    }

    /**
     * 通过新建页面跳转进行添加和收款
     */
    private void addOrderAndSettlement() {
        // Callback for creating an order with payment. After a return it shows the collected
        // amount and closes the arrears screen; otherwise it closes the order confirm and goods
        // edit screens, posts the success message and closes the add-order-success screen.
        new ICallBackPay() {
            @Override
            public void onSuccess(String result) {
                try {
                    MqResult<AddAndSettlementBean> mqResult = JsonUtil.parseObject(result, new TypeReference<MqResult<AddAndSettlementBean>>() {
                    });
                    AddAndSettlementBean newBean = mqResult.getData();
                    if (isFromReturn) {
                        MyToast.showToast(mContext, "收银成功 实收：" + mGatheringMoneyStr);
                        ActivityUtils.finishActivity(ArrearsDetailActivity.class);
                    } else {
                        ActivityUtils.finishActivity(OrderConfirmActivity.class);
                        ActivityUtils.finishActivity(OrderGoodsEditActivity.class);
                        Message message = new Message();
                        // Posted on the default EventBus with what 10017, which subscribers must
                        // match to receive the payment tip.
                        message.what = 10017;
                        // The order id is left empty here; the message carries the collected
                        // amount and the new gather record id.
                        message.obj = new PaySuccessTipBean("", mGatheringMoneyStr, newBean.getNewGather().getId() + "");
                        EventBus.getDefault().post(message);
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
            }

            @Override
            public void onError(String result) {
                isUnSettlementable = false;
            }
        };
    }

    /**
     * 收款
     */
    private void settlement() {
        // The flag is checked and set before the request callback is built, so a second
        // confirmation while one is pending does nothing.
        if (!isUnSettlementable) {
            isUnSettlementable = true;
            new ICallBackPay() {
                @Override
                public void onSuccess(String result) {
                    try {
                        MqResult<AddAndSettlementBean> mqResult = JsonUtil.parseObject(result, new TypeReference<MqResult<AddAndSettlementBean>>() {
                        });
                        AddAndSettlementBean newBean = mqResult.getData();
                        if (isFromReturn) {
                            MyToast.showToast(mContext, "收银成功 实收：" + mGatheringMoneyStr);
                            ActivityUtils.finishActivity(ArrearsDetailActivity.class);
                        } else {
                            Message message = new Message();
                            message.what = 10017;
                            // Uses the launching order's id when a success bean was passed,
                            // otherwise an empty id, plus the collected amount and the new gather
                            // id.
                            message.obj = new PaySuccessTipBean(mOrderSuccessBean != null ? mOrderSuccessBean.getOrder_id() + "" : "", mGatheringMoneyStr, newBean.getNewGather().getId() + "");
                            EventBus.getDefault().post(message);
                            ActivityUtils.finishActivity(AddOrderSuccessActivity.class);
                        }
                        finish();
                    } catch (Exception e) {
                        // If parsing or reading the response fails, the flag is cleared and a
                        // failure toast shown so the user can retry.
                        LogTagUtils.logInfo("Exception" + e.getMessage());
                        isUnSettlementable = false;
                        MyToast.showToast(mContext, "收款失败");
                    }
                }

                @Override
                public void onFail(String result) {
                    // The server message is shown and the flag cleared so confirmation can be
                    // tried again.
                    MyToast.showToast(mContext, result);
                    isUnSettlementable = false;
                }

                @Override
                public void onError(String result) {
                    isUnSettlementable = false;
                }
            };
        }
    }

}
