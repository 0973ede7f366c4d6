/*
 * Edits an existing sales order that arrives as a serialized OrderDetailBean. The screen shows the
 * goods rows, the extra fee rows, two basket-fee inputs, the order date, the address and the
 * remark. Every edit path ends in calcTotalMoney: the text watchers, row removals, the delete
 * dialog and EventBus messages from the goods, fee and customer screens. calcTotalMoney rebuilds
 * the totals from mListSelect, mListAdd and the two basket-fee values and writes the grand total
 * back onto the order. Submitting serializes both lists to JSON. For customer id 1 the order goes
 * to PayNewActivity; otherwise it is posted through RetrofitHelper.updateOrder, and the reply
 * decides between the success screen and a tip dialog.
 */
package com.mobile.lnappcompany.activity.home.order;

import android.content.Context;
import android.content.Intent;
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
import com.google.gson.Gson;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.activity.batch.EditBatchFeeActivity;
import com.mobile.lnappcompany.activity.customermgr.CustomerMgrActivity;
import com.mobile.lnappcompany.adapter.AdapterOrderEidtList;
import com.mobile.lnappcompany.adapter.AdapterOrderFeeList;
import com.mobile.lnappcompany.customerhelper.User;
import com.mobile.lnappcompany.entity.AddOrderFeeBean;
import com.mobile.lnappcompany.entity.AddOrderFeeListBean;
import com.mobile.lnappcompany.entity.CustomerInfo;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.OrderBean;
import com.mobile.lnappcompany.entity.OrderDetailBean;
import com.mobile.lnappcompany.entity.OrderSuccessBean;
import com.mobile.lnappcompany.listener.ItemBatchClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.ICallBackPay;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.DateUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.views.CustomDialog;
import com.mobile.lnappcompany.views.CustomOrderDialog;
import com.mobile.lnappcompany.widget.CalendarList;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also acts as the ItemBatchClickListener of the goods adapter: onItemClick opens a row for
 * modification and onItemChildClick removes it.
 */
