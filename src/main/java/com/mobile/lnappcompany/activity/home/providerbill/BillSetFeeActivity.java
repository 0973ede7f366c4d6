/*
 * Sets the fees on a goods owner's settlement bill before it is submitted. start() passes in the
 * draft bill and the sales summary. initDatas() turns them into a fee list of three fixed rows
 * (agency, unloading, tax) followed by extra fees, plus a list of leftover goods. Tapping a fixed
 * row opens a bottom panel where a rate and a fee amount convert into each other according to a
 * basis in mType. After every fee change, calRemain() subtracts all fees from the sales total. A
 * custom keypad edits leftover goods values, EventBus messages add, delete or replace rows, and
 * the throttled add button posts everything through RetrofitHelper.
 */
package com.mobile.lnappcompany.activity.home.providerbill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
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
import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.activity.batch.EditBatchFeeActivity;
import com.mobile.lnappcompany.adapter.AdapterBillFeeList;
import com.mobile.lnappcompany.adapter.AdapterEndGoodsList;
import com.mobile.lnappcompany.customerhelper.User;
import com.mobile.lnappcompany.entity.AddBillBean;
import com.mobile.lnappcompany.entity.AddFeeBean;
import com.mobile.lnappcompany.entity.BillFeeBean;
import com.mobile.lnappcompany.entity.FeeItemBean;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.ProviderGoodsSumBean;
import com.mobile.lnappcompany.listener.InputResultListener;
import com.mobile.lnappcompany.listener.ItemBatchClickListener;
import com.mobile.lnappcompany.listener.ItemChildClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.net.helper.MyOnSubscribe;
import com.mobile.lnappcompany.utils.CenterLayoutManager;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.utils.UserUtil;
import com.mobile.lnappcompany.views.ButtomFeeTypeDialog;
import com.mobile.lnappcompany.views.CustomOrderDialog;
import com.mobile.lnappcompany.widget.KeyBoardView1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.functions.Action1;

/**
 * Implements ItemBatchClickListener to receive fee list row and delete-icon clicks from
 * AdapterBillFeeList, and InputResultListener to receive keystrokes from the KeyBoardView1 keypad
 * used on leftover goods.
 */
public class BillSetFeeActivity extends BaseActivity implements ItemBatchClickListener, InputResultListener {

    @BindView(R.id.ll_select_money)
    LinearLayout ll_select_money;
    @BindView(R.id.ll_select_weight)
    LinearLayout ll_select_weight;
    @BindView(R.id.ll_select_amount)
    LinearLayout ll_select_amount;
    @BindView(R.id.btn_add)
    Button btn_add;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    private AdapterBillFeeList adapter;
    /**
     * Fee rows in a fixed order: index 0 is the agency fee, 1 the unloading fee, 2 the tax, and 3
     * onward the extra fees. addProviderBill and the bottom panel both depend on this order, and
     * the extra-fee loop starts at 3.
     */
    private List<FeeItemBean> mList = new ArrayList<>();

    @BindView(R.id.layout_bottom)
    ConstraintLayout layout_bottom;
    @BindView(R.id.recycler_view_end_goods)
    RecyclerView recycler_view_end_goods;
    private AdapterEndGoodsList adapterEndGoods;
    /**
     * Leftover goods rows. Both initDatas and the goods-selection event replace this reference
     * outright, so the adapter is handed the new list with setNewData each time.
     */
    private List<ProviderGoodsSumBean.BillDetailsLastBean> mListEndGoods = new ArrayList<>();

