/*
 * Shows one purchase settlement and lets the user act on it. onResume calls getPSDetials, whose
 * callback parses the reply into mPurchaseDetailBean and calls setData. setData fills the header,
 * the goods list with its totals footer and the payment log, and recomputes mRemainMoney. OnClick
 * reaches the void, change, print and settle actions only once that bean is loaded, and the void
 * and settle actions run through dialogs built in initViews whose positive buttons call pSToVoid
 * and purchaseSettlement. A successful payment reloads the details, while a successful void closes
 * the screen.
 */
package com.mobile.lnappcompany.activity.home.purchase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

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
import com.mobile.lnappcompany.activity.home.MainActivity;
import com.mobile.lnappcompany.adapter.AdapterPurchaseDetailList;
import com.mobile.lnappcompany.adapter.AdapterPurchaseLogList;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.PurchaseDetailBean;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.views.CustomDialog;
import com.mobile.lnappcompany.views.CustomOrderDialog;
import com.mobile.lnappcompany.views.SettlementPurchaseDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购结算详情 (GetPSDetials): goods and totals of one purchase settlement with its payments. It
 * can be paid (PurchaseSettlement), changed (AddPurchaseDetailActivity), voided (PSToVoid) or
 * printed on the Bluetooth printer (what 10028).
 */
public class PurchaseDetailActivity extends BaseActivity {