public class OrderEditActivity extends BaseActivity implements ItemBatchClickListener {
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerViewFee)
    RecyclerView recyclerViewFee;

    @BindView(R.id.et_basket_fee)
    EditText et_basket_fee;

    @BindView(R.id.et_basket_fee_deduct)
    EditText et_basket_fee_deduct;

    @BindView(R.id.btn_add)
    Button btn_add;
    @BindView(R.id.item_basket_fee)
    ConstraintLayout item_basket_fee;
    @BindView(R.id.layout_select_date)
    ConstraintLayout layout_select_date;

    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.item_layout_address)
    ConstraintLayout item_layout_address;
    @BindView(R.id.item_layout_remark)
    ConstraintLayout item_layout_remark;
    @BindView(R.id.cl_add_remark)
    ConstraintLayout cl_add_remark;
    @BindView(R.id.tv_add_basket)
    TextView tv_add_basket;

    @BindView(R.id.iv_delete_remark)
    ImageView iv_delete_remark;
    @BindView(R.id.iv_delete_address)
    ImageView iv_delete_address;
    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;
    @BindView(R.id.iv_delete_basket)
    ImageView iv_delete_basket;
    @BindView(R.id.tv_customer)
    TextView tv_customer;
    @BindView(R.id.tv_arrears_money)
    TextView tv_arrears_money;
    @BindView(R.id.ll_arrears)
    LinearLayout ll_arrears;
    @BindView(R.id.ll_arrear)
    LinearLayout ll_arrear;
    @BindView(R.id.text_right1)
    TextView text_right1;
    @BindView(R.id.tv_goods_total_money)
    TextView tv_goods_total_money;
    @BindView(R.id.tv_total_money)
    TextView tv_total_money;
    @BindView(R.id.tv_order_date)
    TextView tv_order_date;
    @BindView(R.id.calendarList)
    CalendarList calendarList;
    @BindView(R.id.tv_add_fee_title)
    TextView tv_add_fee_title;
    @BindView(R.id.ll_basket_fee)
    LinearLayout ll_basket_fee;

    private AdapterOrderEidtList adapter;
    private AdapterOrderFeeList adapterFee;
    /**
     * Goods rows shown by adapter. After initListData this is the same list object as the order's
     * details, so removals here also change mOrderDetailBean and what is serialized on submit.
     */
    private List<OrderDetailBean.DetailsBean> mListSelect = new ArrayList<>();
    /**
     * Extra fee rows. Rows loaded from the order keep their server id, rows added through event
     * 10027 get id 0, and the whole list is serialized as the fee JSON on submit.
     */
    private List<AddOrderFeeListBean> mListAdd = new ArrayList<>();
    private List<OrderBean> mListConfirm = new ArrayList<>();

    /**
     * Customer used for the submit and the arrears lookup: 0 stops submit with a toast, 1 routes
     * submit to the payment screen, and any other id sends the update request.
     */
    private int mCustomerId;
    /**
     * Chooses what the shared delete dialog removes: 0 the fee row at mSelectIndex, 1 the address,
     * 2 the remark, 3 the basket-fee block.
     */
    private int mDeleteType; //删除的类型
    private double mInBasketFee;  //入马蜂费
    /**
     * Held as a positive amount, since the loaded value passes through Math.abs, and sent with a
     * leading minus sign.
     */
    private double mOutBasketFee; //出马蜂费
    private User itemBean;
    private OrderDetailBean mOrderDetailBean;
    /**
     * Set when submit starts and cleared on failure, on error, on a thrown exception and on every
     * onResume, so returning to this screen re-enables the button.
     */
    private boolean isAddingOrder = false;
    /**
     * Goods plus extra fees, before the basket fees are applied.
     */
    private double mTotalMoney = 0;

    /**
     * mTotalMoney plus the in-basket fee minus the out-basket fee, written back as the order's
     * total_money.
     */
    private double mTotalCalMoney = 0; //总的要计算的金额
    /**
     * Sum of the extra fee rows only, passed to the success screen as the other money.
     */
    private double mTotalOtherFee = 0;
    /**
     * Order date used by the update request and the success screen, filled in by updateOrder.
     */
    private String date = "";
    private CustomOrderDialog mDialogChange;
    /**
     * Whether the basket-fee block is active; turning it off through resetBasketView zeroes both
     * fees in the totals.
     */
    private boolean mIsBasketBeeShow; //蜂筐马蜂费显示
    /**
     * Shared by two flows: set when a fee row is clicked, it is used when event 10025 returns the
     * edited row, and by case 0 of the delete dialog.
     */
    private int mSelectIndex; //选中的item 编号


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_confirm;
    }


    @Override
    protected void initDatas() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window so the focused input stays visible above the keyboard instead of
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        registerEvent();

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("修改订单");
        btn_add.setText("改单");
        text_right1.setText("添加新货品");

        // Null when the activity is started without this extra; initListData then only
        // recalculates totals.
        mOrderDetailBean = (OrderDetailBean) getIntent().getSerializableExtra("orderDetailBean");

        // Runs before the adapters exist, so initListData sees adapterFee as null and loads the
        // order's fee rows only on this first call; later calls from event 10009 leave mListAdd as
        // it is.
        initListData();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));


        // The adapter wraps the list reference current at this point; when initListData swaps the
        // reference, setNewData has to be called, as event 10009 does.
        adapter = new AdapterOrderEidtList(mListSelect);
        adapter.setItemClickListener(this);
        recyclerView.setAdapter(adapter);

        recyclerViewFee.setLayoutManager(new LinearLayoutManager(mContext));
        adapterFee = new AdapterOrderFeeList(mListAdd);
        adapterFee.setItemChildClickListener(new ItemBatchClickListener() {
            @Override
            public void onItemClick(View v, Object object) {
                    // Remember the row so that the edited result arriving as event 10025 replaces
                    // the right entry.
                    int index =(int)object;
                 mSelectIndex =index;
                    AddOrderFeeListBean item = mListAdd.get(mSelectIndex);
                    EditBatchFeeActivity.start(mContext,item);

            }

            @Override
            public void onItemChildClick(View v, Object object) {
               int index = (int)object;
                // Removes the fee row at once, without the confirm dialog, then refreshes the
                // totals and hides the header when no rows remain.
                mListAdd.remove(index);
                adapterFee.setNewData(mListAdd);
                calcTotalMoney();
                tv_add_fee_title.setVisibility(mListAdd.size()==0?View.GONE:View.VISIBLE);
            }

            @Override
            public void onItemChild1Click(View v, Object object) {

            }
        });
        recyclerViewFee.setAdapter(adapterFee);


        et_basket_fee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Empty text counts as zero, and a lone dot parses as 0.0, so typing the decimal
                // point first does not throw.
                if (TextUtils.isEmpty(s.toString())) {
                    mInBasketFee = 0;
                } else if (s.toString().equals(".")) {
                    mInBasketFee = Double.parseDouble("0.");
                } else {
                    mInBasketFee = Double.parseDouble(s.toString());
                }

                // The in-basket fee is recalculated here on each change, while the out-basket
                // watcher does the same work in afterTextChanged.
                calcTotalMoney();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the cursor at the end after every change, including programmatic setText
                // calls.
                et_basket_fee.setSelection(s.toString().length());

            }
        });

        et_basket_fee_deduct.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {


                // Same parsing rules as the in-basket field: empty is 0 and a lone dot is 0.0.
                if (TextUtils.isEmpty(s.toString())) {
                    mOutBasketFee = 0;

                } else if (s.toString().equals(".")) {
                    mOutBasketFee = Double.parseDouble("0.");
                } else {
                    mOutBasketFee = Double.parseDouble(s.toString());

                }
                calcTotalMoney();


            }
        });

        // Tip dialog shown when the update reply's total is zero or less. Both buttons close this
        // screen, and the tip button also closes the goods edit, goods change edit and batch goods
        // screens.
        mDialogChange = new CustomOrderDialog(mContext, CustomOrderDialog.CODE_TIPS) {
            @Override
            public void positionBtnClick() {
                finish();

            }

            @Override
            public void tipClick() {
                ActivityUtils.finishActivity(OrderGoodsEditActivity.class);
                ActivityUtils.finishActivity(OrderGoodsChangeEditActivity.class);
                ActivityUtils.finishActivity(BatchGoodsMgrActivity.class);
                finish();

            }
        };
        mDialogChange.setContent(getResources().getString(R.string.tip_sale_content));
        mDialogChange.setPositive("确定");

        Window dialogWindow = mDialogChange.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); //获取对话框当前的参数值
        // 80% of the screen width, e.g. 864 px on a 1080 px wide screen.
        p.width = (int) (ScreenUtils.getScreenWidth() * 0.8); //宽度设置为屏幕的0.8
        dialogWindow.setAttributes(p);


        // One confirm dialog serves four deletions; the caller sets mDeleteType before show, and
        // the positive button branches on it.
        mDialogDelete = new CustomDialog(mContext, CustomDialog.CODE_CHOOSE) {
            @Override
            public void positionBtnClick() {


                switch (mDeleteType) {
                    case 0:

                        // mSelectIndex holds the last fee row clicked.
                        mListAdd.remove(mSelectIndex);
                        adapterFee.setNewData(mListAdd);
                        calcTotalMoney();
                        tv_add_fee_title.setVisibility(mListAdd.size()==0?View.GONE:View.VISIBLE);


                        break;
                    case 1:
                        //删除地址
                        et_address.setText("");
                        item_layout_address.setVisibility(View.GONE);
                        break;
                    case 2:
                        //删除备注
                        et_remark.setText("");
                        item_layout_remark.setVisibility(View.GONE);
                        break;
                    case 3:
                        //删除拆筐马蜂费
                        resetBasketView();
                        break;
                }


            }

            @Override
            public void tipClick() {


            }
        };

        mDialogDelete.setContent("确定删除吗？");
        Window dialogWindow1 = mDialogDelete.getWindow();

        WindowManager.LayoutParams p1 = dialogWindow1.getAttributes(); //获取对话框当前的参数值
        p1.width = (int) (ScreenUtils.getScreenWidth() * 0.8); //宽度设置为屏幕的0.8
        dialogWindow1.setAttributes(p1);


        // In single-day mode singleSelected reports the chosen date, which is hidden-calendar then
        // written onto the order and shown with dots.
        calendarList.setSingleDay(true);
        calendarList.setOnDateSelected(new CalendarList.OnDateSelected() {
            @Override
            public void selected(String startDate, String endDate) {
            }

            @Override
            public void singleSelected(String date) {
                calendarList.setVisibility(View.GONE);
                setOrderDate(date);
            }

            @Override
            public void close() {
                calendarList.setVisibility(View.GONE);


            }
        });
        // mCustomerId was set by initListData from the order; without an order the request is sent
        // for customer 0.
        getCustomerInfo(mCustomerId + "");

    }


    /**
     * Copies the order into fields and views. It runs again when event 10009 delivers a new order;
     * with no order it only recalculates totals.
     */
    private void initListData() {
        if (mOrderDetailBean != null) {
            // Customer id 1 gets the second label and the payment path in updateOrder; any other
            // id gets the first label.
            btn_add.setText(mOrderDetailBean.getOrder().getCustomer_id() != 1 ? "改单" : "收银");

            // Clears the old list object, then replaces the reference with the order's own details
            // list, which the adapter and the order then share.
            mListSelect.clear();
            mListSelect = mOrderDetailBean.getDetails();
            mCustomerId = mOrderDetailBean.getOrder().getCustomer_id();
            tv_customer.setText(getResources().getString(R.string.cunstomer_name, mOrderDetailBean.getOrder().getCustomer_name()));
            // The basket fees arrive as strings; parseDouble throws if either one is null or not
            // numeric.
            mInBasketFee = Double.parseDouble(mOrderDetailBean.getOrder().getIn_basket());
            // Stored as a positive value, e.g. "-12.5" becomes 12.5; the minus sign is added back
            // when sending.
            mOutBasketFee = Math.abs(Double.parseDouble(mOrderDetailBean.getOrder().getOut_basket()));


            //入马峰筐费
            mIsBasketBeeShow = false;
            // Either non-zero fee turns the basket block on. setText also fires the watchers,
            // which parse the formatted text back into the same fields.
            if (mInBasketFee != 0) {
                et_basket_fee.setText(CommonUtil.format2(mInBasketFee));
                mIsBasketBeeShow = true;
            }
            if (mOutBasketFee != 0) {
                et_basket_fee_deduct.setText(CommonUtil.format2(mOutBasketFee));
                mIsBasketBeeShow = true;
            }
            if(adapterFee == null && mOrderDetailBean.getFeeList() != null && mOrderDetailBean.getFeeList().size() > 0){
                tv_add_fee_title.setVisibility(View.VISIBLE);
                mListAdd.clear();
                for(int i=0;i<mOrderDetailBean.getFeeList().size();i++){
                    // Each server fee row is copied with its id, date, name and money.
                    mListAdd.add(new AddOrderFeeListBean(mOrderDetailBean.getFeeList().get(i).getId(),mOrderDetailBean.getFeeList().get(i).getFee_date(),
                            mOrderDetailBean.getFeeList().get(i).getName(),mOrderDetailBean.getFeeList().get(i).getMoney()));

                }



            }

            //订单日期
            if (mOrderDetailBean.getOrder().getOrder_date() != null && !TextUtils.isEmpty(mOrderDetailBean.getOrder().getOrder_date())) {
                setOrderDate(mOrderDetailBean.getOrder().getOrder_date());

            } else {
                // Falls back to the current date when the order carries none.
                setOrderDate(DateUtil.getCurrentDate());

            }
            //地址值
            if (mOrderDetailBean.getOrder().getShipping_address() != null && !TextUtils.isEmpty(mOrderDetailBean.getOrder().getShipping_address())) {
                et_address.setText(mOrderDetailBean.getOrder().getShipping_address());
                item_layout_address.setVisibility(View.VISIBLE);
            } else {
                item_layout_address.setVisibility(View.GONE);
            }
            //备注值
            if (mOrderDetailBean.getOrder().getRemark() != null && !TextUtils.isEmpty(mOrderDetailBean.getOrder().getRemark())) {
                et_remark.setText(mOrderDetailBean.getOrder().getRemark());
                item_layout_remark.setVisibility(View.VISIBLE);
            } else {
                item_layout_remark.setVisibility(View.GONE);

            }


            item_basket_fee.setVisibility(mOrderDetailBean.getOrder().getCustomer_id() == 1 ? View.GONE : View.VISIBLE);
            // This second call decides the result, so the block is visible exactly when
            // mIsBasketBeeShow is true, whatever the customer id.
            item_basket_fee.setVisibility(mIsBasketBeeShow ? View.VISIBLE : View.GONE);

            // INVISIBLE keeps the space of the add-basket link in the layout for customer id 1.
            tv_add_basket.setVisibility(mOrderDetailBean.getOrder().getCustomer_id() == 1 ? View.INVISIBLE : View.VISIBLE);
        }

        calcTotalMoney();
    }

    /**
     * Toggles the basket-fee block. Turning it on re-reads both fields, taking empty as 0; turning
     * it off zeroes both fees without clearing the text. The total is refreshed in both cases, and
     * the keyboard opens on the in-basket field when the block is shown.
     */
    private void resetBasketView() {
        mIsBasketBeeShow = !mIsBasketBeeShow;
        if (mIsBasketBeeShow) {
            mInBasketFee = Double.parseDouble(TextUtils.isEmpty(et_basket_fee.getText().toString()) ? "0" : et_basket_fee.getText().toString());
            mOutBasketFee = Double.parseDouble(!TextUtils.isEmpty(et_basket_fee_deduct.getText().toString()) ? et_basket_fee_deduct.getText().toString() : "0");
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

    /**
     * Rebuilds the totals from scratch on each call. Example: goods sale_money 100 and 50, one fee
     * of 20, in-basket 10 and out-basket 5 give mTotalMoney = 170, mTotalOtherFee = 20 and
     * mTotalCalMoney = 170 + 10 - 5 = 175.
     */
    private void calcTotalMoney() {
        mTotalMoney = 0;
        mTotalOtherFee =0;

        for (OrderDetailBean.DetailsBean bean : mListSelect) {
            // Each row's total is reset to its sale_money string before summing.
            bean.setTotalMoney(bean.getSale_money());
            double tempTotal = Double.parseDouble(bean.getSale_money());
            mTotalMoney = CommonUtil.sum(mTotalMoney, tempTotal);
        }
        for(AddOrderFeeListBean bean : mListAdd){
            double tempTotal = Double.parseDouble(bean.getMoney());
            mTotalOtherFee= CommonUtil.sum(mTotalOtherFee,tempTotal);
            // Fees count both in the other-fee sum and in the order amount.
            mTotalMoney = CommonUtil.sum(mTotalMoney, tempTotal);
        }


        //马峰筐费结算
        mTotalCalMoney = CommonUtil.sum(mTotalMoney, mInBasketFee);
        mTotalCalMoney = CommonUtil.sub(mTotalCalMoney, mOutBasketFee);
        if (mOrderDetailBean != null) {
            // Keeps the order's total_money in step, so screens opened with this object see the
            // current figure.
            mOrderDetailBean.getOrder().setTotal_money(CommonUtil.format2(mTotalCalMoney));
        }

        tv_goods_total_money.setText("订单金额："+CommonUtil.format2(mTotalMoney)+"元");
        tv_total_money.setText("合计：" + CommonUtil.format2(mTotalCalMoney) + "元");
    }

    private void setOrderDate(String date) {
        if (mOrderDetailBean != null)
            mOrderDetailBean.getOrder().setOrder_date(date);
        // Dashes in the date are shown as dots.
        tv_order_date.setText(date.replace("-", "."));
    }


    /**
     * Entry point. The order travels as a Serializable Intent extra, which initViews reads back
     * under the same key.
     */
    public static void start(Context mContext, OrderDetailBean mOrderDetailBean) {

        Intent intent = new Intent(mContext, OrderEditActivity.class);
        intent.putExtra("orderDetailBean", mOrderDetailBean);
        mContext.startActivity(intent);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables submit whenever the screen returns to the foreground, including after the
        // payment screen or the tip dialog.
        isAddingOrder = false;
    }

    /**
     * Handles EventBus Message objects on the main thread, switching on what. Each case casts obj
     * to the type its sender puts there; only case 10025 catches a failed cast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message event) {

        switch (event.what) {
            case 10001:
                //修订客户
                itemBean = (User) event.obj;
                // Customer change: updates the id, the name label and the arrears, and mirrors the
                // id and name onto the order.
                mCustomerId = itemBean.getId();
                tv_customer.setText(getResources().getString(R.string.cunstomer_name, itemBean.getName()));

                ll_arrears.setVisibility(View.VISIBLE);
                tv_arrears_money.setText(getResources().getString(R.string.money, CommonUtil.format2(Double.parseDouble(itemBean.getArrears()))));
                if (mOrderDetailBean != null) {
                    mOrderDetailBean.getOrder().setCustomer_id(itemBean.getId());
                    mOrderDetailBean.getOrder().setCustomer_name(itemBean.getName());
                }
                // For any customer other than 1 the basket block keeps its current state. Customer
                // 1 loses both basket fees, and clearing the fields also fires their watchers.
                if (itemBean.getId() != 1) {
                    item_basket_fee.setVisibility(View.VISIBLE);
                    item_basket_fee.setVisibility(mIsBasketBeeShow ? View.VISIBLE : View.GONE);

                    btn_add.setText("改单");
                    tv_add_basket.setVisibility(View.VISIBLE);
                } else {
                    mInBasketFee = 0;
                    mOutBasketFee = 0;
                    btn_add.setText("收银");
                    et_basket_fee_deduct.setText("");
                    et_basket_fee.setText("");
                    item_basket_fee.setVisibility(View.GONE);
                    tv_add_basket.setVisibility(View.INVISIBLE);
                }
                calcTotalMoney();

                LogTagUtils.logInfo("mCustomerId " + mCustomerId);

                break;

            case 10009:

                mOrderDetailBean = null;
                // Replaces the whole order. initListData rebinds mListSelect, so the adapter is
                // given the new list right after.
                mOrderDetailBean = (OrderDetailBean) event.obj;
                initListData();
                adapter.setNewData(mListSelect);


                break;
            case 10025:
                try {
                   AddOrderFeeListBean item = (AddOrderFeeListBean) event.obj;
                    if(item != null){
                        // The bounds check ignores a result whose index no longer points at a row,
                        // e.g. after rows were removed.
                        if(mSelectIndex>=0&& mSelectIndex<mListAdd.size()){
                            mListAdd.set(mSelectIndex,item);
                            adapterFee.setNewData(mListAdd);
                            calcTotalMoney();
                        }

                    }

                }catch (Exception ex){
                    ex.printStackTrace();

                }



                break;

            case 10027:
               AddOrderFeeBean.ListBean item = (AddOrderFeeBean.ListBean) event.obj;
                if(item != null){
                    tv_add_fee_title.setVisibility(View.VISIBLE);
                    // New fee rows get id 0 and are appended; time, name and value map to date,
                    // name and money.
                    mListAdd.add(new AddOrderFeeListBean(0,item.getTime(),item.getName(),item.getValue()));

                adapterFee.setNewData(mListAdd);
                calcTotalMoney();

                }
                break;

        }

    }

    @OnClick({R.id.text_back,R.id.layout_parent,R.id.layout_select_provider, R.id.image_back, R.id.rl_in_basket,R.id.rl_out_basket, R.id.tv_add_remark, R.id.et_remark, R.id.tv_clear_remark, R.id.tv_add_address, R.id.tv_clear_address, R.id.text_right1, R.id.tv_add_goods,
            R.id.iv_delete_remark, R.id.iv_delete_address, R.id.iv_delete_basket, R.id.tv_add_basket, R.id.layout_select_date,R.id.item_basket_fee,R.id.tv_add_fee,R.id.btn_add})
    public void OnClick(View v) {
        switch (v.getId()) {

            case R.id.tv_add_fee:
                KeyboardUtils.hideSoftInput(v);
                AddOrderFeeActivity.start(mContext);
                break;
            case R.id.layout_parent:
            case R.id.item_basket_fee:
                KeyboardUtils.hideSoftInput(v);

                break;
            case R.id.btn_add:
                try {
                    // The flag drops repeat taps while a submit is in flight; an exception thrown
                    // synchronously re-enables the button.
                    if (!isAddingOrder) {
                        isAddingOrder = true;
                        updateOrder();
                    }
                } catch (Exception exc) {
                    exc.printStackTrace();
                    isAddingOrder = false;
                }

                break;
            case R.id.iv_delete_basket:
                KeyboardUtils.hideSoftInput(v);
                // Type 3 makes the delete dialog toggle off the basket-fee block.
                mDeleteType = 3;
                mDialogDelete.show();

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

                // Makes the deduct field focusable before requesting focus, then opens the
                // keyboard and moves the cursor to the end.
                et_basket_fee_deduct.setFocusable(true);
                et_basket_fee_deduct.setFocusableInTouchMode(true);
                et_basket_fee_deduct.requestFocus();
                KeyboardUtils.showSoftInput(et_basket_fee_deduct);
                et_basket_fee_deduct.setSelection(et_basket_fee_deduct.getText().toString().length());



                break;
            case R.id.image_back:
            case R.id.text_back:
                finish();

                break;

            case R.id.layout_select_date:
                calendarList.setVisibility(View.VISIBLE);

                break;

            case R.id.et_remark:
                KeyboardUtils.showSoftInput(et_remark);


                break;

            case R.id.tv_clear_address:
                // Clears the text but keeps the row; the delete icon goes through the dialog and
                // also hides the row.
                et_address.setText("");
                break;
            case R.id.iv_delete_address:
                KeyboardUtils.hideSoftInput(v);

                mDeleteType = 1;
                mDialogDelete.show();

                break;

            case R.id.tv_clear_remark:
                et_remark.setText("");
                break;
            case R.id.iv_delete_remark:
                KeyboardUtils.hideSoftInput(v);

                mDeleteType = 2;
                mDialogDelete.show();
                break;
            case R.id.tv_add_basket:
                // Only switches the block from hidden to shown; hiding goes through the delete
                // dialog.
                if (!mIsBasketBeeShow) {
                    resetBasketView();
                }

                break;
            case R.id.tv_add_address:
                item_layout_address.setVisibility(View.VISIBLE);
                KeyboardUtils.showSoftInput(et_address);
                break;
            case R.id.tv_add_remark:
                item_layout_remark.setVisibility(View.VISIBLE);

                KeyboardUtils.showSoftInput(et_remark);
                break;
            case R.id.text_right1:
            case R.id.tv_add_goods:

                if (mOrderDetailBean != null) {
                    // The current basket fees are stored on the order first, so the batch goods
                    // screen receives them with the order.
                    mOrderDetailBean.getOrder().setIn_basket(CommonUtil.format2(mInBasketFee));
                    mOrderDetailBean.getOrder().setOut_basket(CommonUtil.format2(mOutBasketFee));
                    BatchGoodsMgrActivity.start(mContext, mOrderDetailBean);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Validates, normalizes and serializes the edit, then either posts it or hands it to the
     * payment screen.
     */
    private void updateOrder() {
        mListConfirm.clear();
        if (mCustomerId == 0) {
            MyToast.showToast(mContext, "请选择客户");
            return;
        }
        // An inactive block or an empty field zeroes the in-basket fee before the final
        // recalculation; the second check also treats a lone minus sign as zero.
        if (!mIsBasketBeeShow || TextUtils.isEmpty(et_basket_fee.getText().toString())) {
            mInBasketFee = 0;
        }

        if (!mIsBasketBeeShow || TextUtils.isEmpty(et_basket_fee.getText().toString()) || et_basket_fee.getText().toString().equals("-")) {
            mInBasketFee = 0;
        }
        calcTotalMoney();
        date = "" + DateUtil.getCurrentDate();
        // date keeps the current date only when the order date is null; otherwise the order's own
        // date is used.
        if (mOrderDetailBean.getOrder().getOrder_date() == null && TextUtils.isEmpty(mOrderDetailBean.getOrder().getOrder_date())) {

        }else{
            date =mOrderDetailBean.getOrder().getOrder_date();
        }
        // Assigns 1-based serial numbers in list order, e.g. after the second of three rows is
        // removed, the remaining two become 1 and 2.
        for(int i=0;i<mListSelect.size();i++){
            OrderDetailBean.DetailsBean item = mListSelect.get(i);
            item.setSerial_number(i+1);
        }
        Gson gson = new Gson();
        final String jsonStr = gson.toJson(mListSelect);
        LogTagUtils.logInfo(jsonStr);


        Gson g = new Gson();
        final String jsonFeeStr = g.toJson(mListAdd);
        LogTagUtils.logInfo(jsonFeeStr);
        // Customer id 1 skips the update request and passes the order, both JSON strings and the
        // fees to the payment screen.
        if (mCustomerId != 1 ) {
            modifyOrder(jsonStr,jsonFeeStr);
        }else {
            // Remark and trimmed address are copied onto the order, since the payment screen
            // receives only the order object and the strings.
            mOrderDetailBean.getOrder().setRemark(et_remark.getText().toString());
            mOrderDetailBean.getOrder().setShipping_address(et_address.getText().toString().trim());

            // The out fee is passed as "-" plus the raw double text, e.g. 5.0 becomes "-5.0",
            // while the update request formats it first.
            PayNewActivity.start(mContext, mOrderDetailBean, jsonStr, jsonFeeStr,CommonUtil.format2(mInBasketFee), "-" +mOutBasketFee);
        }

    }


    /**
     * Posts the edited order and handles the reply; isAddingOrder is cleared only in onFail and
     * onError.
     */
    private void  modifyOrder(final String jsonStr,final String jsonFeeStr){
       ICallBackPay callBack = new ICallBackPay() {
           @Override
           public void onSuccess(String result) {
               try {

                   MqResult<OrderSuccessBean> temp = JsonUtil.parseObject(result, new TypeReference<MqResult<OrderSuccessBean>>() {
                   });
                   if (temp != null) {
                       OrderSuccessBean orderSuccessBean = temp.getData();

                       // Fills the success bean with local values the success screen shows: date,
                       // other fees, address and remark.
                       orderSuccessBean.setStartDate(date);
                       orderSuccessBean.setEndDate("");
                       orderSuccessBean.setOther_money(CommonUtil.format2(mTotalOtherFee));
                       orderSuccessBean.setAddress(et_address.getText().toString().trim());
                       orderSuccessBean.setRemark(et_remark.getText().toString());
                       // A positive total closes the goods screens and opens the success screen
                       // with the goods-plus-fees total and the net basket fee (in minus out, e.g.
                       // 10 - 5 = 5).
                       if (Double.parseDouble(orderSuccessBean.getTotal_money()) > 0) {
                           ActivityUtils.finishActivity(OrderGoodsEditActivity.class);
                           ActivityUtils.finishActivity(OrderGoodsChangeEditActivity.class);
                           ActivityUtils.finishActivity(BatchGoodsMgrActivity.class);
                           AddOrderSuccessActivity.start(mContext, CommonUtil.format2(mTotalMoney), CommonUtil.format2(CommonUtil.sub(mInBasketFee, mOutBasketFee)), new User(mOrderDetailBean.getOrder().getCustomer_name(), mOrderDetailBean.getOrder().getCustomer_id()), orderSuccessBean, true);
                           finish();
                       } else {
                           // A zero or negative total shows the server's update message in the tip
                           // dialog instead.
                           mDialogChange.setContent(orderSuccessBean.getUpdateMsg());
                           mDialogChange.show();
                       }

                   }
               } catch (Exception exc) {
                   LogTagUtils.logInfo("Exception" + exc.getMessage());
               }
           }

           @Override
           public void onFail(String result) {

               MyToast.showToast(mContext, result);
               isAddingOrder = false;
           }

           @Override
           public void onError(String result) {
               isAddingOrder = false;

           }
       };

       // The out-basket fee is formatted and sent with a leading minus; the address is trimmed and
       // the remark is sent as typed.
       RetrofitHelper.getInstance().updateOrder(callBack, mOrderDetailBean.getOrder().getId() + "", mCustomerId + "", date,  et_remark.getText().toString(),et_address.getText().toString().trim(),jsonStr,CommonUtil.format2(mInBasketFee),"-"+CommonUtil.format2(mOutBasketFee),jsonFeeStr);
    }

    private CustomDialog mDialogDelete;

    /**
     * Fetches the customer's arrears for the label; onFail does nothing, so the label keeps its
     * previous text.
     */
    private void getCustomerInfo(final String customerId) {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {

                LogTagUtils.logInfo(result);
                try {

                    MqResult<CustomerInfo> temp = JsonUtil.parseObject(result, new TypeReference<MqResult<CustomerInfo>>() {
                    });

                    CustomerInfo customerInfo = temp.getData();

                    if (customerInfo != null) {

                        tv_arrears_money.setText(getResources().getString(R.string.money, CommonUtil.format2(Double.parseDouble(customerInfo.getArrears()))));

                    }
                } catch (Exception Exc) {

                    Exc.printStackTrace();


                }
            }

            @Override
            public void onFail(String result) {
            }

        };

        RetrofitHelper.getInstance().getShopCustomerInfo(callBack, customerId);

    }

    @Override
    public void onItemClick(View v, Object object) {
        if (mOrderDetailBean != null && mOrderDetailBean.getDetails() != null) {
            // Stores the current basket fees on the order so the modify screen receives them
            // together with the row index.
            mOrderDetailBean.getOrder().setIn_basket(CommonUtil.format2(mInBasketFee));
            mOrderDetailBean.getOrder().setOut_basket(CommonUtil.format2(mOutBasketFee));
            OrderGoodsModifyEditActivity.start(mContext, mOrderDetailBean, (int) object);
        }
    }

    @Override
    public void onItemChildClick(View v, Object object) {
        // Removes the goods row at once, without confirmation; since the list is the order's
        // details list, the order loses the row too.
        int index = (int) object;
        mListSelect.remove(index);
        calcTotalMoney();
        adapter.setNewData(mListSelect);

    }

    @Override
    public void onItemChild1Click(View v, Object object) {

    }
}
