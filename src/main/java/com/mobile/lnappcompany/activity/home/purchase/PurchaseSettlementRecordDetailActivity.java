/*
 * Shows one purchase payment settlement record and lets the user change its payment method or
 * reverse-audit it. start() puts gatheringId and providerName in the Intent, and initViews reads
 * them back, builds the list with a header and footer, and requests the record detail by
 * gatheringId. On success, refreshView fills the header fields and sums the per-order amounts into
 * the footer. The pay-type dialog stores the chosen label in mPayType before modifyPayAccount
 * runs, and that request's success handler shows the label. The confirm dialog calls deAudit,
 * which closes the screen once the server accepts.
 */
package com.mobile.lnappcompany.activity.home.purchase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.adapter.AdapterPurchaseSettlementDetailList;
import com.mobile.lnappcompany.entity.BillSettlementDetailBean;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.PayMulBean;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.views.ButtomPayTypeDialog;
import com.mobile.lnappcompany.views.ButtomSheetPayFeeDialog;
import com.mobile.lnappcompany.views.CustomOrderDialog;

import java.util.ArrayList;
import java.util.List;

public class PurchaseSettlementRecordDetailActivity extends BaseActivity {
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.text_right1)
    TextView text_right1;
    @BindView(R.id.tv_sale_detail_title)
    TextView tv_sale_detail_title;
    @BindView(R.id.tv_provider_name)
    TextView tv_provider_name;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_order_money)
    TextView tv_order_money;
    @BindView(R.id.tv_adjust_money)
    TextView tv_adjust_money;
    @BindView(R.id.tv_total_gathering_money)
    TextView tv_total_gathering_money;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    private TextView tv_total_money;
    private TextView tv_last_arrear;
    private TextView tv_gathering_money;
    private TextView tv_unpay_money;
    private AdapterPurchaseSettlementDetailList adapter;
    private List<BillSettlementDetailBean.PpdListBean> mList = new ArrayList<>();
    private int mIsOnLine = 0;
    private BillSettlementDetailBean mSettlementDetailBean;
    private CustomOrderDialog mDialogDeAudit;
    private ButtomPayTypeDialog mButtomPayTypeDialog;
    private ButtomSheetPayFeeDialog mButtomSheetPayFeeDialog;
    /**
     * Read from the Intent in initViews, defaulting to 0 when the extra is absent. The same id is
     * sent to all three server calls: detail, pay-method change and reverse audit.
     */
    private int gatheringId;
    /**
     * Indices 0 to 4 line up with the pay_type codes labelled in refreshView's switch, so the
     * dialog index is sent to the server unchanged as the new code. Index 5 has no matching code
     * there.
     */
    private String[] mTitles = {"现金", "支付宝", "微信", "银行卡", "二维码", "综合支付"};
    /**
     * Label of the most recently picked payment method. It is written before the request is sent
     * so the success callback can display it.
     */
    private String mPayType = "";
    private String mCash = "0";
    private String mWechat = "0";
    private String mAliPay = "0";
    private String mBankCard = "0";
    private String mOnline = "0";
    /**
     * The four totals are reset and recomputed on every refreshView pass; they hold only the
     * latest sums shown in the footer.
     */
    private double totalMoney;
    private double totalGatheringMoney;
    private double totalLastMoney;
    private double totalUnpayMoney;
    private PayMulBean mPayMulBean;

    /**
     * 总入口
     *
     * @param context
     */
    public static void start(Context context, int gatheringId, String providerName) {
        // Both values travel as Intent extras and are read back in initViews under the same keys,
        // so the key strings here and there must match.
        Intent intent = new Intent(context, PurchaseSettlementRecordDetailActivity.class);
        intent.putExtra("gatheringId", gatheringId);
        intent.putExtra("providerName", providerName);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bill_settlement_record_detail;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("付款详情");
        text_right1.setText("修改付款方式");
        tv_sale_detail_title.setText("付款详情");
        text_right1.setVisibility(View.VISIBLE);
        // With no extra, the id is 0 and that value is still sent to the server.
        gatheringId = getIntent().getIntExtra("gatheringId", 0);
        String providerName = getIntent().getStringExtra("providerName");
        // When the name is null or empty, the provider TextView keeps whatever text the layout
        // gives it.
        if (providerName != null && !TextUtils.isEmpty(providerName)) {
            tv_provider_name.setText(providerName);
        }
        View headView = LayoutInflater.from(this).inflate(R.layout.item_purchase_settlement_detail_head, null);
        View footView = LayoutInflater.from(this).inflate(R.layout.item_bill_settlement_detail_foot, null);


        // These lookups must run before the detail request's success callback reaches refreshView,
        // which writes all four of these views.
        tv_total_money = footView.findViewById(R.id.tv_total_money);
        tv_last_arrear = footView.findViewById(R.id.tv_last_arrear);
        tv_gathering_money = footView.findViewById(R.id.tv_gathering_money);
        tv_unpay_money = footView.findViewById(R.id.tv_unpay_money);


        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(layoutManager);
        adapter = new AdapterPurchaseSettlementDetailList(mList);
        adapter.addHeaderView(headView);
        adapter.addFooterView(footView);
        recycler_view.setAdapter(adapter);
        recycler_view.setHasFixedSize(false);
        recycler_view.setNestedScrollingEnabled(false);
        getSelfBatchPayDetail(gatheringId);

        // The dialog reports the picked row as an index into mTitles.
        mButtomPayTypeDialog = new ButtomPayTypeDialog(mContext, false) {
            @Override
            public void positionBtnClick(int content) {
                // For index 5, mPayType still changes but no request is sent, so tv_pay_type keeps
                // its old label.
                mPayType = mTitles[content];
                // index 5 (combined payment) is not sent to the server
                if (content != 5) {
                    modifyPayAccount(gatheringId, content);
                }


            }
        };
        mButtomPayTypeDialog.setTitle("选择支付方式");
        // Confirming this dialog is the only path to deAudit. The dialog is opened by the btn_add
        // click.
        mDialogDeAudit = new CustomOrderDialog(mContext, CustomOrderDialog.CODE_CHOOSE) {
            @Override
            public void positionBtnClick() {
                deAudit(gatheringId);
            }

            @Override
            public void tipClick() {

            }
        };

        mDialogDeAudit.setTitle("是否反审?");
        mDialogDeAudit.setContent("反审后金额将退回");
        mDialogDeAudit.setPositive("确定反审");

    }

    /**
     * Precondition: mSettlementDetailBean and its getPp() are non-null. The 'T' between date and time in
     * create_time is replaced with a space for display.
     */
    private void refreshView() {
        // The displayed header values come straight from the server strings without reformatting,
        // apart from the time.
        String create_time = mSettlementDetailBean.getPp().getCreate_time().replace("T", " ");
        // Only codes 0 to 4 have a label here. Any other code leaves tv_pay_type unchanged.
        switch (mSettlementDetailBean.getPp().getPay_type()) {
            case 0:
                tv_pay_type.setText("付款方式：现金");
                break;
            case 1:
                tv_pay_type.setText("付款方式：支付宝");
                break;
            case 2:
                tv_pay_type.setText("付款方式：微信");
                break;
            case 3:
                tv_pay_type.setText("付款方式：银行卡");
                break;
            case 4:
                tv_pay_type.setText("付款方式：二维码");
                break;
            default:
                break;
        }

        // Order, adjustment and pay amounts are shown as raw strings from the server, while the
        // footer totals below are formatted with format2Str.
        tv_order_money.setText(mSettlementDetailBean.getPp().getJiesuandan_money());
        tv_adjust_money.setText(mSettlementDetailBean.getPp().getAdjustment_money());
        tv_total_gathering_money.setText(mSettlementDetailBean.getPp().getPay_money());
        tv_time.setText(create_time);
        if (mSettlementDetailBean.getPp().getRemark() != null && !TextUtils.isEmpty(mSettlementDetailBean.getPp().getRemark())) {
            tv_remark.setVisibility(View.VISIBLE);
            tv_remark.setText("备注：" + mSettlementDetailBean.getPp().getRemark());
        } else {
            tv_remark.setVisibility(View.GONE);
        }
        // mList starts empty and this is the only place rows are added to it, so the sums below
        // cover exactly the server's rows.
        mList.addAll(mSettlementDetailBean.getPpdList());
        totalMoney = 0;
        totalGatheringMoney = 0;
        totalLastMoney = 0;
        totalUnpayMoney = 0;
        for (int i = 0; i < mList.size(); i++) {
            // Double.parseDouble throws on a null or non-numeric amount. That exception reaches
            // the catch in getSelfBatchPayDetail's onSuccess, which logs it and shows the
            // load-failed toast, leaving the footer unfilled.
            totalMoney = CommonUtil.sum(totalMoney, Double.parseDouble(mList.get(i).getOrder_money()));
            totalGatheringMoney = CommonUtil.sum(totalGatheringMoney, Double.parseDouble(mList.get(i).getPay_money()));
            totalLastMoney = CommonUtil.sum(totalLastMoney, Double.parseDouble(mList.get(i).getThis_order_money()));
            totalUnpayMoney = CommonUtil.sum(totalUnpayMoney, Double.parseDouble(mList.get(i).getRemain_money()));
        }
        tv_total_money.setText(CommonUtil.format2Str(totalMoney));
        tv_gathering_money.setText(CommonUtil.format2Str(totalGatheringMoney));
        tv_last_arrear.setText(CommonUtil.format2Str(totalLastMoney));
        tv_unpay_money.setText(CommonUtil.format2Str(totalUnpayMoney));
        // The adapter is handed the same list instance it was built with, now holding the loaded
        // rows.
        adapter.setNewData(mList);
    }

    @OnClick({R.id.text_right1, R.id.ll_back, R.id.btn_add})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.text_right1:
                mButtomPayTypeDialog.show();
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_add:
                mDialogDeAudit.show();
                break;
        }
    }

    /**
     * Parses the response as MqResult<BillSettlementDetailBean> and caches the data in
     * mSettlementDetailBean, which refreshView depends on.
     */
    private void getSelfBatchPayDetail(int gatheringId) {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String msg) {
                try {
                    MqResult result = JsonUtil.parseObject(msg, new TypeReference<MqResult<BillSettlementDetailBean>>() {
                    });
                    mSettlementDetailBean = (BillSettlementDetailBean) result.getData();
                    // When data is null, nothing is drawn and no message is shown, so the screen
                    // keeps only the provider name from the Intent.
                    if (mSettlementDetailBean != null) {
                        refreshView();
                    }
                } catch (Exception e) {
                    // A parse or display failure is logged and the user is told the load failed.
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                    MyToast.showToast(mContext, "数据加载失败");
                }
            }

            @Override
            public void onFail(String msg) {
                // Network or server failures show the message passed to onFail instead of the
                // generic load-failed text.
                MyToast.showToast(mContext, msg);
            }
        };
        RetrofitHelper.getInstance().getSelfBatchPayDetail(callBack, gatheringId);
    }

    /**
     * 修改付款方式
     */
    private void modifyPayAccount(int gatheringId, int payType) {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String msg) {
                try {
                    // The label comes from mPayType, so it reflects the choice made just before
                    // this request was sent.
                    tv_pay_type.setText("付款方式：" + mPayType);
                    if (mPayMulBean != null) {
                        mPayMulBean.setCash(mCash);
                        mPayMulBean.setWechat(mWechat);
                        mPayMulBean.setZhifubao(mAliPay);
                        mPayMulBean.setBankCard(mBankCard);
                        mButtomSheetPayFeeDialog.setmPayBean(mPayMulBean);
                    }
                    MyToast.showToast(mContext, "修改成功");
                } catch (Exception e) {
                    // A failure here is only logged: no toast is shown and the label may already
                    // have changed.
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String msg) {
                MyToast.showToast(mContext, msg);
            }
        };
        RetrofitHelper.getInstance().modifyPayAccount(callBack, gatheringId, "", payType);
    }

    /**
     * @Description 反审
     */
    private void deAudit(int gatheringId) {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String msg) {
                try {
                    MyToast.showToast(mContext, "反审成功");
                    finish();
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String msg) {
                MyToast.showToast(mContext, msg);
            }
        };
        RetrofitHelper.getInstance().deAudit(callBack, gatheringId);
    }
}
