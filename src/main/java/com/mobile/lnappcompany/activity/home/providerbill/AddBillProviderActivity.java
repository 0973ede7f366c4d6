/*
 * Collects the settings for a provider settlement bill, asks the server for the goods summary, and
 * hands the filled request to BillSumActivity. It runs in one of three modes, chosen by the start
 * overload used: editing an existing bill (a ProviderGoodsSumBean extra), starting from a chosen
 * batch (a ProviderBatchListBean extra), or blank. initViews reads the extras, hides the selector
 * rows and requests a bill number, and initDatas then fills mAddBillBean and the rows for the
 * mode. Taps, the type dialog, the calendar and event-bus results from the picker screens update
 * mType, mProviderId, mBatchBean and the dates. nextStep checks these values before
 * getProviderGoodsSum sends them.
 */
package com.mobile.lnappcompany.activity.home.providerbill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.activity.providermgr.ProviderMgrActivity;
import com.mobile.lnappcompany.customerhelper.User;
import com.mobile.lnappcompany.entity.AddBillBean;
import com.mobile.lnappcompany.entity.BatchBean;
import com.mobile.lnappcompany.entity.BillNoBean;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.ProvideInfo;
import com.mobile.lnappcompany.entity.ProviderGoodsSumBean;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.views.ButtomSelectBillTypeDialog;
import com.mobile.lnappcompany.widget.CalendarList;
import com.mobile.lnappcompany.widget.CommonItemView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新货主结算单
 *
 */
