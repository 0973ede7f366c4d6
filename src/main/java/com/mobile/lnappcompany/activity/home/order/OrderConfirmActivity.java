/*
 * Confirms an order built from goods picked on earlier screens. The OrderSelectBean passed in the
 * intent supplies the goods lines, order date and customer, and the user can add a customer, date,
 * address, remark, basket fees and extra order fees. Every change to the goods list, fee list or
 * basket fees ends in calcTotalMoney, the one place the totals and their labels are recomputed.
 * The throttled submit button either sends the order to the server directly (customers other than
 * id 1) or opens the pay screen (id 1, the walk-in customer). The title-bar action instead saves
 * the bean into the locally stored hung-order list. orderSelectBean is shared state written by
 * setOrderDate, the order-number callback and handupOrder, and those paths use it without a null
 * check.
 */
package com.mobile.lnappcompany.activity.home.order;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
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
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.activity.batch.EditBatchFeeActivity;
import com.mobile.lnappcompany.activity.customermgr.CustomerMgrActivity;
import com.mobile.lnappcompany.adapter.AdapterOrderConfirmList;
import com.mobile.lnappcompany.adapter.AdapterOrderFeeList;
import com.mobile.lnappcompany.customerhelper.User;
import com.mobile.lnappcompany.entity.AddOrderFeeBean;
import com.mobile.lnappcompany.entity.AddOrderFeeListBean;
import com.mobile.lnappcompany.entity.BatchGoodsBean;
import com.mobile.lnappcompany.entity.CustomerInfo;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.OrderBean;
import com.mobile.lnappcompany.entity.OrderSelectBean;
import com.mobile.lnappcompany.entity.OrderSuccessBean;
import com.mobile.lnappcompany.listener.ItemBatchClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.ICallBackPay;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.net.helper.MyOnSubscribe;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.DateUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.utils.UserUtil;
import com.mobile.lnappcompany.views.CustomDialog;
import com.mobile.lnappcompany.widget.CalendarList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.functions.Action1;

/**
 * 确认订单
 */
