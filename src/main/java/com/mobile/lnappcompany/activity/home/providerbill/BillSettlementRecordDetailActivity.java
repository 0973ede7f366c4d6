/*
 * Shows one provider settlement record, picked by the gatheringId extra, and lets the user change
 * its pay type or reverse (de-audit) it. initViews reads the extras, builds the list with a header
 * and a footer, starts the detail request and creates both dialogs. The parsed response is kept in
 * mSettlementDetailBean, and refreshView writes its summary fields to the screen, copies its rows
 * into mList and sums four amounts per row into the footer. The pay-type dialog calls
 * modifyPayAccount, and the de-audit dialog calls deAudit, which closes the screen on success. All
 * three requests use the same gatheringId.
 */
package com.mobile.lnappcompany.activity.home.providerbill;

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
import com.mobile.lnappcompany.adapter.AdapterBillSettlementDetailList;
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

/**
 * 结算记录详情
 */
public class BillSettlementRecordDetailActivity extends BaseActivity {

    @BindView(R.id.tv_provider_name)
    TextView tv_provider_name;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_remark)
    TextView tv_remark;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * Not bound by ButterKnife because they belong to the footer layout inflated in initViews,
     * which finds them with findViewById. They stay null until initViews has run, so refreshView
     * must not run before it.
     */
    private TextView tv_total_money, tv_last_arrear, tv_gathering_money, tv_unpay_money;//列表底部显示

    /**
     * Filled straight from the record's string fields in refreshView, without parsing or
     * formatting.
     */
    @BindView(R.id.tv_order_money)
    TextView tv_order_money;//结算单金额
    @BindView(R.id.tv_adjust_money)
    TextView tv_adjust_money;//其他调整
    @BindView(R.id.tv_total_gathering_money)
    TextView tv_total_gathering_money;//已实收合计


    private AdapterBillSettlementDetailList adapter;
    private CustomOrderDialog mDialogDeAudit;//反审dialog
    private BillSettlementDetailBean mSettlementDetailBean;
    /**
     * Shared with the adapter: the same list instance goes to its constructor and later to
     * setNewData, so rows added here are the rows the list shows.
     */
    private List<BillSettlementDetailBean.PpdListBean> mList = new ArrayList<>();
    /**
     * Running sums, set back to zero in refreshView before each pass over mList.
     */
    private double totalMoney, totalGatheringMoney, totalLastMoney, totalUnpayMoney;

    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.text_right1)
    TextView text_right1;

    private ButtomPayTypeDialog mButtomPayTypeDialog;//付款方式dialog

    private int mIsOnLine = 0;
    /**
     * Record id from the launch Intent, or 0 when the extra is missing. It is sent with every
     * request this screen makes.
     */
    private int gatheringId;
    /**
     * An index in this array is the position the pay-type dialog reports. Positions 0–4 are also
     * sent to the server as the pay-type code.
     */
    private String[] mTitles = {"现金", "支付宝", "微信", "银行卡", "二维码",
            "综合支付"};
    /**
     * Label of the last picked pay type. It is written to tv_pay_type only once the change request
     * succeeds.
     */
    private String mPayType = "";

    private PayMulBean mPayMulBean;//综合支付bean
    private ButtomSheetPayFeeDialog mButtomSheetPayFeeDialog;//支付弹窗
    /**
     * String amounts copied into mPayMulBean when a pay-type change succeeds and that bean is set.
     * Each starts as "0".
     */
    private String mCash = "0", mWechat = "0", mAliPay = "0", mBankCard = "0", mOnline = "0";


    /**
     * Launches the screen. initViews reads the id back with a default of 0 and shows the provider
     * name only if it is neither null nor empty.
     */
    public static void start(Context context, int gatheringId, String providerName) {
        Intent intent = new Intent(context, BillSettlementRecordDetailActivity.class);
        intent.putExtra("gatheringId", gatheringId);
        intent.putExtra("providerName", providerName);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bill_settlement_record_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("结算详情");
        text_right1.setText("修改结算方式");
        text_right1.setVisibility(View.VISIBLE);

        gatheringId = getIntent().getIntExtra("gatheringId", 0);
        String providerName = getIntent().getStringExtra("providerName");
        // The caller's name is shown as given. refreshView never writes tv_provider_name, so the
        // name is left blank when the caller passes none.
        if (providerName != null && !TextUtils.isEmpty(providerName)) {
            tv_provider_name.setText(providerName);
        }

        // The head view has no bound fields. Only the footer's four total views are looked up
        // below.
        View headView = LayoutInflater.from(this).inflate(R.layout.item_bill_settlement_detail_head, null);
        View footView = LayoutInflater.from(this).inflate(R.layout.item_bill_settlement_detail_foot, null);

        tv_total_money = footView.findViewById(R.id.tv_total_money);
        tv_last_arrear = footView.findViewById(R.id.tv_last_arrear);
        tv_gathering_money = footView.findViewById(R.id.tv_gathering_money);
        tv_unpay_money = footView.findViewById(R.id.tv_unpay_money);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(linearLayoutManager);
        // The adapter wraps mList itself, so it must exist before getProviderBatchPayDetail can
        // fill the list through refreshView.
        adapter = new AdapterBillSettlementDetailList(mList);
        adapter.addHeaderView(headView);
        adapter.addFooterView(footView);
        recycler_view.setAdapter(adapter);
        recycler_view.setHasFixedSize(false);
        recycler_view.setNestedScrollingEnabled(false);

        // Starts the load as soon as the views are ready. The result arrives through the callback
        // and refreshView draws it.
        getProviderBatchPayDetail(gatheringId);

        //修改结算方式
        mButtomPayTypeDialog = new ButtomPayTypeDialog(mContext, false) {
            @Override
            public void positionBtnClick(int pos) {
                mPayType = mTitles[pos];
                // Position 5 ("综合支付") only records its label in mPayType and sends no request.
                // Positions 0–4 are sent as the pay-type code, and refreshView decodes codes 0–4
                // into the same names in the same order, so the order of mTitles must stay matched
                // to those codes.
                if (pos != 5) {
                    modifyPayAccount(gatheringId, pos);
                }
            }
        };
        mButtomPayTypeDialog.setTitle("选择支付方式");

        //反审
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
     * 刷新界面数据
     */
    private void refreshView() {
        // The 'T' between the date and time parts is replaced with a space for display. A null
        // create_time throws here, and onSuccess catches it, so nothing below is drawn.
        String time = mSettlementDetailBean.getPp().getCreate_time().replace("T", " ");

        int pay_type = mSettlementDetailBean.getPp().getPay_type();
        // Only codes 0–4 set a label. Any other code leaves whatever text tv_pay_type already
        // holds.
        switch (pay_type) {
            case 0:
                tv_pay_type.setText("结算方式：" + "现金");
                break;

            case 1:
                tv_pay_type.setText("结算方式：" + "支付宝");
                break;

            case 2:
                tv_pay_type.setText("结算方式：" + "微信");
                break;

            case 3:
                tv_pay_type.setText("结算方式：" + "银行卡");
                break;

            case 4:
                tv_pay_type.setText("结算方式：" + "二维码");
                break;
        }

        tv_order_money.setText(mSettlementDetailBean.getPp().getJiesuandan_money());
        tv_adjust_money.setText(mSettlementDetailBean.getPp().getAdjustment_money());
        tv_total_gathering_money.setText(mSettlementDetailBean.getPp().getPay_money());

        tv_time.setText(time);

        // Null and empty remarks both hide the line. Otherwise the remark is shown after a prefix.
        if (mSettlementDetailBean.getPp().getRemark() == null
                || TextUtils.isEmpty(mSettlementDetailBean.getPp().getRemark())) {
            tv_remark.setVisibility(View.GONE);
        } else {
            tv_remark.setVisibility(View.VISIBLE);
            tv_remark.setText("备注：" + mSettlementDetailBean.getPp().getRemark());
        }

        // The response rows are appended to the shared list. The adapter picks them up through
        // setNewData at the end.
        mList.addAll(mSettlementDetailBean.getPpdList());

        totalMoney = 0.00;
        totalGatheringMoney = 0.00;
        totalLastMoney = 0.00;
        totalUnpayMoney = 0.00;

        // Each row's amounts arrive as strings and go through Double.parseDouble. A null or
        // non-numeric value throws, so the exception is logged in onSuccess and the footer
        // totals are never written. this_order_money feeds tv_last_arrear and remain_money feeds
        // tv_unpay_money.
        for (int i = 0; i < mList.size(); i++) {
            // Each addition goes through CommonUtil.sum. For example, rows with order_money "10.5"
            // and "4.5" give totalMoney 15.0, which format2Str then turns into the footer text.
            totalMoney = CommonUtil.sum(totalMoney, Double.parseDouble(mList.get(i)
                    .getOrder_money()));
            totalGatheringMoney = CommonUtil.sum(totalGatheringMoney, Double.parseDouble(mList.get(i)
                    .getPay_money()));
            totalLastMoney = CommonUtil.sum(totalLastMoney, Double.parseDouble(mList.get(i)
                    .getThis_order_money()));
            totalUnpayMoney = CommonUtil.sum(totalUnpayMoney, Double.parseDouble(mList.get(i)
                    .getRemain_money()));
        }

        tv_total_money.setText(CommonUtil.format2Str(totalMoney));
        tv_gathering_money.setText(CommonUtil.format2Str(totalGatheringMoney));
        tv_last_arrear.setText(CommonUtil.format2Str(totalLastMoney));
        tv_unpay_money.setText(CommonUtil.format2Str(totalUnpayMoney));

        // setNewData receives the same mList instance the adapter was built with.
        adapter.setNewData(mList);
    }

    /**
     * 业务listener
     */
    @OnClick({R.id.ll_back, R.id.text_right1, R.id.btn_add})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.text_right1:
                mButtomPayTypeDialog.show();
                break;
            case R.id.btn_add:
                mDialogDeAudit.show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initDatas() {

    }

    /**
     * 货主批量结算详情
     */
    private void getProviderBatchPayDetail(int gatheringId) {
        // On a failed request, onFail shows the server's message as a toast exactly as received.
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    MqResult<BillSettlementDetailBean> resultMqResult
                            = JsonUtil.parseObject(result, new TypeReference<MqResult<BillSettlementDetailBean>>() {
                    });
                    // When data is null nothing on screen changes. Parse failures are logged, and
                    // the user is told the load failed.
                    mSettlementDetailBean = resultMqResult.getData();
                    if (mSettlementDetailBean != null) {
                        refreshView();
                    }
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                    MyToast.showToast(mContext, "数据加载失败");
                }
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext, result);
            }
        };

        // gatheringId here is the method parameter, which initViews passes from the field.
        RetrofitHelper.getInstance().getProviderBatchPayDetail(iCallBack, gatheringId);
    }


    /**
     * 修改付款方式
     */
    private void modifyPayAccount(int gatheringId, int payType) {
        // On success the label is built from mPayType, which positionBtnClick set before this
        // request was sent. The new type is not read back from the server.
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    tv_pay_type.setText("结算方式：" + mPayType);
                    // Runs only when mPayMulBean is set. It copies the stored amount strings into
                    // that bean and hands it to the pay-fee dialog.
                    if (mPayMulBean != null) {
                        mPayMulBean.setCash(mCash);
                        mPayMulBean.setWechat(mWechat);
                        mPayMulBean.setZhifubao(mAliPay);
                        mPayMulBean.setBankCard(mBankCard);
                        mButtomSheetPayFeeDialog.setmPayBean(mPayMulBean);
                    }
                    MyToast.showToast(mContext, "修改成功");
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext, result);
            }
        };

        // The third argument is sent as an empty string, and payType is the dialog position, 0–4.
        RetrofitHelper.getInstance().modifyPayAccount(iCallBack, gatheringId, "", payType);
    }


    /**
     * 结算单反审
     */
    private void deAudit(int gatheringId) {
        // On success the toast is shown and the screen closes, which returns the user to the
        // screen that started it.
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    MyToast.showToast(mContext, "反审成功");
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

        RetrofitHelper.getInstance().deAudit(iCallBack, gatheringId);
    }

}