public class AddBillProviderActivity extends BaseActivity {
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.tv_num1)
    TextView tv_num1;
    @BindView(R.id.tv_choose_provider)
    TextView tv_choose_provider;
    @BindView(R.id.tv_bill_no)
    TextView tv_bill_no;
    @BindView(R.id.layout_select_type)
    CommonItemView layout_select_type;
    @BindView(R.id.layout_select_provider)
    CommonItemView layout_select_provider;
    @BindView(R.id.layout_select_time)
    CommonItemView layout_select_time;
    @BindView(R.id.layout_select_batch)
    CommonItemView layout_select_batch;
    @BindView(R.id.calendarList)
    CalendarList calendarList;
    @BindView(R.id.btn_add)
    Button btn_add;
    /**
     * Both dates stay empty until the calendar callback or edit-mode initDatas sets them. In the
     * by-date path, nextStep treats an empty mStartTime as no date chosen.
     */
    private String mStartTime = "";
    private String mEndTime = "";
    /**
     * Holds the count-way string that is shown on the type row and copied into the bill. "按车次"
     * selects the batch path wherever it is compared. Any other value, including the initial empty
     * string, falls through to the provider-and-date path.
     */
    private String mType;//按日期  按车次

    private ButtomSelectBillTypeDialog mButtomSelectBillTypeDialog;
    /**
     * Non-null only in edit mode, where isNoModify uses it to lock every selector row.
     */
    private ProviderGoodsSumBean mProviderGoodsSumBean;
    /**
     * The chosen batch, from the launch extra or from a 10004 event. In the batch path, nextStep
     * and the summary callback copy its id, number and provider into mAddBillBean.
     */
    private BatchBean.ProviderBatchListBean mBatchBean;
    /**
     * Request and hand-off object. initDatas creates it, and the bill-number callback, nextStep
     * and the summary callback fill it before it is passed to BillSumActivity.
     */
    private AddBillBean mAddBillBean;
    private ProvideInfo mProviderInfo;
    /**
     * Zero means no provider has been chosen, and nextStep rejects the by-date path while it is
     * zero. It is set from the batch, from the edit-mode bill or from a 10002 event.
     */
    private int mProviderId;//货主ID
    /**
     * Set only by a 10002 event. While it is null, the summary callback keeps whatever provider
     * name mAddBillBean already holds.
     */
    private String mProviderName;

    /**
     * Opens the blank mode, in which both extras read back as null in initViews.
     */
    public static void start(Context content) {
        content.startActivity(new Intent(content, AddBillProviderActivity.class));
    }

    /**
     * Opens edit mode for an existing bill. The bean travels in the Intent as a Serializable
     * extra.
     */
    public static void start(Context content, ProviderGoodsSumBean providerGoodsSumBean) {
        Intent intent = new Intent(content, AddBillProviderActivity.class);
        intent.putExtra("providerGoodsSumBean", providerGoodsSumBean);
        content.startActivity(intent);
    }

    /**
     * Opens with a batch already chosen, which also fixes the provider.
     */
    public static void start(Context content, BatchBean.ProviderBatchListBean providerBatchListBean) {
        Intent intent = new Intent(content, AddBillProviderActivity.class);
        intent.putExtra("providerBatchListBean", providerBatchListBean);
        content.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the activity so that the @Subscribe method onEvent can receive the provider
        // and batch picked on other screens.
        registerEvent();
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("货主结算单");
        tv_num1.setSelected(true);
        tv_choose_provider.setSelected(true);
        mProviderGoodsSumBean = (ProviderGoodsSumBean) getIntent().getSerializableExtra("providerGoodsSumBean");
        mBatchBean = (BatchBean.ProviderBatchListBean) getIntent().getSerializableExtra("providerBatchListBean");

        // An empty type with setBatchType(-1) hides the provider, time and batch rows, because -1
        // matches neither 0 nor 1. They stay hidden until a type is chosen.
        mType = "";
        setBatchType(-1);

        //获取结算单单号
        getProviderBillNo();

        // A launch batch fixes the provider at once, so mProviderId is non-zero even before a type
        // is chosen.
        if (mBatchBean != null) {
            mProviderId = mBatchBean.getProviderinfo_id();
        }

        // Choosing a range stores both dates, closes the calendar and shows the add button again,
        // which was hidden while the calendar was open. Closing without a choice only restores the
        // views.
        calendarList.setOnDateSelected(new CalendarList.OnDateSelected() {
            @Override
            public void selected(String startTime, String endTime) {
                mStartTime = startTime;
                mEndTime = endTime;
                calendarList.setVisibility(View.GONE);
                btn_add.setVisibility(View.VISIBLE);
                layout_select_time.setRightText(startTime + "至" + endTime);
                layout_select_time.setRightTextColor(getResources().getColor(R.color.B33));
            }

            @Override
            public void close() {
                calendarList.setVisibility(View.GONE);
                btn_add.setVisibility(View.VISIBLE);
            }

            @Override
            public void singleSelected(String selectDate) {
            }
        });
        // Position 0 sets the batch type and shows the batch row. Position 1 sets the date type
        // and shows the provider and time rows. Any other position leaves mType unchanged but
        // still redraws the type row.
        mButtomSelectBillTypeDialog = new ButtomSelectBillTypeDialog(mContext) {
            @Override
            public void positionBtnClick(int mPosition) {
                switch (mPosition) {
                    case 0:
                        mType = "按车次";
                        setBatchType(0);
                        break;
                    case 1:
                        mType = "按日期";
                        setBatchType(1);
                        break;
                }
                setSelectTypeView();
            }
        };
    }

    /**
     * Shows the current mType on the type row in the filled-in text colour.
     */
    private void setSelectTypeView() {
        layout_select_type.setRightText(mType);
        layout_select_type.setRightTextColor(getResources().getColor(R.color.B33));
    }

    @Override
    protected void initDatas() {
        //货主结算单
        if (mProviderGoodsSumBean != null) {
            // Edit mode rebuilds the request from the existing bill. Each date is cut at the first
            // "T", so a value shaped like "yyyy-MM-ddTHH:mm:ss" becomes "yyyy-MM-dd", and a value
            // without "T" is kept whole.
            String mStdStartTime = mProviderGoodsSumBean.getBillMain().getStart_date();
            String mStdEndTime = mProviderGoodsSumBean.getBillMain().getEnd_date();
            mStdStartTime = mStdStartTime.split("T")[0];
            mStdEndTime = mStdEndTime.split("T")[0];
            // Fields are copied from the bill's main record in the constructor's positional order.
            // Numeric ids and the sale amount are turned into strings by appending "".
            mAddBillBean = new AddBillBean(
                    mProviderGoodsSumBean.getBillMain().getProvider_id() + "",
                    mProviderGoodsSumBean.getBillMain().getProvider_name(),
                    mProviderGoodsSumBean.getBillMain().getService_type(),
                    mProviderGoodsSumBean.getBillMain().getServicefee_ratio(),
                    mProviderGoodsSumBean.getBillMain().getService_fee(),
                    mProviderGoodsSumBean.getBillMain().getCount_way(),
                    mProviderGoodsSumBean.getBillMain().getBatch_id() + "",
                    mProviderGoodsSumBean.getBillMain().getBatchno(),
                    mStdStartTime,
                    mStdEndTime,
                    "",
                    mProviderGoodsSumBean.getBillMain().getSale_money(),
                    mProviderGoodsSumBean.getBillMain().getSale_amount() + "",
                    mProviderGoodsSumBean.getBillMain().getSale_weight(),
                    mProviderGoodsSumBean.getBillMain().getUnload_ratio(),
                    mProviderGoodsSumBean.getBillMain().getUnload_fee(),
                    mProviderGoodsSumBean.getBillMain().getTax_ratio(),
                    mProviderGoodsSumBean.getBillMain().getTax_fee(),
                    mProviderGoodsSumBean.getBillMain().getBalance(),
                    mProviderGoodsSumBean.getBillMain().getRemark(),
                    "",
                    mProviderGoodsSumBean.getBillMain().getId() + "");

            // The saved count way decides which rows are filled. The batch path fills only the
            // batch row. Any other value fills the provider and time rows and restores mStartTime
            // and mEndTime, so nextStep's date check passes without reopening the calendar.
            mType = mAddBillBean.getCount_way();
            if (mType.equals("按车次")) {
                setBatchType(0);
                layout_select_batch.setRightText(mAddBillBean.getBatchno());
                layout_select_batch.setRightTextColor(getResources().getColor(R.color.B33));
            } else {
                layout_select_provider.setRightText(mAddBillBean.getProvider_name());
                layout_select_provider.setRightTextColor(getResources().getColor(R.color.B33));
                layout_select_time.setRightText(mStdStartTime + "至" + mStdEndTime);
                layout_select_time.setRightTextColor(getResources().getColor(R.color.B33));
                mStartTime = mStdStartTime;
                mEndTime = mStdEndTime;
                setBatchType(1);
            }
            // Parses back the id stored as a string above, which keeps mProviderId non-zero so the
            // by-date check in nextStep passes in edit mode.
            mProviderId = Integer.parseInt(mAddBillBean.getProvider_id());
            setSelectTypeView();
        }//生成结算单
        else if (mBatchBean != null) {
            // A launch batch only needs its number on the batch row here. Its fields are copied
            // into mAddBillBean later, in nextStep.
            setBatchView();
            mAddBillBean = new AddBillBean();
        }
        //新建生成结算单
        else {
            mAddBillBean = new AddBillBean();
        }
    }

    @OnClick({R.id.text_back, R.id.layout_select_time, R.id.layout_select_type, R.id.layout_select_provider, R.id.layout_select_batch,  R.id.btn_add, R.id.image_back})
    public void OnClick(View view) {
        // Every selector first calls isNoModify, so in edit mode a tap only shows a toast and
        // changes nothing.
        switch (view.getId()) {
            case R.id.image_back:
            case R.id.text_back:
                finish();
                break;
            case R.id.layout_select_type:
                if (isNoModify()) return;
                if (mButtomSelectBillTypeDialog != null) {
                    mButtomSelectBillTypeDialog.show();
                }
                break;
            case R.id.layout_select_time:
                if (isNoModify()) return;
                // Opening the calendar hides the add button, and the calendar callbacks show it
                // again.
                calendarList.setVisibility(View.VISIBLE);
                btn_add.setVisibility(View.GONE);
                break;
            case R.id.layout_select_provider:
                // The provider and batch pickers answer through onEvent, with codes 10002 and
                // 10004, rather than through an activity result.
                if (isNoModify()) return;
                //选择货主
                ProviderMgrActivity.start(mContext, true, 1);
                break;
            case R.id.layout_select_batch:
                if (isNoModify()) return;
                //选择车次
                SettlementBatchActivity.start(mContext, true);
                break;
            case R.id.btn_add:
                nextStep();
                break;
        }
    }

    /**
     * 是否不允许修改
     */
    private boolean isNoModify(){
        //货主结算单/改单
        if (mProviderGoodsSumBean!=null){
            // Returns true and shows the toast only when an existing bill is being edited.
            MyToast.showToast(mContext,"货主结算单改单不能修改结算方式");
            return true;
        }
        return false;
    }

    /**
     * 下一步
     */
    private void nextStep() {
        // In the batch path with no batch bean, the row text is the only sign of a choice, so an
        // empty row or the placeholder "点击选择车次" is rejected. Edit mode takes this branch and
        // passes, because initDatas put the saved batch number on the row and the constructor
        // already filled the batch fields.
        if (mType.equals("按车次")) {
            if (mBatchBean == null) {
                LogTagUtils.logInfo(layout_select_batch.getRightText() + " ~~~~~~~~~~~~~~~~~");
                if (TextUtils.isEmpty(layout_select_batch.getRightText()) || layout_select_batch.getRightText().equals("点击选择车次")) {
                    MyToast.showToast(mContext, "请先选择车次");
                    return;
                }
            } else {
                // With a batch bean, its id, number and provider overwrite the bill fields and
                // mProviderId before the request is built.
                if (mBatchBean != null) {
                    mAddBillBean.setBatch_id(mBatchBean.getId() + "");
                    mAddBillBean.setBatchno(mBatchBean.getBatchno());
                    mAddBillBean.setProvider_name(mBatchBean.getProvider_name());
                    mAddBillBean.setProvider_id(mBatchBean.getProviderinfo_id() + "");
                    mProviderId = mBatchBean.getProviderinfo_id();
                }
            }
        } else {
            // Any type other than "按车次", including the empty initial type, needs a provider and a
            // start date. The end date is not checked.
            if (mProviderId == 0) {
                MyToast.showToast(mContext, "请先选择货主");
                return;
            }
            if (mStartTime == null || TextUtils.isEmpty(mStartTime)) {
                MyToast.showToast(mContext, "请先选择日期");
                return;
            }
        }
        // The count way must be set before getProviderGoodsSum, which reads it back from
        // mAddBillBean for the request.
        mAddBillBean.setCount_way(mType);
        //货物汇总
        getProviderGoodsSum();
    }


    /**
     * batchType 0 shows only the batch row, 1 shows only the provider and time rows, and any other
     * value hides all three. In edit mode, once the bean is built, choosing the batch type also
     * resets the provider fields to those of the existing bill.
     */
    private void setBatchType(int batchType) {
        //车次
        if (batchType == 0 && mProviderGoodsSumBean != null && mAddBillBean != null) {
            mAddBillBean.setProvider_name(mProviderGoodsSumBean.getBillMain().getProvider_name());
            mAddBillBean.setProvider_id(mProviderGoodsSumBean.getBillMain().getProvider_id() + "");
        }
        layout_select_provider.setVisibility(batchType == 1 ? View.VISIBLE : View.GONE);
        layout_select_time.setVisibility(batchType == 1 ? View.VISIBLE : View.GONE);

        layout_select_batch.setVisibility(batchType == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs on the main thread, so the views can be updated directly. Codes other than 10002 and
     * 10004 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message eventMessage) {
        switch (eventMessage.what) {
            //选择货主返回
            case 10002:
                // A provider pick sets the id and the name. The name reaches mAddBillBean only in
                // the by-date branch of the summary callback.
                User mProviderInfo = (User) eventMessage.obj;
                mProviderId = mProviderInfo.getId();
                mProviderName = mProviderInfo.getName();
                layout_select_provider.setRightText(mProviderName);
                layout_select_provider.setRightTextColor(getResources().getColor(R.color.B33));
                LogTagUtils.logInfo("mProviderId " + mProviderId);
                break;
            //选择车次返回
            case 10004:
                // A batch pick replaces mBatchBean, which nextStep and the summary callback use in
                // the batch path.
                mBatchBean = (BatchBean.ProviderBatchListBean) eventMessage.obj;
                setBatchView();
                break;
        }
    }

    /**
     * Requires mBatchBean to be non-null.
     */
    private void setBatchView() {
        layout_select_batch.setRightText(mBatchBean.getBatchno());
        layout_select_batch.setRightTextColor(getResources().getColor(R.color.B33));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_bill_provider;
    }

    private void getProviderBillNo() {
        ICallBack getProviderBillNoCallBack = new ICallBack() {
            @Override
            public void onSuccess(String params) {
                // The result is dropped once the activity is gone. A parse failure, or
                // mAddBillBean still being null when the answer arrives, is only logged.
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {
                    MqResult<BillNoBean> mMqResult = JsonUtil.parseObject(params, new TypeReference<MqResult<BillNoBean>>() {
                    });
                    BillNoBean mBillNoBean = mMqResult.getData();
                    tv_bill_no.setText(mBillNoBean.getBillNo());
                    mAddBillBean.setBillNo(mBillNoBean.getBillNo() );
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String failMsg) {
                MyToast.showToast(mContext, failMsg);
            }
        };
        RetrofitHelper.getInstance().getProviderBillNo(getProviderBillNoCallBack);

    }

    /**
     * 货主结算单·按货主·按车次
     */
    private void getProviderGoodsSum() {
        // Navigates only when the server returns at least one detail line. A null data object does
        // nothing, an empty or missing detail list shows a toast, and any exception shows a reload
        // message.
        ICallBack getProviderGoodsSumCallBack = new ICallBack() {
            @Override
            public void onSuccess(String params) {
                try {
                    MqResult<ProviderGoodsSumBean> mMqResult = JsonUtil.parseObject(params, new TypeReference<MqResult<ProviderGoodsSumBean>>() {
                    });
                    // This local shadows the field of the same name, so the response never
                    // replaces the edit-mode bean that isNoModify checks.
                    ProviderGoodsSumBean mProviderGoodsSumBean = mMqResult.getData();
                    if (mProviderGoodsSumBean != null) {
                        if (mProviderGoodsSumBean.getBillDetails() == null || mProviderGoodsSumBean.getBillDetails().size() == 0) {
                            MyToast.showToast(mContext, "暂无数据，请确认");
                        } else {
                            if (mAddBillBean != null) {
                                // The batch fields are copied again here. In the date path the
                                // chosen dates, name and id are written instead, so the bean
                                // passed on matches the query just made.
                                if (mType.equals("按车次")) {
                                    if (mBatchBean!=null){
                                        mAddBillBean.setBatch_id(mBatchBean.getId() + "");
                                        mAddBillBean.setBatchno(mBatchBean.getBatchno());
                                        mAddBillBean.setProvider_name(mBatchBean.getProvider_name());
                                        mAddBillBean.setProvider_id(mBatchBean.getProviderinfo_id() + "");
                                    }
                                }else {
                                    mAddBillBean.setStart_date(mStartTime);
                                    mAddBillBean.setEnd_date(mEndTime);
                                    if (mProviderName!=null){
                                        mAddBillBean.setProvider_name(mProviderName);
                                    }
                                    mAddBillBean.setProvider_id(mProviderId+"");
                                }

                                BillSumActivity.start(mContext, mAddBillBean);
                            }
                        }
                    }
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                    MyToast.showToast(mContext, "数据加载失败，请重试");
                }
            }

            @Override
            public void onFail(String failMsg) {
                MyToast.showToast(mContext, failMsg);
            }
        };

        // The query reads mProviderId and the dates from the activity, and the count way, batch id
        // and old id from mAddBillBean. In the batch path the dates may be empty.
        RetrofitHelper.getInstance().getProviderGoodsSum(getProviderGoodsSumCallBack, mProviderId + "", mAddBillBean.getCount_way(), mAddBillBean.getBatch_id(),
                mStartTime, mEndTime, mAddBillBean.getOld_id());

    }

}