public class OrderConfirmActivity extends BaseActivity implements ItemBatchClickListener {


    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.text_right1)
    TextView text_right;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerViewFee)
    RecyclerView recyclerViewFee;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.et_basket_fee)
    EditText et_basket_fee;
    @BindView(R.id.et_basket_fee_deduct)
    EditText et_basket_fee_deduct;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.item_basket_fee)
    ConstraintLayout item_basket_fee;
    @BindView(R.id.item_layout_address)
    ConstraintLayout item_layout_address;
    @BindView(R.id.layout_select_date)
    ConstraintLayout layout_select_date;
    @BindView(R.id.tv_arrears_money)
    TextView tv_arrears_money;
    @BindView(R.id.tv_add_basket)
    TextView tv_add_basket;
    @BindView(R.id.tv_add_fee_title)
    TextView tv_add_fee_title;
    @BindView(R.id.tv_customer)
    TextView tv_customer;
    @BindView(R.id.tv_order_date)
    TextView tv_order_date;
    @BindView(R.id.ll_basket_fee)
    LinearLayout ll_basket_fee;
    @BindView(R.id.ll_arrears)
    LinearLayout ll_arrears;
    @BindView(R.id.iv_delete_basket)
    ImageView iv_delete_basket;
    @BindView(R.id.iv_delete_remark)
    ImageView iv_delete_remark;
    @BindView(R.id.iv_delete_address)
    ImageView iv_delete_address;
    @BindView(R.id.item_layout_remark)
    ConstraintLayout item_layout_remark;
    @BindView(R.id.cl_add_remark)
    ConstraintLayout cl_add_remark;
    @BindView(R.id.tv_total_money)
    TextView tv_total_money;
    @BindView(R.id.tv_goods_total_money)
    TextView tv_goods_total_money;
    @BindView(R.id.btn_add)
    Button btn_add;
    @BindView(R.id.calendarList)
    CalendarList calendarList;


    /**
     * Goods lines being ordered, taken from orderSelectBean in initViews and again when a 10015
     * message arrives; calcTotalMoney parses each item's total money string as a double, and
     * addOrder parses each count as an int.
     */
    private List<BatchGoodsBean.ProviderGoodsListBean> mListSelect = new ArrayList<>();
    /**
     * Extra order fees, added through message 10027 and edited through message 10025; each money
     * string must parse as a double and is counted both in mTotalOtherFee and in mTotalMoney.
     */
    private List<AddOrderFeeListBean> mListAdd = new ArrayList<>();
    /**
     * Rebuilt from mListSelect on every submit and serialized to JSON; it is cleared first so that
     * repeated submits do not duplicate lines.
     */
    private List<OrderBean> mListConfirm = new ArrayList<>();

    private AdapterOrderConfirmList adapter;
    private AdapterOrderFeeList adapterFee;
    private User itemBean;
    /**
     * Whether the basket fee panel is open; while it is false, handupOrder and addOrder force both
     * basket fees to 0 before using them.
     */
    private boolean mIsBasketBeeShow;
    /**
     * Basket fee charged to the customer; it is added to the payable total.
     */
    private double mInBasketFee;
    /**
     * Basket fee returned to the customer; it is subtracted from the payable total and sent to the
     * server as "-" followed by the raw double.
     */
    private double mOutBasketFee;
    /**
     * Goods total plus extra fees, with no basket fees included; this is the "order amount" label
     * and the value handupOrder stores as the bean's total.
     */
    private double mTotalMoney = 0.0;
    private double mTotalOtherFee = 0.0;
    /**
     * Payable total: mTotalMoney + mInBasketFee − mOutBasketFee. With goods 100, one fee of 20,
     * in-basket 5 and out-basket 3, mTotalMoney is 120 and this is 122.
     */
    private double mTotalCalMoney = 0.0;

    private CustomDialog mDialogDelete;
    /**
     * Selects what the shared delete dialog removes: 0 the fee row at mSelectIndex, 1 the address,
     * 2 the remark, 3 the basket fees. It is set just before each show().
     */
    private int mDeleteType;


    /**
     * Id of the chosen customer; 0 means none is chosen, which blocks adding an address, hanging
     * the order and submitting. Id 1 is treated as the walk-in customer.
     */
    private int mCustomerId;
    /**
     * Index of the fee row being edited or deleted, shared by the fee list's click handlers,
     * dialog case 0 and message 10025.
     */
    private int mSelectIndex;
    private OrderSelectBean orderSelectBean;

    /**
     * Blocks a second server order while one is in flight; it is set before the request and
     * cleared only by onFail and onError, because the success path finishes the activity.
     */
    private boolean isAddingOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //键盘弹出时平移窗口
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        registerEvent();
    }

    /**
     * item is the clicked goods position; the count editor receives the whole bean together with
     * that index.
     */
    @Override
    public void onItemClick(View view, Object item) {
        if (orderSelectBean != null) {
            OrderGoodsCountEditActivity.start(mContext, orderSelectBean, (int) (item));
        }
    }

    /**
     * Removes the goods line at the clicked position, then recomputes totals before refreshing the
     * list so the labels match what is shown.
     */
    @Override
    public void onItemChildClick(View view, Object item) {
        int index = (int) item;
        mListSelect.remove(index);
        calcTotalMoney();
        adapter.setNewData(mListSelect);
    }

    @Override
    public void onItemChild1Click(View view, Object item) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_confirm;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("确认订单");
        text_right.setVisibility(View.VISIBLE);
        text_right.setText("挂单");
        // When no bean is passed, the date, customer and order-number setup below is skipped and
        // only the empty totals are shown.
        orderSelectBean = (OrderSelectBean) getIntent().getSerializableExtra("orderSelectBean");
        if (orderSelectBean != null) {
            mListSelect = orderSelectBean.getListSelect();
            //订单日期
            if (orderSelectBean.getOrderDate() != null && !TextUtils.isEmpty(orderSelectBean.getOrderDate())) {
                setOrderDate(orderSelectBean.getOrderDate());
            } else {
                // With no saved date the order defaults to today; setOrderDate also writes it back
                // into the bean so that submitting and hanging see it.
                String toDay = DateUtil.getCurrentDate();
                setOrderDate(toDay);
            }
            //客户
            if (orderSelectBean.getCustomer() != null) {
                itemBean = orderSelectBean.getCustomer();
                refreshCunstomerInfo();
            }
            // Asks the server for an order number; the callback stores it in the bean, which later
            // sends it with a server order or hands it to the pay screen.
            getOrderNo();
        }
        // Runs before the adapters exist; calcTotalMoney only reads the lists and updates text
        // views, so this order is allowed.
        calcTotalMoney();
        //篮子费
        et_basket_fee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text counts as 0; a lone "." is parsed as "0.", which gives 0.0, so typing
                // a decimal point first does not throw.
                if (TextUtils.isEmpty(s.toString())) {
                    mInBasketFee = 0;
                } else if (s.toString().equals(".")) {
                    mInBasketFee = Double.parseDouble("0.");
                } else {
                    mInBasketFee = Double.parseDouble(s.toString());
                }
                // Totals are refreshed on every keystroke, so the payable label follows the field
                // live.
                calcTotalMoney();

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the cursor at the end of the text after each change.
                et_basket_fee.setSelection(s.toString().length());
            }
        });
        //退商篮子费
        et_basket_fee_deduct.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The deduct field also accepts a lone "-", which counts as 0 along with empty
                // text; "." counts as 0 as in the fee field above.
                if (!TextUtils.isEmpty(s.toString()) && !s.toString().equals("-")) {
                    if (s.toString().equals(".")) {
                        mOutBasketFee = Double.parseDouble("0.");
                    } else {
                        mOutBasketFee = Double.parseDouble(s.toString());
                    }
                } else {
                    mOutBasketFee = 0;
                }

                calcTotalMoney();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is built on the current list object; later changes to mListSelect are pushed
        // to it with setNewData.
        adapter = new AdapterOrderConfirmList(mListSelect);
        adapter.setItemClickListener(this);
        recyclerView.setAdapter(adapter);

        recyclerViewFee.setLayoutManager(new LinearLayoutManager(mContext));
        adapterFee = new AdapterOrderFeeList(mListAdd);
        // A fee row click opens the fee editor, whose result comes back as message 10025 for
        // mSelectIndex; a child click asks to delete that row through dialog case 0.
        adapterFee.setItemChildClickListener(new ItemBatchClickListener() {
            @Override
            public void onItemClick(View view, Object object) {
                mSelectIndex = (int) object;
                EditBatchFeeActivity.start(mContext, mListAdd.get(mSelectIndex));
            }

            @Override
            public void onItemChildClick(View view, Object object) {
                mSelectIndex = (int) object;
                mDeleteType = 0;
                mDialogDelete.show();

            }

            @Override
            public void onItemChild1Click(View view, Object object) {

            }
        });
        recyclerViewFee.setAdapter(adapterFee);

        // Both labels show mTotalMoney here; the basket fees are still 0 at this point, so it
        // equals the payable total.
        tv_goods_total_money.setText("订单金额：" + CommonUtil.format2(mTotalMoney) + "元");
        tv_total_money.setText(getResources().getString(R.string.money, CommonUtil.format2(mTotalMoney)));
        // The basket panel always starts closed, whatever the customer, and is opened through
        // tv_add_basket.
        mIsBasketBeeShow = false;
        item_basket_fee.setVisibility(View.GONE);
        //日历
        calendarList.setSingleDay(true);
        calendarList.setOnDateSelected(new CalendarList.OnDateSelected() {
            @Override
            public void singleSelected(String selectDate) {
                calendarList.setVisibility(View.GONE);
                setOrderDate(selectDate);
            }

            @Override
            public void selected(String startDate, String endDate) {


            }

            @Override
            public void close() {

                calendarList.setVisibility(View.GONE);
            }
        });

        // One confirm dialog serves four deletions; positionBtnClick dispatches on mDeleteType,
        // which its caller sets just before show().
        mDialogDelete = new CustomDialog(mContext, CustomDialog.CODE_CHOOSE) {
            @Override
            public void positionBtnClick() {
                switch (mDeleteType) {
                    case 0: //删除订单费用
                        mListAdd.remove(mSelectIndex);
                        adapterFee.setNewData(mListAdd);
                        calcTotalMoney();
                        // The fee section title is hidden once the last fee row is removed.
                        tv_add_fee_title.setVisibility(mListAdd.size() != 0 ? View.VISIBLE : View.GONE);
                        break;
                    case 1: //删除地址
                        et_address.setText("");
                        item_layout_address.setVisibility(View.GONE);
                        break;
                    case 2: //删除备注
                        et_remark.setText("");
                        item_layout_remark.setVisibility(View.GONE);
                        break;
                    case 3: //删除篮子费,退篮子费
                        // Called only while the panel is open, so this toggle closes it and zeroes
                        // both fees; the typed text is kept.
                        resetBasketView();
                        break;
                }
            }

            @Override
            public void tipClick() {

            }
        };
        mDialogDelete.setContent("确定删除吗？");
        Window dialogWindow = mDialogDelete.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); //获取对话框当前的参数值
        // The dialog is made 80% of the screen width.
        p.width = (int) (ScreenUtils.getScreenWidth() * 0.8);    //宽度设置为屏幕的0.8
        dialogWindow.setAttributes(p);
        rxAndroidClick();
    }


    /**
     * MyOnSubscribe emits btn_add clicks, and throttleFirst lets one click through and drops the
     * others for the next second, which limits repeated submits; the server path is also guarded
     * by isAddingOrder.
     */
    private void rxAndroidClick() {
        Observable.create(new MyOnSubscribe(btn_add)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<View>() {
                    @Override
                    public void call(View view) {
                        addOrder();
                    }
                });
    }

    //设置订单日期
    private void setOrderDate(String currentDate) {
        orderSelectBean.setOrderDate(currentDate);
        tv_order_date.setText(currentDate.replace("-", "."));
    }


    /**
     * Swaps in the goods list of a newly received bean. The old list is cleared only when it is a
     * different object, so the incoming list is never emptied. The caller must refresh the adapter
     * afterwards.
     */
    private void initListData() {
        if (orderSelectBean != null) {
            if (mListSelect != orderSelectBean.getListSelect()) {
                mListSelect.clear();
            }
            mListSelect = orderSelectBean.getListSelect();
        }
        calcTotalMoney();
    }

    /**
     * The bean travels as a Serializable extra under "orderSelectBean", the key initViews reads.
     */
    public static void start(Context mContext, OrderSelectBean orderSelectBean) {
        Intent intent = new Intent(mContext, OrderConfirmActivity.class);
        intent.putExtra("orderSelectBean", orderSelectBean);
        mContext.startActivity(intent);
    }

    @OnClick({R.id.image_back, R.id.tv_add_address, R.id.iv_delete_remark,
            R.id.layout_select_provider, R.id.rl_in_basket, R.id.rl_out_basket,
            R.id.et_remark, R.id.text_back, R.id.tv_clear_address,
            R.id.text_right1, R.id.tv_add_remark, R.id.tv_clear_remark, R.id.tv_add_fee,
            R.id.iv_delete_address, R.id.layout_parent, R.id.iv_delete_basket, R.id.tv_add_basket,
            R.id.layout_select_date, R.id.item_basket_fee
    })
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.text_back:
            case R.id.image_back: //返回

                // Before leaving, posts message 10015 carrying the current bean, so subscribers
                // receive it with any date or customer changes made here.
                Message message = new Message();
                message.what = 10015;
                message.obj = orderSelectBean;
                EventBus.getDefault().post(message);

                finish();
                break;
            case R.id.text_right1: //挂单
                handupOrder();
                break;
            case R.id.layout_parent:
                KeyboardUtils.hideSoftInput(view);
                break;
            case R.id.layout_select_date:
                KeyboardUtils.hideSoftInput(view);
                calendarList.setVisibility(View.VISIBLE);

                break;
            case R.id.iv_delete_basket: //删除篮子费
                KeyboardUtils.hideSoftInput(view);
                mDeleteType = 3;
                mDialogDelete.show();

                break;
            case R.id.tv_clear_address: //清空地址
                et_address.setText("");
                break;
            case R.id.tv_add_address: //地址
                // Adding an address requires a customer, because getCustomerInfo fills the address
                // from the customer's record.
                if (mCustomerId == 0) {
                    MyToast.showToast(mContext, "请先选择客户");
                    return;
                }
                item_layout_address.setVisibility(View.VISIBLE);
                KeyboardUtils.showSoftInput(et_address);

                break;
            case R.id.iv_delete_address: //删除地址
                KeyboardUtils.hideSoftInput(view);
                mDeleteType = 1;
                mDialogDelete.show();

                break;
            case R.id.tv_add_fee: //添加订单费用
                KeyboardUtils.hideSoftInput(view);
                AddOrderFeeActivity.start(mContext);
                break;
            case R.id.tv_add_remark: //添加备注
                item_layout_remark.setVisibility(View.VISIBLE);
                KeyboardUtils.showSoftInput(et_remark);
                break;
            case R.id.tv_clear_remark: //清空备注
                et_remark.setText("");
                break;
            case R.id.iv_delete_remark: //删除备注
                KeyboardUtils.hideSoftInput(view);
                mDeleteType = 2;
                mDialogDelete.show();
                break;
            case R.id.et_remark: //备注
                KeyboardUtils.showSoftInput(et_remark);
                break;
            case R.id.tv_add_basket: //添加篮子费,退商篮子费
                // This only opens the panel; closing it goes through the delete icon and dialog
                // case 3.
                if (!mIsBasketBeeShow) {
                    resetBasketView();
                }
                break;
            case R.id.item_basket_fee: //退商篮子费
                KeyboardUtils.hideSoftInput(view);
                break;
            case R.id.layout_select_provider:
                CustomerMgrActivity.start(mContext, true, true);

                break;
            case R.id.rl_in_basket:

                et_basket_fee.requestFocus();
                et_basket_fee.setSelection(et_basket_fee.getText().toString().length());
                KeyboardUtils.showSoftInput(et_basket_fee);
                break;
            case R.id.rl_out_basket:

                // The deduct field is made focusable before requestFocus, which would not take
                // focus on a non-focusable view.
                et_basket_fee_deduct.setFocusable(true);
                et_basket_fee_deduct.setFocusableInTouchMode(true);
                et_basket_fee_deduct.requestFocus();
                KeyboardUtils.showSoftInput(et_basket_fee_deduct);
                et_basket_fee_deduct.setSelection(et_basket_fee_deduct.getText().toString().length());
                break;
        }
    }

    //重置篮子费
    private void resetBasketView() {
        mIsBasketBeeShow = !mIsBasketBeeShow;
        if (mIsBasketBeeShow) {
            mInBasketFee = parseFee(et_basket_fee.getText().toString());
            mOutBasketFee = parseFee(et_basket_fee_deduct.getText().toString());
        } else {
            mInBasketFee = 0;
            mOutBasketFee = 0;
        }
        calcTotalMoney();
        item_basket_fee.setVisibility(mIsBasketBeeShow ? View.VISIBLE : View.GONE);
        if (mIsBasketBeeShow) {
            KeyboardUtils.showSoftInput(et_basket_fee);
        }

    }


    /** A fee field's text as a number; an empty field, a lone "." or "-" count as 0, as the fields' watchers count them. */
    private double parseFee(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    //挂单
    private void handupOrder() {
        if (mCustomerId == 0) {
            MyToast.showToast(mContext, "请选择客户");
            return;
        }

        // A closed panel or an empty field means no fee, whatever value the watchers left behind.
        if (!mIsBasketBeeShow || TextUtils.isEmpty(et_basket_fee.getText().toString())) {
            mInBasketFee = 0;
        }
        if (!mIsBasketBeeShow || TextUtils.isEmpty(et_basket_fee_deduct.getText().toString())
                || et_basket_fee_deduct.getText().toString().equals("-")) {
            mOutBasketFee = 0;
        }
        mListConfirm.clear();
        String currentDate = DateUtil.getCurrentDate();

        String orderDate = "";
        if (orderSelectBean.getOrderDate() == null && TextUtils.isEmpty(orderSelectBean.getOrderDate())) {
            orderDate = currentDate;
        } else {
            orderDate = orderSelectBean.getOrderDate();
        }
        String address = et_address.getText().toString().trim();

        //保存挂单
        orderSelectBean.setCustomer(itemBean);
        orderSelectBean.setmInBasketFee(mInBasketFee);
        orderSelectBean.setmOutBasketFee(mOutBasketFee);
        orderSelectBean.setListOther(mListAdd);
        // The stored total is mTotalMoney, which excludes the basket fees; the fees are stored
        // separately above.
        orderSelectBean.setTotalCalMoney(mTotalMoney);
        // The address is written only when it is non-blank, so an empty field leaves any address
        // already in the bean.
        if (address != null && !TextUtils.isEmpty(address)) {
            orderSelectBean.setAddress(address);
        }

        List<OrderSelectBean> handupList = UserUtil.getHandUpOrderList(mContext);
        // A missing or empty saved list is replaced by a new one so the add below works.
        if (handupList == null || handupList.size() == 0) {
            handupList = new ArrayList<>();
        }
        // Position -1, or one past the list end, appends a new entry; otherwise the entry at that
        // position is replaced. For example, with 2 saved orders, position 1 is overwritten and
        // position 5 is appended.
        if (orderSelectBean.getPosition() == -1 || orderSelectBean.getPosition() >= handupList.size()) {
            handupList.add(orderSelectBean);
        } else {
            handupList.set(orderSelectBean.getPosition(), orderSelectBean);
        }
        UserUtil.saveHandUpOrderList(mContext, handupList);

        Message msg = new Message();
        msg.what = 10034;
        EventBus.getDefault().post(msg);
        ToastUtils.showShort("挂单成功~");

        ActivityUtils.finishActivity(OrderGoodsEditActivity.class);
        finish();

    }

    //添加订单进入收银台
    private void addOrder() {
        if (mCustomerId == 0) {
            MyToast.showToast(mContext, "请选择客户");
            return;
        }
        if (!mIsBasketBeeShow || TextUtils.isEmpty(et_basket_fee.getText().toString())) {
            mInBasketFee = 0;
        }
        if (!mIsBasketBeeShow || TextUtils.isEmpty(et_basket_fee_deduct.getText().toString())
                || et_basket_fee_deduct.getText().toString().equals("-")) {
            mOutBasketFee = 0;
        }
        mListConfirm.clear();
        String currentDate = DateUtil.getCurrentDate();
        String orderDate = "";
        if (orderSelectBean.getOrderDate() == null && TextUtils.isEmpty(orderSelectBean.getOrderDate())) {
            orderDate = currentDate;
        } else {
            orderDate = orderSelectBean.getOrderDate();
        }
        String address = et_address.getText().toString().trim();
        // Lines are numbered from 1; each count string goes through Integer.parseInt and each
        // batch id is turned into a string.
        for (int i = 0; i < mListSelect.size(); i++) {
            mListConfirm.add(new OrderBean(i + 1, mListSelect.get(i).getWarehouse_id(), mListSelect.get(i).getId(), mListSelect.get(i).getProvider_goods_id(),
                    mListSelect.get(i).getProvider_goods_name(), mListSelect.get(i).getBatch_id() + "", mListSelect.get(i).getBatchno(),
                    mListSelect.get(i).getProvider_id(), mListSelect.get(i).getProvider_name(), mListSelect.get(i).getGoods_code(),
                    mListSelect.get(i).getPackage_type(), mListSelect.get(i).getPackage_standard(),
                    mListSelect.get(i).getAmount_unit(), mListSelect.get(i).getWeight_unit(),
                    Integer.parseInt(mListSelect.get(i).getCount()), mListSelect.get(i).getWeight(),
                    mListSelect.get(i).getSale_price(), mListSelect.get(i).getTotalMoney(), mListSelect.get(i).getPrice_type(),
                    mListSelect.get(i).getGross_weight(), mListSelect.get(i).getTare_weight(),
                    mListSelect.get(i).getRemark()));
        }
        // Both JSON strings go unchanged to either the server call or the pay screen.
        Gson gson = new Gson();
        String orderObj = gson.toJson(mListConfirm);
        Gson gson2 = new Gson();
        String otherObj = gson2.toJson(mListAdd);
        LogTagUtils.logInfo(orderObj);
        LogTagUtils.logInfo(otherObj);
        // Customers other than id 1 are ordered on the server at once; isAddingOrder drops further
        // submits until a failure clears it.
        if (itemBean.getId() != 1) { //非散客
            if (!isAddingOrder) {
                LogTagUtils.logInfo("add " + isAddingOrder);
                isAddingOrder = true;
                //非散客直接下单
                addOrder(address, orderDate, orderObj, otherObj);

            }


        } else { //散客
            // The walk-in customer is paid on the pay screen, and the success data is built
            // locally with the payable total and the extra-fee total.
            OrderSuccessBean successBean = new OrderSuccessBean("", CommonUtil.format2(mTotalCalMoney)
                    , et_remark.getText().toString());
            successBean.setStartDate(orderDate);
            successBean.setOrderno(orderSelectBean.getOrderno());
            successBean.setEndDate("");
            successBean.setAddress(address);
            successBean.setRemark(et_remark.getText().toString());
            successBean.setOther_money(CommonUtil.format2(mTotalOtherFee));
            // The hung-order entry is removed before the pay screen opens, so the order no longer
            // shows as hung.
            checkHandup();
            // The net basket fee is in minus out (in 5 and out 3 give 2), and the out fee is
            // passed as "-" followed by the raw double.
            PayNewActivity.start(mContext, itemBean, successBean,
                    CommonUtil.format2(CommonUtil.sub(mInBasketFee, mOutBasketFee)),
                    orderDate, address, orderObj, otherObj, CommonUtil.format2(mInBasketFee), "-" + mOutBasketFee);
        }
    }


    //非散客直接下单
    private void addOrder(final String address, final String orderDate,
                          final String orderObj, final String otherObj) {

        ICallBackPay callBack = new ICallBackPay() {
            @Override
            public void onSuccess(String data) {
                try {
                    LogTagUtils.logInfo("onSuccess " + isAddingOrder);

                    MqResult<OrderSuccessBean> bean = JsonUtil.parseObject(data, new TypeReference<MqResult<OrderSuccessBean>>() {
                    });
                    OrderSuccessBean successBean = bean.getData();
                    successBean.setStartDate(orderDate);
                    successBean.setEndDate("");
                    successBean.setAddress(address);
                    successBean.setRemark(et_remark.getText().toString());
                    successBean.setOther_money(CommonUtil.format2(mTotalOtherFee));
                    checkHandup();
                    ActivityUtils.finishActivity(OrderGoodsEditActivity.class);
                    AddOrderSuccessActivity.start(mContext, CommonUtil.format2(mTotalMoney)
                            , CommonUtil.format2(CommonUtil.sub(mInBasketFee, mOutBasketFee)), itemBean, successBean, false);

                    finish();
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }


            }

            @Override
            public void onFail(String data) {
                MyToast.showToast(mContext, data);
                isAddingOrder = false;
                LogTagUtils.logInfo("onFail " + isAddingOrder);
            }

            @Override
            public void onError(String data) {
                LogTagUtils.logInfo("onError " + isAddingOrder);
                isAddingOrder = false;
            }
        };

        // The payable total and the in-basket fee are formatted, while the out-basket fee is sent
        // as "-" plus its raw double, for example 3.0 becomes "-3.0"; the order number comes from
        // getOrderNo.
        RetrofitHelper.getInstance().addOrder(callBack, mCustomerId, orderDate, "" + CommonUtil.format2(mTotalCalMoney),
                et_remark.getText().toString(), address, CommonUtil.format2(mInBasketFee), "-" + mOutBasketFee, orderObj, otherObj,
                orderSelectBean.getOrderno());

    }

    /**
     * Deletes this bean's entry from the saved hung-order list when its position is a valid index;
     * position -1 means the order was not loaded from that list.
     */
    private void checkHandup() {
        List<OrderSelectBean> handupList = UserUtil.getHandUpOrderList(mContext);
        if (!(handupList == null || handupList.size() == 0) && orderSelectBean.getPosition() != -1
                && orderSelectBean.getPosition() < handupList.size()) {
            handupList.remove(orderSelectBean.getPosition());
            UserUtil.saveHandUpOrderList(mContext, handupList);
        }

    }

    /**
     * Applies a newly chosen customer: it sets the id and shows the name and arrears (the arrears
     * string must parse as a double). Id 1 clears and hides the basket fee controls and labels the
     * button "收银"; any other id shows the add-basket control and labels it "下单". It then
     * recomputes totals and fetches the customer's address.
     */
    private void refreshCunstomerInfo() {
        mCustomerId = itemBean.getId();
        tv_customer.setText(getResources().getString(R.string.cunstomer_name, itemBean.getName()));
        ll_arrears.setVisibility(View.VISIBLE);
        tv_arrears_money.setText(getResources().getString(R.string.money, CommonUtil.format2(Double.parseDouble(itemBean.getArrears()))));
        //判断是否是散客
        if (itemBean.getId() != 1) { //非散客
            item_basket_fee.setVisibility(View.VISIBLE);
            // This second call decides the panel's visibility, so the panel follows
            // mIsBasketBeeShow.
            item_basket_fee.setVisibility(mIsBasketBeeShow ? View.VISIBLE : View.GONE);
            btn_add.setText("下单");
            tv_add_basket.setVisibility(View.VISIBLE);
        } else {
            mInBasketFee = 0;
            mOutBasketFee = 0;
            btn_add.setText("收银");
            // Clearing the text fires both watchers, which also set the fees to 0 and recompute.
            et_basket_fee_deduct.setText("");
            et_basket_fee.setText("");
            item_basket_fee.setVisibility(View.GONE);
            tv_add_basket.setVisibility(View.INVISIBLE);
        }
        calcTotalMoney();
        getCustomerInfo(mCustomerId + "");
        LogTagUtils.logInfo("mCustomerId " + mCustomerId);
    }

    /**
     * Recomputes from scratch each time: goods totals plus extra fees give mTotalMoney, extra fees
     * alone give mTotalOtherFee, and the basket fees are then applied for the payable total. For
     * example, goods 30 and 40 with a fee of 10, in 5 and out 2 give 80 and 83.
     */
    private void calcTotalMoney() {
        mTotalMoney = 0;
        mTotalOtherFee = 0;
        for (BatchGoodsBean.ProviderGoodsListBean item : mListSelect) {
            double money = Double.parseDouble(item.getTotalMoney());
            mTotalMoney = CommonUtil.sum(mTotalMoney, money);
        }
        for (AddOrderFeeListBean item : mListAdd) {
            double money = Double.parseDouble(item.getMoney());
            mTotalOtherFee = CommonUtil.sum(mTotalOtherFee, money);
            mTotalMoney = CommonUtil.sum(mTotalMoney, money);
        }
        mTotalCalMoney = CommonUtil.sub(CommonUtil.sum(mTotalMoney, mInBasketFee), mOutBasketFee);
        tv_goods_total_money.setText("订单金额：" + CommonUtil.format2(mTotalMoney) + "元");
        tv_total_money.setText(getResources().getString(R.string.money, CommonUtil.format2(mTotalCalMoney)));
    }

    /**
     * Runs on the main thread, so it can update views directly; the message's what field selects
     * the action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message msg) {

        switch (msg.what) {
            case 10001://选择客户
                itemBean = (User) msg.obj;
                refreshCunstomerInfo();
                break;
            case 10027://添加订单费用
                AddOrderFeeBean.ListBean bean = (AddOrderFeeBean.ListBean) msg.obj;
                if (bean != null) {
                    tv_add_fee_title.setVisibility(View.VISIBLE);
                    // Each added fee becomes a new row built from the message's time, name and
                    // value; adding the same fee twice gives two rows.
                    mListAdd.add(new AddOrderFeeListBean(0, bean.getTime(), bean.getName(), bean.getValue()));
                    adapterFee.setNewData(mListAdd);
                    calcTotalMoney();
                }
                break;

            case 10025://修改订单费用
                try {
                    AddOrderFeeListBean feeInfoBean = (AddOrderFeeListBean) msg.obj;
                    if (feeInfoBean != null) {
                        // The index is checked because mSelectIndex is set when the editor opens
                        // and the list may have changed since.
                        if (mSelectIndex >= 0 && mSelectIndex < mListAdd.size()) {
                            mListAdd.set(mSelectIndex, feeInfoBean);
                            adapterFee.setNewData(mListAdd);
                            calcTotalMoney();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 10015://刷新商品列表
                // The bean is replaced by the one carried in the message, and the goods list and
                // totals are re-read from it before the adapter is refreshed.
                orderSelectBean = null;
                orderSelectBean = (OrderSelectBean) msg.obj;
                initListData();
                adapter.setNewData(mListSelect);
                break;
            default:

                break;
        }
    }

    /**
     * Looks up the customer on the server. A non-empty shipping address is shown and its row made
     * visible; otherwise the text is cleared and the row's visibility is left as it was. Failures
     * are ignored.
     */
    private void getCustomerInfo(String customer_id) {

        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String data) {
                LogTagUtils.logInfo(data);
                try {
                    MqResult<CustomerInfo> bean = JsonUtil.parseObject(data, new TypeReference<MqResult<CustomerInfo>>() {
                    });
                    CustomerInfo customerInfo = bean.getData();
                    if (customerInfo != null) {
                        if (customerInfo.getShipping_address() != null && !TextUtils.isEmpty(customerInfo.getShipping_address())) {
                            item_layout_address.setVisibility(View.VISIBLE);
                            et_address.setText(customerInfo.getShipping_address());
                        } else {
                            et_address.setText("");
                        }

                    }

                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(String data) {

            }
        };

        RetrofitHelper.getInstance().getShopCustomerInfo(callBack, customer_id);
    }


    /**
     * Fetches a new order number and stores it in orderSelectBean; failure and error are ignored,
     * leaving the order number unset.
     */
    private void getOrderNo() {
        ICallBackPay callBack = new ICallBackPay() {
            @Override
            public void onSuccess(String data) {
                LogTagUtils.logInfo(data);
                try {
                    MqResult<String> bean = JsonUtil.parseObject(data, new TypeReference<MqResult<String>>() {
                    });
                    String payNo = bean.getData();
                    LogTagUtils.logInfo(payNo);
                    orderSelectBean.setOrderno(payNo);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(String data) {

            }

            @Override
            public void onError(String data) {

            }
        };
        RetrofitHelper.getInstance().getOrderNo(callBack);
    }


}