    /**
     * Filled by the binding class when the layout is bound and set back to null when it is
     * unbound.
     */
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.tv_customer_name)
    TextView tv_customer_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_remain_money)
    TextView tv_remain_money;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.recycler_log)
    RecyclerView recycler_log;
    @BindView(R.id.tv_settlement)
    TextView tv_settlement;

    /**
     * Id from the start intent, sent with every request; it stays null if the activity was started
     * without the purchaseId extra.
     */
    private String mPurchaseId;
    /**
     * Null until the first successful load; OnClick checks it before any action, and setData reads
     * from it.
     */
    private PurchaseDetailBean mPurchaseDetailBean;
    /**
     * These list objects are handed to the adapters at creation and refilled in place by setData,
     * never replaced.
     */
    private List<PurchaseDetailBean.ListBean> mList = new ArrayList<>();
    private List<PurchaseDetailBean.PayLogListBean> mLogList = new ArrayList<>();
    private AdapterPurchaseDetailList adapter;
    private AdapterPurchaseLogList adapterLog;
    /**
     * Footer views of the goods list, filled by setData with the settlement's totals.
     */
    private TextView tv_goods_name, tv_count_foot, tv_weight_foot, tv_total_money_foot;
    /**
     * Total money less what the payments so far add up to.
     */
    private double mRemainMoney;
    /**
     * Created once in initViews and reused on every tap.
     */
    private CustomOrderDialog mDialogVoid;
    private CustomDialog mDialogPrint;
    private SettlementPurchaseDialog mSettlementDialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_purchase_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("采购结算详情");
        mPurchaseId = getIntent().getStringExtra("purchaseId");

        View head = LayoutInflater.from(this).inflate(R.layout.item_purchase_goods_head, null);
        // The footer reuses the goods row layout so the totals line up with the rows.
        View foot = LayoutInflater.from(this).inflate(R.layout.item_purchase_goods_list, null);
        tv_goods_name = foot.findViewById(R.id.tv_goods_name);
        tv_count_foot = foot.findViewById(R.id.tv_count);
        tv_weight_foot = foot.findViewById(R.id.tv_weight);
        tv_total_money_foot = foot.findViewById(R.id.tv_total_money);
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        // The head is added before the foot, so the rows sit between the column heading and the
        // totals line.
        adapter = new AdapterPurchaseDetailList(mList);
        adapter.addHeaderView(head);
        adapter.addFooterView(foot);
        recycler_view.setAdapter(adapter);
        recycler_log.setLayoutManager(new LinearLayoutManager(mContext));
        adapterLog = new AdapterPurchaseLogList(mLogList);
        recycler_log.setAdapter(adapterLog);

        // Confirming this dialog sends the void request straight away; tipClick does nothing.
        mDialogVoid = new CustomOrderDialog(mContext, CustomOrderDialog.CODE_CHOOSE) {
            @Override
            public void positionBtnClick() {
                pSToVoid();
            }

            @Override
            public void tipClick() {
            }
        };
        mDialogVoid.setContent("确定作废该结算单吗？");
        mDialogVoid.setPositive("确定作废");
        // Both dialogs take 80% of the screen width and share these params.
        WindowManager.LayoutParams p = mDialogVoid.getWindow().getAttributes();
        // Example: on a 1080 px wide screen the dialogs get 864 px.
        p.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        mDialogVoid.getWindow().setAttributes(p);
        // Its positive button opens DeviceListActivity so a printer can be connected before
        // printing again.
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
        // The settlement dialog below is not given these params, so it keeps its own width.
        mDialogPrint.getWindow().setAttributes(p);
        // The dialog passes back the amount typed and the chosen pay way, which go to
        // purchaseSettlement unchanged.
        mSettlementDialog = new SettlementPurchaseDialog(mContext) {
            @Override
            public void positionBtnClick(String payMoney, int payWay) {
                purchaseSettlement(payMoney, payWay);
            }

            @Override
            public void tipClick() {
            }
        };
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on return from the change screen.
        getPSDetials();
    }

    /**
     * The caller has to pass the settlement's id; initViews reads it back from the intent.
     */
    public static void start(Context context, String purchaseId) {
        Intent intent = new Intent(context, PurchaseDetailActivity.class);
        intent.putExtra("purchaseId", purchaseId);
        context.startActivity(intent);
    }

    @OnClick({R.id.ll_back, R.id.tv_void, R.id.tv_change, R.id.tv_print, R.id.tv_settlement})
    public void OnClick(View view) {
        // Back is handled before the null check so the screen can be left while the load is still
        // pending or after it failed.
        if (view.getId() == R.id.ll_back) {
            finish();
            return;
        }
        // The actions need the loaded settlement.
        if (mPurchaseDetailBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_void:
                mDialogVoid.show();
                break;
            case R.id.tv_change:
                AddPurchaseDetailActivity.start(mContext, mPurchaseDetailBean);
                break;
            case R.id.tv_print:
                // MainActivity.isConnect is a static flag read at tap time; when it is false the
                // tap only shows the connect dialog and nothing is posted.
                if (MainActivity.isConnect) {
                    // The settlement bean travels as message.obj with what 10028 on the default
                    // EventBus, so any subscriber for Message on that bus receives it.
                    Message message = new Message();
                    message.what = 10028;
                    message.obj = mPurchaseDetailBean;
                    EventBus.getDefault().post(message);
                } else {
                    mDialogPrint.show();
                }
                break;
            case R.id.tv_settlement:
                mSettlementDialog.setTitle("采购结算");
                // The dialog is given the current unpaid amount each time it opens, so it follows
                // the latest reload.
                mSettlementDialog.setReceivableMonet(CommonUtil.format2Str(mRemainMoney));
                mSettlementDialog.show();
                break;
        }
    }

    /**
     * Called only after mPurchaseDetailBean is set and non-null; getPurchaseSettlement has to be
     * non-null too, since every header line reads from it.
     */
    private void setData() {
        PurchaseDetailBean.PurchaseSettlementBean settlement = mPurchaseDetailBean.getPurchaseSettlement();
        tv_customer_name.setText(settlement.getProvider_name() + "结算单");
        // Each date keeps the text before its first T and swaps dashes for dots, so a value of the
        // form yyyy-MM-ddT... shows as yyyy.MM.dd, and the two dates are joined by 至.
        tv_time.setText(settlement.getStart_date().split("T")[0].replace("-", ".") + "至" + settlement.getEnd_date().split("T")[0].replace("-", "."));
        tv_goods_name.setText("合计");
        tv_count_foot.setText(settlement.getTotal_amount());
        tv_weight_foot.setText(settlement.getTotal_weight());
        tv_total_money_foot.setText(settlement.getTotal_money());
        // Clearing before adding keeps a reload from doubling the rows; a null list from the
        // server leaves the goods list empty.
        mList.clear();
        if (mPurchaseDetailBean.getList() != null) {
            mList.addAll(mPurchaseDetailBean.getList());
        }
        adapter.setNewData(mList);
        mLogList.clear();
        // Reset from the total on every call, so repeated loads do not subtract the same payments
        // twice. Example: a total of 100 with payments of 30 and 20.5 gives 49.5.
        mRemainMoney = Double.parseDouble(settlement.getTotal_money());
        if (mPurchaseDetailBean.getPayLogList() != null) {
            mLogList.addAll(mPurchaseDetailBean.getPayLogList());
            // A pay_money or total that is not a number throws NumberFormatException; the catch in
            // getPSDetials logs it, and views already set above keep their new text.
            for (PurchaseDetailBean.PayLogListBean log : mLogList) {
                mRemainMoney = CommonUtil.sub(mRemainMoney, Double.parseDouble(log.getPay_money()));
            }
        }
        adapterLog.setNewData(mLogList);
        tv_remain_money.setText("未结金额：" + CommonUtil.format2Str(mRemainMoney));
        // Settle shows only while something is owed: 49.5 shows it, while 0 or a negative balance
        // hides it.
        tv_settlement.setVisibility(mRemainMoney > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 获取采购结算详情
     */
    private void getPSDetials() {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                // Replies that arrive after the activity is gone are dropped so no view is
                // touched.
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {
                    // Any parse failure, and any exception from setData, lands in the catch below
                    // and is only logged; a null data field keeps the last shown values.
                    mPurchaseDetailBean = JsonUtil.parseObject(result, new TypeReference<MqResult<PurchaseDetailBean>>() {
                    }).getData();
                    if (mPurchaseDetailBean != null) {
                        setData();
                    }
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String result) {
                // Failures show the server's message as a toast, with no alive check and no retry.
                MyToast.showToast(mContext, result);
            }
        };
        RetrofitHelper.getInstance().getPSDetials(callBack, mPurchaseId);
    }

    /**
     * 采购结算: remain_money is what was owed before this payment.
     */
    private void purchaseSettlement(String payMoney, int payWay) {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                MyToast.showToast(mContext, "结算成功");
                // Reloading recomputes the remaining amount from the new payment log and hides the
                // settle button once nothing is owed.
                getPSDetials();
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext, result);
            }
        };
        // The remaining amount sent is the one computed by the last setData, which is the amount
        // shown when the dialog opened.
        RetrofitHelper.getInstance().purchaseSettlement(callBack, mPurchaseId, CommonUtil.format2Str(mRemainMoney), payMoney, payWay);
    }

    /**
     * 作废采购结算
     */
    private void pSToVoid() {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                MyToast.showToast(mContext, "作废成功");
                // A voided settlement is not reloaded; the screen closes after the toast.
                finish();
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext, result);
            }
        };
        // Only the settlement id is sent.
        RetrofitHelper.getInstance().pSToVoid(callBack, mPurchaseId);
    }
}
