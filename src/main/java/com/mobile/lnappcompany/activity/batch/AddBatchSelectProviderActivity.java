/*
 * Collects the inputs for starting a new batch, either a purchase order (providerType 0) or a
 * consignment trip (1), and hands them to the next screen. initViews reads the launch extras and
 * relabels the form for the type; for purchases with no warehouse passed in, it loads the
 * warehouse list to preselect one. Selections made on other screens arrive as Message events in
 * onEvent: a single provider triggers getBatchNo, a provider list triggers getSelfBatchNo, and a
 * warehouse updates the stock row. The add button checks the selections the type needs, then
 * starts AddBatchGoodsActivity for consignment or SelfChooseGoodsNewActivity for purchases.
 */
package com.mobile.lnappcompany.activity.batch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.activity.providermgr.ProviderMgrActivity;
import com.mobile.lnappcompany.customerhelper.User;
import com.mobile.lnappcompany.entity.MqListResult;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.ProvideInfo;
import com.mobile.lnappcompany.entity.SelectStockBean;
import com.mobile.lnappcompany.entity.SelfBatchDataBean;
import com.mobile.lnappcompany.entity.SelfBatchNoBean;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.DateUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.KeyboardUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.utils.UserUtil;
import com.mobile.lnappcompany.widget.CalendarList;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddBatchSelectProviderActivity extends BaseActivity {
    @BindView(R.id.btn_add) Button btn_add;
    @BindView(R.id.tv_provider_type) TextView tv_provider_type;
    @BindView(R.id.tv_provider_name) TextView tv_provider_name;
    @BindView(R.id.tv_provider_title) TextView tv_provider_title;
    @BindView(R.id.et_car_no) EditText et_car_no;
    @BindView(R.id.tv_batch_no) TextView tv_batch_no;
    @BindView(R.id.tv_batch_no_title) TextView tv_batch_no_title;
    @BindView(R.id.tv_stock_name) TextView tv_stock_name;
    @BindView(R.id.ic_arrow) ImageView ic_arrow;
    @BindView(R.id.ll_delete_stock) LinearLayout ll_delete_stock;
    @BindView(R.id.cl_stock) ConstraintLayout cl_stock;
    @BindView(R.id.tv_stock_title) TextView tv_stock_title;
    @BindView(R.id.tv_stock_title_tip) TextView tv_stock_title_tip;
    @BindView(R.id.tv_date) TextView tv_date;
    @BindView(R.id.tv_date_title) TextView tv_date_title;
    @BindView(R.id.cl_date_title) ConstraintLayout cl_date_title;
    @BindView(R.id.calendarList) CalendarList calendarList;
    /**
     * Filled only by a successful getBatchNo reply for the current mProviderId, and cleared on
     * each new single pick; the consignment branch of the add button requires it to be non-null.
     */
    private ProvideInfo mProviderInfo;
    private String mType;
    /**
     * Id of the most recent single-selected provider; getBatchNo compares its captured id against
     * this to drop replies for earlier picks.
     */
    private int mProviderId;
    private int mProviderType;
    /**
     * Read from the "choose" extra (false when absent) and passed on to whichever screen the add
     * button opens.
     */
    private boolean mIsFromOrder;
    private KeyboardUtil keyboardUtil;
    /**
     * Providers from the latest multi-selection; cleared on each such event and required to be
     * non-empty for purchase orders.
     */
    private List<User> mSelectList = new ArrayList<>();
    /**
     * Warehouse for purchase orders; it can come from the launch extra, the warehouse picker event
     * or the preselection done in getWarehouse.
     */
    private SelectStockBean mSelectStockBean;
    /**
     * Starts as the current date from DateUtil and is replaced when a single day is picked in
     * calendarList.
     */
    private String mSelectDate;
    /**
     * Batch number from getSelfBatchNo; stays null until that request succeeds and is passed
     * unchanged into SelfBatchDataBean.
     */
    private String mBatchNo;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_batch_select_provider;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Missing extras fall back to false and 0, so the no-argument start opens the
        // purchase-order form.
        mIsFromOrder = getIntent().getBooleanExtra("choose", false);
        mProviderType = getIntent().getIntExtra("providerType", 0);//providerType==0 采购单，==1 寄卖代销
        mSelectStockBean = (SelectStockBean) getIntent().getSerializableExtra("selectStockBean");
        tv_provider_type.setText(mProviderType == 0 ? "新增采购单" : "代销车次");
        tv_batch_no_title.setText(mProviderType == 0 ? "采购单号" : "车次号");
        tv_batch_no.setText(mProviderType == 0 ? "选择供应商后自动生成" : "选择货主后自动生成");
        tv_provider_title.setText(mProviderType == 0 ? "选择供应商" : "选择货主");
        tv_provider_name.setText(mProviderType == 0 ? "点击选择供应商" : "点击选择货主");

        // A warehouse passed in at launch is fixed for this screen: the stock row is disabled and
        // the labels switch to the purchase wording, overriding the texts set above.
        if (mSelectStockBean != null){
            tv_stock_name.setText(mSelectStockBean.getWarehouse_name());
            cl_stock.setEnabled(false);
            tv_batch_no_title.setText("采购车次");
            tv_stock_title.setText("当前仓库");
            tv_stock_title_tip.setText("本批次货品将归于仓库管理");
            tv_provider_type.setText("采购单");
        }

        // Consignment trips hide the warehouse and date rows; purchase orders without a passed
        // warehouse request the warehouse list so one can be preselected.
        if (mProviderType != 0){
            tv_stock_title.setVisibility(View.GONE);
            cl_stock.setVisibility(View.GONE);

            tv_date_title.setVisibility(View.GONE);
            cl_date_title.setVisibility(View.GONE);
        }else {
            if (mSelectStockBean == null){
                getWarehouse();
            }
        }
        // While the calendar is shown the add button is hidden (see the cl_date_title click), so
        // every callback that closes the calendar must show the button again.
        calendarList.setSingleDay(true);//设置true 为单选
        calendarList.setOnDateSelected(new CalendarList.OnDateSelected() {
            @Override
            public void singleSelected(String selectDate) {
                btn_add.setVisibility(View.VISIBLE);
                calendarList.setVisibility(View.GONE);

                mSelectDate = selectDate;
                tv_date.setText(mSelectDate);
                tv_date.setTextColor(getResources().getColor(R.color.B33));
            }

            // Left empty; in single-day mode only singleSelected is acted on.
            @Override
            public void selected(String startDate, String endDate) {

            }

            @Override
            public void close() {
                calendarList.setVisibility(View.GONE);
                btn_add.setVisibility(View.VISIBLE);
            }
        });

        // Set after the listener is installed so the date row shows today until the user picks
        // another day.
        mSelectDate = DateUtil.getCurrentDate();
        tv_date.setText(mSelectDate);
    }

    @Override
    protected void initDatas() {
    }

    /**
     * Opens the form with no extras, which initViews reads as providerType 0 and choose false.
     */
    public static void start(Context context){
        Intent intent = new Intent(context,AddBatchSelectProviderActivity.class);
        context.startActivity(intent);
    }
    /**
     * Passing a non-null warehouse locks the stock row to it (see initViews).
     */
    public static void start(Context context,int providerType,SelectStockBean selectStockBean){
        Intent intent = new Intent(context,AddBatchSelectProviderActivity.class);
        intent.putExtra("providerType",providerType);
        intent.putExtra("selectStockBean",selectStockBean);
        context.startActivity(intent);
    }
    /**
     * choose ends up in mIsFromOrder and is forwarded to the next screen.
     */
    public static void start(Context context,int providerType,boolean choose){
        Intent intent = new Intent(context,AddBatchSelectProviderActivity.class);
        intent.putExtra("providerType",providerType);
        intent.putExtra("choose",choose);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEvent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message message) {
        // The what code tells apart the picker results; any other code is ignored.
        switch (message.what) {
            case 10002:
                // single provider selected
                User user = (User) message.obj;
                // Each new selection replaces the provider, clears the previous info and asks for a
                // new batch number. mProviderInfo is set again only when that request succeeds.
                mProviderId = user.getId();
                mProviderInfo = null;
                tv_batch_no.setText("选择货主后自动生成");
                tv_provider_name.setText(user.getName());
                tv_provider_name.setTextColor(getResources().getColor(R.color.B33));

                getBatchNo(mProviderId);
                break;
            case 10018:
                // multiple providers selected
                mSelectList.clear();
                List<User> selectList = (List<User>) message.obj;
                // A null or empty list leaves mSelectList empty, which the add button then rejects
                // for purchase orders; the label and batch number keep their previous text.
                if (selectList != null && selectList.size() > 0) {
                    mSelectList.addAll(selectList);

                    // Names are joined with 、 between them, e.g. the list A, B, C gives "A、B、C".
                    String name = "";
                    for (int i = 0; i < mSelectList.size(); i++) {
                        if (i == 0) {
                            name = name + mSelectList.get(i).getName();
                        } else {
                            name = name + "、" + mSelectList.get(i).getName();
                        }
                    }
                    tv_provider_name.setText(name);
                    tv_provider_name.setTextColor(getResources().getColor(R.color.B33));

                    // A new batch number is requested on every non-empty multi-selection.
                    getSelfBatchNo();
                }
                break;
            case 10020:
                // warehouse selected
                mSelectStockBean = (SelectStockBean) message.obj;
                setStockView();
                break;
        }
    }

    /**
     * Shows the chosen warehouse name in colour B33, or the prompt text in color_999999 when no
     * warehouse is set.
     */
    private void setStockView() {
        if (mSelectStockBean != null){
            tv_stock_name.setText(mSelectStockBean.getWarehouse_name());
            tv_stock_name.setTextColor(getResources().getColor(R.color.B33));
        }else {
            tv_stock_name.setText("请先选择仓库");
            tv_stock_name.setTextColor(getResources().getColor(R.color.color_999999));
        }
    }

    @OnClick({R.id.ll_back, R.id.cl_stock, R.id.cl_provider, R.id.btn_add, R.id.ll_delete_stock,R.id.cl_parent, R.id.et_car_no, R.id.cl_date_title})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.cl_stock:
                SelfSelectStockActivity.start(mContext, mSelectStockBean);
                break;
            case R.id.cl_provider:
                ProviderMgrActivity.start(mContext, true, mProviderType, true);
                break;
            case R.id.btn_add:
                // Trimmed so input made only of spaces counts as empty.
                String car_no = et_car_no.getText().toString().trim();
                // Consignment needs a loaded mProviderInfo, that is a getBatchNo reply for the
                // current provider; purchase needs at least one provider and a warehouse, checked
                // in that order so only the first missing one is reported.
                if (mProviderType == 1){
                    if (mProviderInfo == null){
                        MyToast.showToast(mContext, "请先选择货主");
                        return;
                    }
                }else {
                    if (mSelectList.size() == 0){
                        MyToast.showToast(mContext, "请先选择货主");
                        return;
                    }else if (mSelectStockBean == null){
                        MyToast.showToast(mContext, "请先选择仓库");
                        return;
                    }
                }

                // The car number is stored on mProviderInfo only for consignment; for purchase it
                // travels in SelfBatchDataBean. An empty entry also clears any earlier value left
                // on mProviderInfo.
                if (!TextUtils.isEmpty(car_no)) {
                    if (mProviderType == 1) {
                        mProviderInfo.setCar_no(car_no);
                    }
                }else {
                    if (mProviderInfo != null) {
                        mProviderInfo.setCar_no("");
                    }
                    car_no = "";
                }


                if (mProviderType == 1) {
                    AddBatchGoodsActivity.start(mContext, mProviderInfo, null, null, false,mIsFromOrder);
                }else {
                    // Saves this warehouse id as a string so a later getWarehouse can preselect
                    // it.
                    UserUtil.saveLastStock(mContext,""+mSelectStockBean.getId());
                    SelfChooseGoodsNewActivity.start(mContext, new SelfBatchDataBean(mSelectList, mBatchNo, car_no,mIsFromOrder, mSelectStockBean, mSelectDate), false);
                }
                break;
            case R.id.cl_parent:
                // Tapping the background hides the keyboard opened for et_car_no.
                KeyboardUtils.hideSoftInput(et_car_no);
                break;
            case R.id.ll_delete_stock:
                break;
            case R.id.et_car_no:
                KeyboardUtils.showSoftInput(et_car_no);
                break;
            case R.id.cl_date_title:
                // The add button stays hidden until singleSelected or close runs.
                calendarList.setVisibility(View.VISIBLE);
                btn_add.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Fetches provider info, including its batch number, for one provider. The captured providerId
     * is checked against mProviderId so a late reply cannot overwrite a newer pick: picking 5 then
     * 7, a reply for 5 arriving last is ignored. On success mProviderInfo is replaced and given a
     * fixed provider type before the add button passes it on; failures show the server's message.
     */
    private void getBatchNo(int providerId) {
        //获取批次号  车次号
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                if (providerId != mProviderId) {
                    return;
                }
                MqResult<ProvideInfo> data = JsonUtil.parseObject(result, new TypeReference<MqResult<ProvideInfo>>() {});
                if (data != null) {
                    mProviderInfo = data.getData();
                    tv_batch_no.setText(mProviderInfo.getBatchno());

                    mProviderInfo.setProvider_type("代办");
                }
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext, result);
            }
        };
        RetrofitHelper.getInstance().getProviderInfo(iCallBack, providerId);
    }


    /**
     * Requests a batch number for purchase orders, shows it in tv_batch_no and keeps it in
     * mBatchNo for SelfBatchDataBean; failures show the server's message.
     */
    private void getSelfBatchNo() {
        //生成自用批次
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                MqResult<SelfBatchNoBean> data = JsonUtil.parseObject(result, new TypeReference<MqResult<SelfBatchNoBean>>() {});
                if (data != null) {
                    tv_batch_no.setText(data.getData().getBatchno());
                    mBatchNo = data.getData().getBatchno();
                }
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext, result);
            }
        };
        RetrofitHelper.getInstance().getSelfBatchNo(iCallBack);
    }

    /**
     * 仓库查询
     */
    private void getWarehouse() {
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                // Replies arriving after the screen is gone are dropped so no views are touched.
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                // Parse or lookup exceptions are only logged, leaving the stock row as it was.
                try {
                    MqListResult<SelectStockBean> resultData = JsonUtil.parseObject(result, new TypeReference<MqListResult<SelectStockBean>>(){});
                    List<SelectStockBean> data = resultData.getData();
                    String lastStock = UserUtil.getLastStock(mContext);
                    // Preselection picks the warehouse whose id matches the saved last stock, else
                    // the first entry; e.g. saved "12" with ids 3 and 12 picks the second, saved
                    // "8" picks the first. A null or empty list changes nothing.
                    if (data != null && data.size() > 0) {
                        if (!TextUtils.isEmpty(lastStock)){
                            for (int i = 0;i < data.size();i++){
                                if (lastStock.equals(""+data.get(i).getId())){
                                    mSelectStockBean = data.get(i);
                                    break;
                                }
                            }

                            if (mSelectStockBean == null){
                                mSelectStockBean = data.get(0);
                            }

                        }else {
                            mSelectStockBean = data.get(0);
                        }
                        setStockView();
                    }
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String result) {
            }
        };
        RetrofitHelper.getInstance().getWarehouse(iCallBack, "self");
    }
}
