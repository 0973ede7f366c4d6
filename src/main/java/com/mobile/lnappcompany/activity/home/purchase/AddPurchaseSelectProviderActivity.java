/*
 * First step of adding a purchase settlement: the user picks a provider and a date range, and the
 * screen checks that goods exist for them before moving on. The provider arrives as an EventBus
 * Message after ProviderMgrActivity is opened, and the range arrives through the CalendarList
 * callback; both are kept in fields. The add button runs nextStep, which checks those fields and
 * calls getSelfBatchGoods. When the response holds goods, they are passed with a filled
 * AddPurchaseBean to AddPurchaseDetailActivity, which finishes this screen after a successful add.
 */
package com.mobile.lnappcompany.activity.home.purchase;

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
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.activity.providermgr.ProviderMgrActivity;
import com.mobile.lnappcompany.customerhelper.User;
import com.mobile.lnappcompany.entity.AddPurchaseBean;
import com.mobile.lnappcompany.entity.BatchBean;
import com.mobile.lnappcompany.entity.GetPurchaseGoodsBean;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.ProvideInfo;
import com.mobile.lnappcompany.entity.ProviderGoodsSumBean;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.widget.CalendarList;
import com.mobile.lnappcompany.widget.CommonItemView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddPurchaseSelectProviderActivity extends BaseActivity {

    @BindView(R.id.text_title)
    TextView text_title;


    @BindView(R.id.layout_select_provider)
    CommonItemView layout_select_provider;

    @BindView(R.id.layout_select_time)
    CommonItemView layout_select_time;

    @BindView(R.id.calendarList)
    CalendarList calendarList;

    @BindView(R.id.btn_add)
    Button btn_add;

    /**
     * Empty until a range is picked in the calendar; nextStep treats an empty start as no range
     * chosen.
     */
    private String mStartTime = "";
    private String mEndTime = "";

    private String mProviderName;
    /**
     * Zero means no provider has been picked yet; only onEvent sets it.
     */
    private int mProviderId;
    /**
     * Created once in initDatas and refilled on each successful lookup before it is passed to the
     * detail screen.
     */
    private AddPurchaseBean mAddPurchaseBean;

    private ProvideInfo mProviderInfo;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_purchase_select_provider;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration happens in onCreate, before the provider screen can be opened, so the
        // Message with the chosen provider can reach onEvent.
        registerEvent();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("采购结算");
        // While the calendar is open the add button is hidden; both picking a range and closing
        // the calendar bring the button back.
        calendarList.setOnDateSelected(new CalendarList.OnDateSelected() {
            @Override
            public void selected(String startDate, String endDate) {
                mStartTime = startDate;
                mEndTime = endDate;

                calendarList.setVisibility(View.GONE);
                btn_add.setVisibility(View.VISIBLE);

                // The row shows the start and end dates exactly as the calendar returned them,
                // joined by a separator.
                layout_select_time.setRightText(startDate + "至" + endDate);
                layout_select_time.setRightTextColor(getResources().getColor(R.color.B33));


            }

            @Override
            public void close() {

                calendarList.setVisibility(View.GONE);
                btn_add.setVisibility(View.VISIBLE);
            }

            // Single-date picks are ignored because this screen only uses a range.
            @Override
            public void singleSelected(String selectDate) {

            }
        });
    }

    @Override
    protected void initDatas() {
        mAddPurchaseBean = new AddPurchaseBean();
    }

    /**
     * Opens the screen with no provider or range preset.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AddPurchaseSelectProviderActivity.class);
        context.startActivity(intent);
    }


    public static void start(Context context, ProviderGoodsSumBean providerGoodsSumBean) {
        Intent intent = new Intent(context, AddPurchaseSelectProviderActivity.class);
        intent.putExtra("providerGoodsSumBean", providerGoodsSumBean);
        context.startActivity(intent);
    }


    public static void start(Context context, BatchBean.ProviderBatchListBean providerBatchListBean) {
        Intent intent = new Intent(context, AddPurchaseSelectProviderActivity.class);
        intent.putExtra("providerBatchListBean", providerBatchListBean);
        context.startActivity(intent);
    }

    @OnClick({R.id.text_back, R.id.image_back, R.id.layout_select_provider, R.id.layout_select_time, R.id.btn_add})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.text_back:
            case R.id.image_back:
                finish();
                break;
            case R.id.layout_select_provider:
                // The picked provider comes back through onEvent, not as an activity result.
                ProviderMgrActivity.start(mContext, true, 0);
                break;
            case R.id.layout_select_time:
                // The button hidden here is shown again by the calendar's selected or close
                // callback.
                calendarList.setVisibility(View.VISIBLE);
                btn_add.setVisibility(View.GONE);
                break;
            case R.id.btn_add:
                nextStep();
                break;
        }
    }

    private void nextStep() {
        // The provider is checked first, so when neither is chosen only the provider prompt
        // appears.
        if (mProviderId == 0) {
            MyToast.showToast(mContext, "请先选择货主");
            return;
        }

        // Only the start date is checked; the same calendar callback sets mEndTime together with
        // it.
        if (mStartTime == null || TextUtils.isEmpty(mStartTime)) {
            MyToast.showToast(mContext, "请先选择日期");
            return;
        }

        getSelfBatchGoods();

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message msg) {
        // Only Messages with what equal to 10002 are handled; any other Message on the bus is
        // ignored.
        if (msg.what == 10002) {
            // msg.obj is cast to User here; its id and name become the selected provider.
            User user = (User) msg.obj;
            mProviderId = user.getId();
            mProviderName = user.getName();

            layout_select_provider.setRightText(mProviderName);
            layout_select_provider.setRightTextColor(getResources().getColor(R.color.B33));
            LogTagUtils.logInfo("mProviderId " + mProviderId);

        }
    }


    /**
     * 加载货主在结算期间内的批次商品
     */
    private void getSelfBatchGoods() {

        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    MqResult mqResult = JsonUtil.parseObject(result, new TypeReference<MqResult<GetPurchaseGoodsBean>>() {
                    });

                    GetPurchaseGoodsBean getPurchaseGoodsBean = (GetPurchaseGoodsBean) mqResult.getData();
                    if (getPurchaseGoodsBean != null) {


                        // A missing or empty list stops the flow with a toast, so the detail
                        // screen never opens without goods.
                        if (getPurchaseGoodsBean.getList() == null || getPurchaseGoodsBean.getList().size() == 0) {
                            MyToast.showToast(mContext, "暂无数据，请确认");
                            return;
                        }

                        if (mAddPurchaseBean != null) {
                            // The id is stored in the bean as text, so provider 12 becomes "12".
                            mAddPurchaseBean.setProvider_id(mProviderId + "");
                            mAddPurchaseBean.setProvider_name(mProviderName);
                            mAddPurchaseBean.setStart_date(mStartTime);
                            mAddPurchaseBean.setEnd_date(mEndTime);
                            AddPurchaseDetailActivity.start(mContext, mAddPurchaseBean, getPurchaseGoodsBean);
                        }

                    }
                } catch (Exception e) {
                    // Parse or cast failures are logged and also shown to the user as a general
                    // load error.
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                    MyToast.showToast(mContext, "数据加载失败，请重试");
                }
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext, result);
            }
        };

        // 0 is sent as the settlement id because no settlement exists yet; the edit screen sends
        // the real id in this place.
        RetrofitHelper.getInstance().getSelfBatchGoods(callBack,
                mProviderId + "", mStartTime, mEndTime,
                0);

    }


}