    @BindView(R.id.text_right1)
    TextView text_right1;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.tv_fee_type)
    TextView tv_fee_type;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_input_count)
    TextView tv_input_count;
    @BindView(R.id.et_car_no)
    TextView et_car_no;
    @BindView(R.id.et_remark)
    TextView et_remark;
    @BindView(R.id.tv_num3)
    TextView tv_num3;
    @BindView(R.id.tv_set_money)
    TextView tv_set_money;
    @BindView(R.id.tv_goods_remain_money)
    TextView tv_goods_remain_money;
    @BindView(R.id.tv_type_rate_title)
    TextView tv_type_rate_title;
    @BindView(R.id.tv_service_fee)
    TextView tv_service_fee;
    @BindView(R.id.tv_type_title)
    TextView tv_type_title;
    @BindView(R.id.et_rate)
    EditText et_rate;
    @BindView(R.id.et_service_fee)
    EditText et_service_fee;
    @BindView(R.id.layout_key_board)
    KeyBoardView1 layout_key_board;
    @BindView(R.id.tv_add_end_goods)
    TextView tv_add_end_goods;
    @BindView(R.id.ll_bottom1)
    LinearLayout ll_bottom1;
    @BindView(R.id.ll_select)
    LinearLayout ll_select;
    @BindView(R.id.line1)
    View line1;

    /**
     * Both beans come from intent extras under the keys written by start(), so a change to those
     * keys must be made in both places.
     */
    private AddBillBean mAddBillBean;
    private ProviderGoodsSumBean mProviderGoodsSumBean;
    private ButtomFeeTypeDialog mButtomFeeTypeDialog;
    private CustomOrderDialog mDialogDelete;
    /**
     * mSelect is the fee row index currently being edited or about to be deleted. mType is the
     * basis for converting a rate: 0 means sales money, 1 means sales weight, 2 means sales
     * quantity.
     */
    private int mSelect, mType;
    /**
     * Rate-to-fee and fee-to-rate watchers. Each one writes into the other field, so the code
     * attaches at most one at a time, chosen by focus, to stop them from triggering each other
     * endlessly.
     */
    private TextWatcher mTwRate ,mTwService;
    /**
     * Label of the fee being edited, used in the rate title and in the empty-field toasts on
     * submit.
     */
    private String mFeeName = "";
    private String mServiceType = "";
    // 剩余结算金额
    private double mRemainMoney;
    private View.OnFocusChangeListener mRateFocusChangedListener ,mServiceFocusChangedListener;
    //货主销售总额
    private double mTotalMoney;
    /**
     * Leftover goods row the keypad is editing, and its position in mListEndGoods. onNext advances
     * the position and wraps it.
     */
    private ProviderGoodsSumBean.BillDetailsLastBean mCurGoods;
    private int mCurIndex;
    /**
     * True when UserUtil.getRoundNumber returns 0. Fee amounts are then formatted with
     * CommonUtil.format0 instead of format2Str, both in the list rows and in the fee field.
     */
    private boolean keepZero ;
    /**
     * Count and weight views inside the leftover goods footer, captured in initRecyclerView so
     * that calTotal can update them.
     */
    private TextView tv_end_goods_count ,tv_end_goods_weight ;
    /**
     * Kept as a field so that taps and onNext can scroll the leftover goods list to the selected
     * row.
     */
    private CenterLayoutManager mLinearLayoutManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //软键盘弹出时调整布局大小
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_bill_set_fee;
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("货主结算单");
        text_right1.setText("添加费用");
        text_right1.setVisibility(View.VISIBLE);
        // The rounding setting is read once here. The leftover goods code reads
        // UserUtil.getRoundNumber again each time a row is selected.
        keepZero = UserUtil.getRoundNumber(mContext)==0;
        mAddBillBean = (AddBillBean) getIntent().getSerializableExtra("addBillBean");
        mProviderGoodsSumBean = (ProviderGoodsSumBean) getIntent().getSerializableExtra("providerGoodsSumBean");
        tv_num3.setSelected(true);
        tv_set_money.setSelected(true);
        // Creates the adapters before anything else, because the dialogs and initDatas later call
        // setNewData on them.
        initRecyclerView();
        // When the rate field gains focus, this hides the goods keypad, detaches the fee watcher
        // and attaches the rate watcher, so typing a rate fills in the fee. On blur it detaches
        // the rate watcher, leaving neither attached.
        mRateFocusChangedListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                LogTagUtils.logInfo("et_ratehasFocus==================" + hasFocus);
                if (hasFocus) {
                    showOrHideKeyboard(false);
                    et_service_fee.removeTextChangedListener(mTwService);
                    et_rate.addTextChangedListener(mTwRate);
                }else {
                    et_rate.removeTextChangedListener(mTwRate);
                }
            }
        };
        // Mirror of the rate listener: typing a fee fills in the rate, and the rate watcher is
        // detached so that writing et_rate does not call calFee again.
        mServiceFocusChangedListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                LogTagUtils.logInfo("et_service_feehasFocus==================" + hasFocus);
                if (hasFocus) {
                    showOrHideKeyboard(false);
                    et_rate.removeTextChangedListener(mTwRate);
                    et_service_fee.addTextChangedListener(mTwService);
                }else {
                    et_service_fee.removeTextChangedListener(mTwService);
                }
            }
        };
        et_rate.setOnFocusChangeListener(mRateFocusChangedListener);
        et_service_fee.setOnFocusChangeListener(mServiceFocusChangedListener);

        // The remark and plate-number fields close the goods keypad on any focus change, because
        // the system keyboard will be used instead.
        et_remark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                    showOrHideKeyboard(false);
            }
        });
        et_car_no.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                showOrHideKeyboard(false);
            }
        });
        // Each edit of the rate recomputes the fee amount through calFee.
        mTwRate = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calFee();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };


        // Derives the rate from a typed fee. For basis 0 with a total of 5000 and a fee of 100,
        // the rate is 100 / 5000 × 100 = 2. For basis 2 with 40 pieces and a fee of 20, the rate
        // is 20 / 40 = 0.5 per piece, with no ×100. A zero denominator leaves the rate at 0.
        mTwService = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String input = et_service_fee.getText().toString().trim();
                // Skips empty or half-typed input such as a lone minus sign or a trailing dot, so
                // no rate is written back while the user is still typing.
                if (TextUtils.isEmpty(input) || input.endsWith(".") || input.equals("-")) {
                    return;
                }
                double rate = 0 ;
                if (mType == 0) {
                    if(mTotalMoney != 0 ){
                        rate = CommonUtil.mul(CommonUtil.div(Double.parseDouble(input) , mTotalMoney ,4) , 100);
                    }
                } else if (mType == 1) {
                    if(Double.parseDouble(mProviderGoodsSumBean.getBillMain().getSale_weight()) != 0 ){
                        rate = CommonUtil.mul(CommonUtil.div(Double.parseDouble(input) , Double.parseDouble(mProviderGoodsSumBean.getBillMain().getSale_weight())  ,4) , 100);
                    }
                } else {
                    if( mProviderGoodsSumBean.getBillMain().getSale_amount() != 0 ){
                        rate =  CommonUtil.div(Double.parseDouble(input) , mProviderGoodsSumBean.getBillMain().getSale_amount()  ,4);
                    }
                }
                // This write does not call calFee back, because the rate watcher was removed when
                // the fee field gained focus.
                et_rate.setText(CommonUtil.format2(rate));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // Keeps the character counter next to the remark in step with its length, shown out of
        // 500.
        et_remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int len = et_remark.getText().toString().length();
                tv_input_count.setText(len + "/500");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The fee type dialog returns a basis index and applies it to both the agency and
        // unloading rows. Each row is relabeled by resetFee, and recalFee recomputes its money
        // from its stored rate. The fee watcher is detached first so that a later calFee write is
        // not converted back into a rate.
        mButtomFeeTypeDialog = new ButtomFeeTypeDialog(mContext) {
            @Override
            public void positionBtnClick(int content) {
                mType = content;
                et_service_fee.removeTextChangedListener(mTwService);

                resetFee( 0 );
                recalFee(0);
                resetFee( 1);
                recalFee(1);
                // The header shows the agency row's basis, which the dialog has just rewritten.
                tv_fee_type.setText(mList.get(0).getFeeType());
                adapter.setNewData(mList);
                calRemain();
            }
        };
        // Confirmation for the delete icon. It removes the row at mSelect, which onItemChildClick
        // set just before showing the dialog, and skips the removal if that index is past the end
        // of the list.
        mDialogDelete = new CustomOrderDialog(mContext, CustomOrderDialog.CODE_CHOOSE) {
            @Override
            public void positionBtnClick() {
                if(mSelect < mList.size()){
                    mList.remove(mSelect);
                    adapter.setNewData(mList);
                    calRemain();
                }
            }

            @Override
            public void tipClick() {

            }
        };
        mDialogDelete.setContent("是否删除费用?");
        mDialogDelete.setPositive("确定");
        mDialogDelete.setCanceledOnTouchOutside(false);
        Window dialogWindow = mDialogDelete.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth() * 0.8);//对话框宽度为屏幕宽度的80%
        dialogWindow.setAttributes(lp);
        registerEvent();
        // Must run after the views are bound, because it subscribes to btn_add clicks.
        rxAndroidClick();
    }

    /**
     * Builds both lists. The fee list reports clicks to this activity. The leftover goods list
     * gets a header and a footer, and the footer's count and weight views are kept for calTotal.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(layoutManager);
        adapter = new AdapterBillFeeList(mList);
        adapter.setItemClickListener(this);
        recycler_view.setAdapter(adapter);
        adapter.setEnableLoadMore(false);

        View headView = LayoutInflater.from(this).inflate(R.layout.item_end_goods_head, null);
        View footView = LayoutInflater.from(this).inflate(R.layout.item_end_goods_foot, null);
        tv_end_goods_count = footView.findViewById(R.id.tv_end_goods_count);
        tv_end_goods_weight = footView.findViewById(R.id.tv_end_goods_weight);
        mLinearLayoutManager = new CenterLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        recycler_view_end_goods.setLayoutManager(mLinearLayoutManager);
        adapterEndGoods = new AdapterEndGoodsList(mListEndGoods);
        adapterEndGoods.addHeaderView(headView);
        adapterEndGoods.addFooterView(footView);
        // position selects the goods row and index selects the field within that row. The text
        // fields lose focus so the keypad can take over, the previously highlighted row is cleared
        // with setCurIndex(-1), and the keypad is loaded with the new field's value.
        adapterEndGoods.setItemClickListener(new ItemChildClickListener() {
            @Override
            public void onItemClick(View view, int position, int index) {
                et_remark.clearFocus();
                et_car_no.clearFocus();
                // Ignores positions past the data rows, so mCurGoods is only set from an existing
                // element.
                if (position < mListEndGoods.size()) {
                    showOrHideKeyboard(true);
                    mCurIndex = position;
                    if(mCurGoods != null ){
                        mCurGoods.setCurIndex(-1);
                    }
                    mLinearLayoutManager.smoothScrollToPosition(recycler_view_end_goods, new RecyclerView.State(), mCurIndex);
                    mCurGoods = mListEndGoods.get(position);
                    // Each newly selected row gets the current rounding setting, because the rows
                    // do not carry it by themselves.
                    mCurGoods.setKeepZer0(UserUtil.getRoundNumber(mContext)==0 );
                    mCurGoods.setCurIndex(index);
                    layout_key_board.setResultText(CommonUtil.format2Str(Double.parseDouble(mCurGoods.getValue())));
                    layout_key_board.setDotEnable(mCurGoods.isHasDot());
                    adapterEndGoods.setNewData(mListEndGoods);
                }
            }

            @Override
            public void onDeleteSingleItem(int position) {
            }

            @Override
            public void onDeleteItem(int position) {

            }

            @Override
            public void onCopyItem(int position) {

            }

            @Override
            public void onRemarkItem(int position) {

            }

            // Relabels the keypad for the tapped field. It reads mCurGoods, so onItemClick must
            // already have set it.
            @Override
            public void onItemTitle(View view, String name, String value, String unit) {
                layout_key_board.setTitle(name);
                layout_key_board.setResultText(CommonUtil.format2Str(Double.parseDouble(mCurGoods.getValue())));
                layout_key_board.setUnit(unit);
            }
        });
        recycler_view_end_goods.setAdapter(adapterEndGoods);
        recycler_view_end_goods.setHasFixedSize(false);
        recycler_view_end_goods.setNestedScrollingEnabled(false);
    }


    /**
     * true shows the keypad, hides the system soft input and hides ll_bottom1. false hides the
     * keypad, restores ll_bottom1 and clears the selected goods field's highlight. Almost every
     * click in OnClick calls this with false first, so only one input surface is visible at a
     * time.
     */
    private void showOrHideKeyboard(boolean  isShow) {
        if(isShow){
            KeyboardUtils.hideSoftInput(et_car_no);
        }else {
            if(mCurGoods != null ){
                mCurGoods.setCurIndex(-1);
                adapterEndGoods.setNewData(mListEndGoods);
            }
        }
        layout_key_board.setVisibility(isShow ? View.VISIBLE : View.GONE);
        ll_bottom1.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }


    /**
     * throttleFirst lets only the first click in each one-second window reach addProviderBill, so
     * a double tap sends a single submit.
     */
    private void rxAndroidClick() {
        Observable.create(new MyOnSubscribe(btn_add))
                // 防止快速重复点击
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<View>() {
                    @Override
                    public void call(View s) {
                        addProviderBill();
                    }
                });
    }

    /**
     * Converts the typed rate into a fee using the sales figures from the summary. With a rate of
     * 2, basis 0 and a total of 5000, the fee is 2 / 100 × 5000 = 100. Basis 1 with a weight of
     * 300 gives 6. Basis 2 multiplies the rate per piece by the quantity, so 0.5 × 40 = 20.
     * Callers detach mTwService first, so this write is not converted back into a rate.
     */
    private void calFee() {
        String input = et_rate.getText().toString().trim();
        if (TextUtils.isEmpty(input) || input.endsWith(".") || input.equals("-")) {
            return;
        }
        double fee ;
        if (mType == 0) {
            fee =CommonUtil.mul(CommonUtil.div(Double.parseDouble(input) ,100,4) , mTotalMoney );
        } else if (mType == 1) {
            fee = CommonUtil.mul(CommonUtil.div(Double.parseDouble(input) ,100,4) , Double.parseDouble(mProviderGoodsSumBean.getBillMain().getSale_weight()));
        } else {
            fee = CommonUtil.mul(Double.parseDouble(input) ,  mProviderGoodsSumBean.getBillMain().getSale_amount() ) ;
        }
        if(keepZero){
            et_service_fee.setText(CommonUtil.format0(fee));
        }else {
            et_service_fee.setText(CommonUtil.format2Str(fee));
        }
    }

    /**
     * Same formula as calFee, but it reads the rate stored on the row at index and writes the
     * resulting money back into that row instead of into the fee field. Used for the initial load
     * and for basis changes from the dialog.
     */
    private void  recalFee(int index){
        String money = mList.get(index).getFeeRate();

        if (TextUtils.isEmpty(money) || money.endsWith(".") || money.equals("-")) {
            return;
        }
        double fee ;
        if (mType == 0) {
            fee =CommonUtil.mul(CommonUtil.div(Double.parseDouble(money) ,100,4) , mTotalMoney );
        } else if (mType == 1) {
            fee = CommonUtil.mul(CommonUtil.div(Double.parseDouble(money) ,100,4) , Double.parseDouble(mProviderGoodsSumBean.getBillMain().getSale_weight()));
        } else {
            fee = CommonUtil.mul(Double.parseDouble(money) ,  mProviderGoodsSumBean.getBillMain().getSale_amount() ) ;
        }
        mList.get(index).setFeeRate(money);
        if(keepZero){
            mList.get(index).setMoney(CommonUtil.format0(fee));
        }else {
            mList.get(index).setMoney(CommonUtil.format2Str(fee));
        }
    }

    /**
     * Everything below requires the summary extra. Without it, the fee list stays empty and only
     * the keypad listener is registered.
     */
    @Override
    protected void initDatas() {
        if (mProviderGoodsSumBean != null) {
            if(mProviderGoodsSumBean.getBillMain().getCar_no() != null &&!TextUtils.isEmpty(mProviderGoodsSumBean.getBillMain().getCar_no())){
                et_car_no.setText(mProviderGoodsSumBean.getBillMain().getCar_no());
            }
            if (mProviderGoodsSumBean.getBillDetails_last() != null) {
                // The summary's own list becomes mListEndGoods, so keypad edits change the same
                // objects the summary holds.
                mListEndGoods = mProviderGoodsSumBean.getBillDetails_last();
                adapterEndGoods.setNewData(mListEndGoods);
                calTotal();
            }

            // The sales total must be parsed before any recalFee or calRemain call below, since
            // both read mTotalMoney.
            mTotalMoney = Double.parseDouble(mProviderGoodsSumBean.getBillMain().getSale_money()) ;
            tv_fee_type.setText(mProviderGoodsSumBean.getBillMain().getService_type());
            tv_money.setText(mProviderGoodsSumBean.getBillMain().getSale_money());

            mServiceType = mProviderGoodsSumBean.getBillMain().getService_type();
            // Stored fee strings are normalised to the display format before they become row
            // money, so calRemain and the submit use the same figures the list shows.
            if(keepZero){
                mProviderGoodsSumBean.getBillMain().setService_fee(CommonUtil.format0(Double.parseDouble(mProviderGoodsSumBean.getBillMain().getService_fee())));
                mProviderGoodsSumBean.getBillMain().setUnload_fee(CommonUtil.format0(Double.parseDouble(mProviderGoodsSumBean.getBillMain().getUnload_fee())));
                mProviderGoodsSumBean.getBillMain().setTax_fee(CommonUtil.format0(Double.parseDouble(mProviderGoodsSumBean.getBillMain().getTax_fee())));

            }else {
                mProviderGoodsSumBean.getBillMain().setService_fee(CommonUtil.format2Str(Double.parseDouble(mProviderGoodsSumBean.getBillMain().getService_fee())));
                mProviderGoodsSumBean.getBillMain().setUnload_fee(CommonUtil.format2Str(Double.parseDouble(mProviderGoodsSumBean.getBillMain().getUnload_fee())));
                mProviderGoodsSumBean.getBillMain().setTax_fee(CommonUtil.format2Str(Double.parseDouble(mProviderGoodsSumBean.getBillMain().getTax_fee())));

            }

            // Adds the three fixed rows in the order the rest of the class indexes them. The tax
            // row has no basis label of its own.
            mList.add(new FeeItemBean(0, "代办费", mProviderGoodsSumBean.getBillMain().getServicefee_ratio() + "", mProviderGoodsSumBean.getBillMain().getService_type(), mProviderGoodsSumBean.getBillMain().getService_fee(), ""));
            mList.add(new FeeItemBean(0, "卸车费", mProviderGoodsSumBean.getBillMain().getUnload_ratio(), mProviderGoodsSumBean.getBillMain().getUnload_type(), mProviderGoodsSumBean.getBillMain().getUnload_fee(), ""));
            mList.add(new FeeItemBean(0, "税费", mProviderGoodsSumBean.getBillMain().getTax_ratio(), "", mProviderGoodsSumBean.getBillMain().getTax_fee(), ""));
            // Extra fees are added with flag 1 and carry their own amount and date, with no rate.
            if (mProviderGoodsSumBean.getBillFees() != null && mProviderGoodsSumBean.getBillFees().size() > 0) {
                for (int i = 0; i < mProviderGoodsSumBean.getBillFees().size(); i++) {
                    mList.add(new FeeItemBean(1, mProviderGoodsSumBean.getBillFees().get(i).getName(), "", "", mProviderGoodsSumBean.getBillFees().get(i).getMoney(), mProviderGoodsSumBean.getBillFees().get(i).getFee_date()));
                }
            }

            // The tax is always computed on sales money, so mType is forced to 0 before
            // recomputing row 2. It is then switched to the service type's basis for rows 0 and 1.
            mType = 0;
            recalFee( 2);

            if (mServiceType.equals("按销售金额")) {
                mType = 0;
            } else if (mServiceType.equals("按销售重量")) {
                mType = 1;
            } else {
                mType = 2;
            }
            recalFee( 0);
            recalFee( 1);

            adapter.setNewData(mList);
            et_remark.setText(mAddBillBean.getRemark());
            calRemain();
        }
        layout_key_board.setInputResultListener(this);
    }


    /**
     * Starts from the sales total and subtracts every row's money. For example, 5000 − 100 − 50 −
     * 0 − 30 gives 4820. The result is reformatted per keepZero, and the shown text is what
     * addProviderBill sends as the remaining amount.
     */
    private void calRemain() {
        mRemainMoney = mTotalMoney;
        for (int i = 0; i < mList.size(); i++) {
            mRemainMoney = CommonUtil.sub(mRemainMoney , Double.parseDouble(mList.get(i).getMoney()));
        }
        if (keepZero) {
            mRemainMoney = Double.parseDouble(CommonUtil.format0(mRemainMoney));
        } else {
            mRemainMoney = Double.parseDouble(CommonUtil.format2Str(mRemainMoney));
        }

        tv_goods_remain_money.setText(CommonUtil.format2(mRemainMoney));
    }

    /**
     * Sums piece counts as an int and weights through CommonUtil.sum, then writes both into the
     * footer views. An empty list shows 0.
     */
    private void calTotal(){
        double weight = 0;
        int count = 0;
        for (int i = 0; i < mListEndGoods.size(); i++) {
            count += mListEndGoods.get(i).getTotal_amount();
            weight = CommonUtil.sum(Double.parseDouble(mListEndGoods.get(i).getTotal_weight()) , weight);
        }
        tv_end_goods_count.setText(count + "");
        tv_end_goods_weight.setText(CommonUtil.format2(weight));
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onItemClick(View view, Object object) {
        // object carries the row index. Rows 0 and 1 take their basis from the row's stored type,
        // row 2 always uses the money basis, and any other row opens EditBatchFeeActivity for that
        // fee.
        int i = (int) object;
        if(i == 0){
            if(mList.get(i).getFeeType().equals("按销售重量")){
                mType = 1;
                tv_type_rate_title.setText("代办费率(%)");
            }else if (mList.get(i).getFeeType().equals("按销售数量")){
                tv_type_rate_title.setText("代办费率(元/件)");
                mType = 2;
            }else {
                tv_type_rate_title.setText("代办费率(%)");
                mType = 0;
            }
            mSelect = i;
            mFeeName = "代办费";
            resetType();
            tv_service_fee.setText("代办费(元)");
            layout_bottom.setVisibility(View.VISIBLE);
            // The watcher is attached before the row's rate is set into the field, so loading the
            // rate immediately fills the fee field through calFee.
            et_rate.addTextChangedListener(mTwRate);
            et_rate.setText( mList.get(i).getFeeRate());
        }else if(i == 1){
            if(mList.get(i).getFeeType().equals("按销售重量")){
                mType = 1;
                tv_type_rate_title.setText("代办费率(%)");
            }else if (mList.get(i).getFeeType().equals("按销售数量")){
                tv_type_rate_title.setText("代办费率(元/件)");
                mType = 2;
            }else {
                tv_type_rate_title.setText("代办费率(%)");
                mType = 0;
            }
            mSelect = i;
            mFeeName = "卸车费";
            resetType();
            tv_service_fee.setText("卸车费(元)");
            layout_bottom.setVisibility(View.VISIBLE);
            et_rate.addTextChangedListener(mTwRate);
            et_rate.setText( mList.get(1).getFeeRate());
        }else if(i == 2){
            mType = 0;
            mSelect = i;
            mFeeName = "税费";
            resetType();
            tv_type_rate_title.setText("税费率(%)");
            tv_service_fee.setText("税费(元)");
            layout_bottom.setVisibility(View.VISIBLE);
            et_rate.addTextChangedListener(mTwRate);
            et_rate.setText( mList.get(2).getFeeRate());
        }else {
            mSelect = i;
            // mSelect is kept so that a replacement row arriving later through onEvent is written
            // back at this index.
            EditBatchFeeActivity.start(mContext , null , mList.get(mSelect));
        }

    }

    @Override
    public void onItemChildClick(View view, Object object) {
        // Stores the row index for the confirmation dialog, which removes mList[mSelect] on
        // confirm.
        mSelect = (int) object;
        mDialogDelete.show();
    }

    @OnClick({R.id.text_back, R.id.image_back,
            R.id.layout_bottom, R.id.cl_parent, R.id.ll_close,R.id.et_remark,
            R.id.btn_submit, R.id.tv_clear, R.id.ll_select_weight, R.id.et_rate, R.id.et_service_fee,
             R.id.ll_select_money, R.id.ll_select_amount,
            R.id.text_right1, R.id.cl_fee_type, R.id.ll_add_end_goods,R.id.cl_add_fee})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.text_back:
            case R.id.image_back:
                showOrHideKeyboard(false);
                finish();
                break;
            case R.id.layout_bottom:
                showOrHideKeyboard(false);
                CommonUtil.hideInputSoftFromWindowMethod(mContext,view);
                break;
            case R.id.cl_parent:
                showOrHideKeyboard(false);
                break;
            case R.id.et_remark:
                showOrHideKeyboard(false);
                showKeyboard(view);
                break;
            // Both watchers are detached first so that clearing the fields below does not trigger
            // a conversion. Both fields must be filled in, then the selected row gets the basis
            // label from resetFee along with the typed rate and amount.
            case R.id.btn_submit:
                et_rate.removeTextChangedListener(mTwRate);
                et_service_fee.removeTextChangedListener(mTwService);
                if (TextUtils.isEmpty(et_rate.getText().toString().trim())) {
                    MyToast.showToast(mContext, mFeeName + "率不能为空");
                    return;
                }
                if (TextUtils.isEmpty(et_service_fee.getText().toString().trim())) {
                    MyToast.showToast(mContext, mFeeName + "不能为空");
                    return;
                }
                resetFee( mSelect);
                mList.get(mSelect).setFeeRate(et_rate.getText().toString().trim());
                mList.get(mSelect).setMoney(et_service_fee.getText().toString().trim());
                et_rate.setText("");
                et_service_fee.setText("");
                adapter.setNewData(mList);
                calRemain();
                layout_bottom.setVisibility(View.GONE);
                KeyboardUtils.hideSoftInput(et_rate);
                break;
            // Closes the panel without touching the row. The field contents are left as they were
            // for the next time the panel opens.
            case R.id.ll_close:
                KeyboardUtils.hideSoftInput(view);
                et_rate.removeTextChangedListener(mTwRate);
                et_service_fee.removeTextChangedListener(mTwService);

                layout_bottom.setVisibility(View.GONE);
                adapter.setNewData(mList);
                break;
            case R.id.tv_clear:
                showOrHideKeyboard(false);
                et_remark.setText("");
                break;
            // Each basis button detaches the fee watcher and then lets resetType recompute the fee
            // from the rate currently in the field.
            case R.id.ll_select_weight:
                showOrHideKeyboard(false);
                et_service_fee.removeTextChangedListener(mTwService);
                mType = 1;
                resetType();
                break;

            case R.id.ll_select_money:
                showOrHideKeyboard(false);
                et_service_fee.removeTextChangedListener(mTwService);
                mType = 0;
                resetType();
                break;
            case R.id.ll_select_amount:
                showOrHideKeyboard(false);
                et_service_fee.removeTextChangedListener(mTwService);
                mType = 2;
                resetType();
                break;
            case R.id.text_right1:
            case R.id.cl_add_fee:
                showOrHideKeyboard(false);
                AddFeeActivity.start(mContext, null ,true);
                break;
            case R.id.cl_fee_type:
                showOrHideKeyboard(false);
                mButtomFeeTypeDialog.show();
                break;
            case R.id.et_rate:
                showOrHideKeyboard(false);
                et_rate.setSelection(et_rate.getText().toString().length());
                showKeyboard(et_rate);

                break;
            case R.id.et_service_fee:
                showOrHideKeyboard(false);
                et_service_fee.setSelection(et_service_fee.getText().toString().length());
                showKeyboard(et_service_fee);
                break;
            // Passes the current leftover goods list on to the selection screen. The provider id
            // goes through Integer.parseInt, so it must be a numeric string.
            case R.id.ll_add_end_goods:
                showOrHideKeyboard(false);
                if(mCurGoods != null){
                    mCurGoods.setCurIndex(-1);
                }
                BillChooseGoodsActivity.start(mContext , new User(mAddBillBean.getProvider_name() ,  Integer.parseInt(mAddBillBean.getProvider_id()))  ,mListEndGoods);

                break;

        }
    }

    /**
     * Writes the basis label for mType onto row i, and for row 0 also updates mServiceType.
     * Nothing is recalculated here, so callers follow it with recalFee or set the money
     * themselves.
     */
    private void resetFee(int i) {
        if (mType == 1) {
            mList.get(i).setFeeType("按销售重量");
            if (i == 0) {
                mServiceType = "按销售重量";
            }
        } else if (mType == 2) {
            mList.get(i).setFeeType("按销售数量");
            if (i == 0) {
                mServiceType = "按销售重量";
            }
        } else {
            mList.get(i).setFeeType("按销售金额");
            if (i == 0) {
                mServiceType = "按销售重量";
            }
        }
    }




    /**
     * Highlights exactly one basis button and sets the rate title suffix, percent for money and
     * weight and yuan per piece for quantity. It then recomputes the fee from the rate in the
     * field. An mType outside 0 to 2 leaves all three buttons unselected.
     */
    private void resetType() {
        ll_select_money.setSelected(false);
        ll_select_weight.setSelected(false);
        ll_select_amount.setSelected(false);

        switch (mType) {
            case 0:
                ll_select_money.setSelected(true);
                tv_type_rate_title.setText(mFeeName + "(%)");
                break;
            case 1:
                ll_select_weight.setSelected(true);
                tv_type_rate_title.setText(mFeeName + "(%)");
                break;
            case 2:
                ll_select_amount.setSelected(true);
                tv_type_rate_title.setText(mFeeName + "(元/件)");
                break;
        }
        calFee();
    }

    private void showKeyboard(View etContent) {
        KeyboardUtils.showSoftInput(etContent);
    }




    /**
     * Requests the sales summary with the draft bill's provider, counting mode, batch, dates and
     * old id. On success it empties the fee list and refreshes the adapter. Parse errors are only
     * logged, and a failure is shown as a toast.
     */
    private void getProviderGoodsSum() {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    MqResult<ProviderGoodsSumBean> mqResult = JsonUtil.parseObject(
                            result,
                            new TypeReference<MqResult<ProviderGoodsSumBean>>() {
                            });
                    ProviderGoodsSumBean providerGoodsSumBean = mqResult.getData();
                    mList.clear();
                    adapter.setNewData(mList);
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext, result);
            }
        };
        RetrofitHelper.getInstance().getProviderGoodsSum(callBack, mAddBillBean.getProvider_id(), mAddBillBean.getCount_way()
                , mAddBillBean.getBatch_id(), mAddBillBean.getStart_date(), mAddBillBean.getEnd_date(), mAddBillBean.getOld_id());
    }

    //==========================================================================================================
    // 添加货主账单
    //==========================================================================================================
    private void addProviderBill() {
        // Only the rows from index 3 onward are sent as extra fees. Each date is cut at the first
        // "T", so a date with a time keeps only its date part, and a date without a "T" is sent
        // whole.
        List<BillFeeBean> listBillFee = new ArrayList<>();
        for (int i = 3; i < mList.size(); i++) {
            listBillFee.add(new BillFeeBean(mList.get(i).getFeeName(),mList.get(i).getMoney(),mList.get(i).getFee_date().split("T")[0]));
        }
        Gson gson = new Gson();
        String billFee = gson.toJson(listBillFee);
        // Without a summary the details are sent as null. The leftover goods list is sent as JSON,
        // even when it is empty.
        String billDetails = null ;
        if(mProviderGoodsSumBean != null ){
            billDetails = gson.toJson(mProviderGoodsSumBean.getBillDetails());
        }
        String billDetails_last = "";
        if(mListEndGoods != null){
            billDetails_last = gson.toJson(mListEndGoods);
        }
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                // The callback can arrive after the user has left, so nothing runs once the
                // activity is no longer alive.
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {
                    MqResult<String> mqResult = JsonUtil.parseObject(result, new TypeReference<MqResult<String>>() {
                    });
                    String billID =  mqResult.getData();
                    // Posts message code 10026 carrying the returned bill id on the default
                    // EventBus, then finishes the other bill-flow screens and this one.
                    Message msg = new Message();
                    msg.what = 10026;
                    msg.obj = billID;
                    EventBus.getDefault().post(msg);
                    MyToast.showToast(mContext,"添加成功");
                    ActivityUtils.finishActivity(BaseActivity.class);
                    ActivityUtils.finishActivity(AddBillProviderActivity.class);
                    ActivityUtils.finishActivity(BillSumActivity.class);
                    ActivityUtils.finishActivity(BillDetailActivity.class);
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
        LogTagUtils.logInfo(mAddBillBean.getCount_way());
        // The fixed rows are read by position: row 0 gives the agency type, rate and money, row 1
        // the unloading values, and row 2 the tax rate and money. The remaining amount is taken
        // from the displayed text rather than from mRemainMoney.
        RetrofitHelper.getInstance().addProviderBill(callBack, mAddBillBean.getBillNo(), mAddBillBean.getProvider_id()
                , mAddBillBean.getProvider_name(), mList.get(0).getFeeType(), mList.get(0).getFeeRate(), mList.get(0).getMoney(), mAddBillBean.getCount_way(),
                mAddBillBean.getBatch_id() + "", mAddBillBean.getBatchno(), mAddBillBean.getStart_date(),
                mAddBillBean.getEnd_date(), billDetails,
                mProviderGoodsSumBean != null ? mProviderGoodsSumBean.getBillMain().getSale_money():"0", mProviderGoodsSumBean != null ? mProviderGoodsSumBean.getBillMain().getSale_amount()+"" : "0",
                mProviderGoodsSumBean != null ? mProviderGoodsSumBean.getBillMain().getSale_weight():"0",  mList.get(1).getFeeType(), mList.get(1).getFeeRate(),
                mList.get(1).getMoney(), mList.get(2).getFeeRate(), mList.get(2).getMoney(), tv_goods_remain_money.getText().toString().trim(),
                et_remark.getText().toString().trim(), billFee, mAddBillBean.getOld_id() ,   billDetails_last,et_car_no.getText().toString());
    }

    /**
     * The extra keys here must match the ones initViews reads. Both beans travel as Serializable
     * extras.
     */
    public static void start(Context context, AddBillBean addBillBean , ProviderGoodsSumBean providerGoodsSumBean) {
        Intent starter = new Intent(context, BillSetFeeActivity.class);
        starter.putExtra("addBillBean", addBillBean);
        starter.putExtra("providerGoodsSumBean", providerGoodsSumBean);
        context.startActivity(starter);
    }

    /**
     * Runs on the main thread, so it can touch the lists and views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message msg) {
        switch (msg.what) {
            // 添加费用
            case 10012:
                AddFeeBean addFeeBean = (AddFeeBean) msg.obj;
                // A new extra fee is added with flag 1, which puts it at index 3 or later and so
                // includes it in the submitted extra fees.
                mList.add(new FeeItemBean(1,addFeeBean.getName(),"","",addFeeBean.getValue(),addFeeBean.getTime()));
                adapter.setNewData(mList);
                calRemain();
                break;

            // 删除费用
            case 10016:
                AddFeeBean delFeeBean = (AddFeeBean) msg.obj;
                // Removes every row whose fee name the deleted fee's name ends with. The i-- keeps
                // the loop from skipping the element that moves into the removed slot.
                for (int i = 0; i < mList.size(); i++) {
                    if (delFeeBean.getName().endsWith(mList.get(i).getFeeName())) {
                        mList.remove(i);
                        i--;
                        adapter.setNewData(mList);
                        calRemain();
                    }
                }
                break;
            // 修改费用
            case 10025:
                FeeItemBean setFeeBean = (FeeItemBean) msg.obj;
                if(setFeeBean !=  null){
                    // Replaces the row at mSelect, which onItemClick set before opening the edit
                    // screen.
                    mList.set(mSelect, setFeeBean);
                    adapter.setNewData(mList);
                    calRemain();
                }
                break;

            // 选择尾货
            case 10030:
                List<ProviderGoodsSumBean.BillDetailsLastBean> listGoods = (List<ProviderGoodsSumBean.BillDetailsLastBean>) msg.obj ;
                // Replaces the leftover goods list outright and updates the button label depending
                // on whether any goods remain. A null list leaves the screen unchanged.
                mListEndGoods = listGoods;
                if(mListEndGoods != null){
                    adapterEndGoods.setNewData(mListEndGoods);
                    calTotal();
                    if(mListEndGoods.size() > 0){
                        tv_add_end_goods.setText("管理尾货");
                    }else {
                        tv_add_end_goods.setText("添加尾货");
                    }
                }

                break;
        }
    }

    /**
     * Reloads the keypad from the current goods field and redraws the list so the new highlight
     * shows.
     */
    private void refreshKeyboard() {
        layout_key_board.setResultText(mCurGoods.getValue());
        layout_key_board.setDotEnable(mCurGoods.isHasDot());
        adapterEndGoods.setNewData(mListEndGoods);
    }


    @Override
    public void onResult(String number) {
        // An empty keypad result is stored as "0", so calTotal can always parse the values.
        String input = number;
        if (TextUtils.isEmpty(number)) {
            input = "0";
        }
        mCurGoods.setValue(input);
        adapterEndGoods.setNewData(mListEndGoods);
        calTotal();
    }

    @Override
    public void onClearText() {

    }


    @Override
    public void onNext() {
        // When mCurGoods.next() returns true, the selection moves to the next row, wrapping to the
        // first. With 3 rows and mCurIndex 2, it becomes 0. The new row starts at field 0.
        if(mCurGoods.next()){
            mCurIndex = mCurIndex + 1;
            if(mCurIndex >= mListEndGoods.size()){
                mCurIndex = 0;
            }
            mLinearLayoutManager.smoothScrollToPosition(recycler_view_end_goods, new RecyclerView.State(), mCurIndex);
            mCurGoods = mListEndGoods.get(mCurIndex);
            mCurGoods.setKeepZer0(UserUtil.getRoundNumber(mContext)==0 );
            mCurGoods.setCurIndex(0);
        }
        refreshKeyboard();
    }

    @Override
    public void onConfirm() {
        // Closing through the keypad also clears the goods highlight and brings back ll_bottom1.
        showOrHideKeyboard(false);

    }

    @Override
    public void onHide() {
        // Hides only the keypad view. ll_bottom1 and the current row's highlight are left as they
        // are, unlike showOrHideKeyboard(false).
        layout_key_board.setVisibility(View.GONE);
    }

    @Override
    public void onItemChild1Click(View view, Object object) {

    }

}
