/*
 * Shows one payment-collection record and lets the user change its pay type or reverse it. The
 * record id comes from the intent and is fetched asynchronously; refreshView then fills the header
 * fields and the order list. In the pay-type picker, a single type is sent straight to the modify
 * request. The combined type (index 5) instead opens an amount dialog, whose confirm stores
 * per-channel amounts in the m* string fields and then sends the modify request. A successful
 * modify updates the type label and copies those amounts into the shared PayMulBean. Confirming
 * the reversal dialog calls the reversal request and closes the screen on success.
 */
package com.mobile.lnappcompany.activity.home.salerecord;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.adapter.AdapterSaleRecordDetailParentList;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.PayMulBean;
import com.mobile.lnappcompany.entity.SaleRecordListBean;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.GlideUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.views.ButtomPayTypeDialog;
import com.mobile.lnappcompany.views.ButtomSheetPayFeeDialog;
import com.mobile.lnappcompany.views.CustomOrderDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 收款记录详情
 *
 */

public class SaleRecordDetailActivity extends BaseActivity {

    @BindView(R.id.iv_head_img)
    ImageView iv_head_img;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.text_right1)
    TextView text_right1;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tv_customer_name)
    TextView tv_customer_name;
    @BindView(R.id.tv_total_money)
    TextView tv_total_money;
    @BindView(R.id.tv_adjust_money)
    TextView tv_adjust_money;
    @BindView(R.id.tv_gathering_money)
    TextView tv_gathering_money;
    @BindView(R.id.tv_receiver)
    TextView tv_receiver;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.tv_jiezhuan_money)
    TextView tv_jiezhuan_money;

    private CustomOrderDialog mDialogDeAudit;
    private ButtomSheetPayFeeDialog mButtomSheetPayFeeDialog;
    private ButtomPayTypeDialog mButtomPayTypeDialog;
    private AdapterSaleRecordDetailParentList adapter;

    private List<SaleRecordListBean.OrderListBean> mList = new ArrayList<>();
    private int mIsOnLine = 0;
    /**
     * The chosen index is sent as the pay-type code, and the title at that index becomes the label
     * text. Index 5, the combined type, is the only one that goes through the amount dialog.
     */
    private String[] mTitles = {"现金", "支付宝", "微信", "银行卡", "二维码", "综合支付"};
    private String mPayType = "";
    /**
     * Per-channel amounts are kept as strings and sent with every modify request, whatever type
     * was picked. They start at "0", the amount dialog's confirm overwrites them, and its tip
     * button resets them to "0".
     */
    private String mCash = "0";
    private String mWechat = "0";
    private String mAliPay = "0";
    private String mBankCard = "0";
    private String mOnline = "0";
    /**
     * Created together with mButtomSheetPayFeeDialog the first time the amount dialog opens. It
     * stays null until then, so a modify success before that point does not touch it.
     */
    private PayMulBean mPayMulBean;

    private String gatheringId;

    /**
     * Null until getGatheringInfo succeeds. showPayDialog and refreshView both depend on it.
     */
    private SaleRecordListBean mSaleRecordBean;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sale_record_detail;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("收款记录");
        text_right1.setText("修改支付方式");
        text_right1.setVisibility(View.VISIBLE);
        // Read before the fetch below. It is null if the activity was started without the
        // "gatheringId" extra that start() supplies.
        gatheringId = getIntent().getStringExtra("gatheringId");

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recycler_view.setLayoutManager(manager);
        adapter = new AdapterSaleRecordDetailParentList(mList);
        recycler_view.setAdapter(adapter);
        recycler_view.setHasFixedSize(false);
        recycler_view.setNestedScrollingEnabled(false);

        // Asynchronous request; refreshView runs only when the response parses to a non-null
        // record.
        getGatheringInfo(gatheringId);
        //选择支付方式选择框
        (mButtomPayTypeDialog = new ButtomPayTypeDialog(mContext, true) {
            @Override
            public void positionBtnClick(int content) {
                // content indexes mTitles. For index 5 no request is sent here; the amount dialog
                // opens in edit mode and its confirm sends code 5.
                mPayType = mTitles[content];
                if(content==5){
                    showPayDialog(true);
                }else {
                    modifyGatheringPayType(gatheringId,content);
                }

            }
        }).setTitle("选择支付方式");

        //反审核对话框
        (mDialogDeAudit = new CustomOrderDialog(mContext, CustomOrderDialog.CODE_CHOOSE) {
            @Override
            public void tipClick() {
            }

            @Override
            public void positionBtnClick() {
                // Confirming sends the reversal request for the same gatheringId. The dialog is
                // shown from the btn_add click.
                gatheringDeAudit(gatheringId);
            }
        }).setTitle("是否反审?");
        mDialogDeAudit.setContent("反审后金额将退回");
        mDialogDeAudit.setPositive("确定反审");
    }

    private void refreshView() {
        // Replaces the "T" between date and time with a space for display. This throws if
        // create_time is null.
        String createTime = mSaleRecordBean.getGathering().getCreate_time().replace("T", " ");
        if(!TextUtils.isEmpty(mSaleRecordBean.getGathering().getHeadimgurl())) {
            GlideUtil.loadCircleImage(mContext, mSaleRecordBean.getGathering().getHeadimgurl(), R.mipmap.ic_default_head, iv_head_img);
        }else {
            iv_head_img.setImageResource(R.mipmap.ic_default_head);
        }
        // parseDouble throws on a null or non-numeric value. Since refreshView runs inside
        // onSuccess's try, that exception is only logged, and the fields below stay unfilled.
        double adjustMoney = Double.parseDouble(mSaleRecordBean.getGathering().getAdjustment_money());
        tv_customer_name.setText(mSaleRecordBean.getGathering().getCustomer_name());
        tv_total_money.setText(getResources().getString(R.string.money, mSaleRecordBean.getOrderTotalMoneys()+""));
        // The sign picks the label: a negative adjustment shows the discount label, anything else
        // the over-collected label. Both show the absolute value through CommonUtil.format2, so
        // -3.5 appears under the discount label as 3.5.
        tv_adjust_money.setText(adjustMoney<0?"优惠金额："+getString(R.string.money, ""+CommonUtil.format2(Math.abs(adjustMoney))):"多收金额："+getString(R.string.money, ""+CommonUtil.format2(Math.abs(adjustMoney))));
        tv_jiezhuan_money.setText(getResources().getString(R.string.money, mSaleRecordBean.getJiezhuanMoney()+""));
        tv_gathering_money.setText(getResources().getString(R.string.money, mSaleRecordBean.getGathering().getGathering_money()+""));
        tv_receiver.setText(mSaleRecordBean.getGathering().getUsername()+"");
        tv_time.setText(createTime);
        tv_type.setText(mSaleRecordBean.getGathering().getPay_type_title());
        // The combined type gets " >" and the main colour. OnClick checks for this same text to
        // decide whether tapping tv_type opens the amount dialog.
        if(tv_type.getText().toString().contains("综合支付")){
            tv_type.setText("综合支付 >");
            tv_type.setTextColor(getResources().getColor(R.color.main_color));
        }
        // Plain string concatenation, so id 42 is shown as "00042".
        tv_no.setText("000"+mSaleRecordBean.getGathering().getId());
        // Appends the orders to the existing list, then hands that same list to the adapter.
        mList.addAll(mSaleRecordBean.getOrderList());
        adapter.setNewData(mList);
    }

    /**
     * 综合支付
     * @param isEdit
     */
    private void showPayDialog(boolean isEdit) {
        if (mSaleRecordBean == null) {
            return;
        }
        // The dialog and PayMulBean are built only once, from the first loaded record. Later
        // openings reuse them, and modify successes keep their amounts current.
        if (mButtomSheetPayFeeDialog == null) {
            // Every amount is stored as an absolute value with two decimals. When the order total
            // is negative, the confirm handler below puts the sign back.
            mPayMulBean = new PayMulBean(CommonUtil.format2Str(Math.abs(Double.parseDouble(mSaleRecordBean.getOrderTotalMoneys()))), CommonUtil.format2Str(Math.abs(Double.parseDouble(mSaleRecordBean.getGathering().getGathering_money()))), CommonUtil.format2Str(Math.abs(Double.parseDouble(mSaleRecordBean.getJiezhuanMoney()))), CommonUtil.format2Str(Math.abs(Double.parseDouble(mSaleRecordBean.getGathering().getAdjustment_money()))));
            mPayMulBean.setCash(CommonUtil.format2Str(Math.abs(Double.parseDouble(mSaleRecordBean.getGathering().getCash()))));
            mPayMulBean.setWechat(CommonUtil.format2Str(Math.abs(Double.parseDouble(mSaleRecordBean.getGathering().getWechat()))));
            mPayMulBean.setZhifubao(CommonUtil.format2Str(Math.abs(Double.parseDouble(mSaleRecordBean.getGathering().getAlipay()))));
            mPayMulBean.setBankCard(CommonUtil.format2Str(Math.abs(Double.parseDouble(mSaleRecordBean.getGathering().getBank_card()))));
            mButtomSheetPayFeeDialog = new ButtomSheetPayFeeDialog(mContext, mPayMulBean) {
                @Override
                public void positionBtnClick(PayMulBean payMulBean) {
                    if (payMulBean != null) {
                        // A negative order total means each channel amount is sent with a "-"
                        // prefix; cash "12.00" is sent as "-12.00". The online amount is "0" in
                        // both branches.
                        if(Double.parseDouble(mSaleRecordBean.getOrderTotalMoneys()) < 0){
                            mCash = "-"+payMulBean.getCash();
                            mWechat = "-"+payMulBean.getWechat();
                            mAliPay = "-"+payMulBean.getZhifubao();
                            mBankCard = "-"+payMulBean.getBankCard();
                            mOnline = "0";
                        }else {
                            mCash = payMulBean.getCash();
                            mWechat = payMulBean.getWechat();
                            mAliPay = payMulBean.getZhifubao();
                            mBankCard = payMulBean.getBankCard();
                            mOnline = "0";
                        }
                        modifyGatheringPayType(gatheringId,5);

                    }
                }

                @Override
                public void tipClick() {
                    mCash = "0";
                    mWechat = "0";
                    mAliPay = "0";
                    mBankCard = "0";
                    mOnline = "0";

                }
            };
        }
        // isEdit is true when opened from the pay-type picker and false when opened by tapping the
        // combined-type label.
        mButtomSheetPayFeeDialog.setIsEdit(isEdit);
        // setIsNegative is applied on every opening with a negative total. No code here switches
        // it back.
        if(Double.parseDouble(mSaleRecordBean.getOrderTotalMoneys()) < 0){
            mButtomSheetPayFeeDialog.setIsNegative();
        }
        mButtomSheetPayFeeDialog.show();
    }

    /**
     * Starts the screen with the record id it reads in initViews.
     */
    public static void start(Context context, String gatheringId) {
        Intent intent = new Intent(context, SaleRecordDetailActivity.class);
        intent.putExtra("gatheringId", gatheringId);
        context.startActivity(intent);
    }

    @OnClick({R.id.text_right1, R.id.tv_type, R.id.btn_add,R.id.ll_back})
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
            case R.id.tv_type:
                // Tapping the type label opens the amount dialog only for a combined-type record,
                // and then in non-edit mode.
                if(tv_type.getText().toString().contains("综合支付")) {
                    showPayDialog(false);
                }
                break;
        }
    }

    /**
     * 查询单个记录数据
     */
    private void getGatheringInfo(String gatheringId) {
        ICallBack mcallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                // Parsing and refreshing sit inside the try, so a malformed response or an
                // unparsable amount is logged rather than shown to the user.
                try {
                    MqResult<SaleRecordListBean> mqResult = JsonUtil.parseObject(result, new TypeReference<MqResult<SaleRecordListBean>>() {
                    });
                    mSaleRecordBean = mqResult.getData();
                    if(mSaleRecordBean!=null) {
                        refreshView();
                    }
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext, result);
            }
        };

        RetrofitHelper.getInstance().getGatheringForOrder(mcallBack, gatheringId);
    }

    /**
     * 修改支付方式
     */
    private void modifyGatheringPayType(String gatheringId, int payType) {
        ICallBack mcallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    // mPayType was set from mTitles when the picker was confirmed. The label
                    // changes only once the server accepts the change, and only the combined type
                    // keeps the " >" marker and the main colour.
                    if(mPayType.equals("综合支付")){
                        tv_type.setText(mPayType+" >");
                        tv_type.setTextColor(getResources().getColor(R.color.main_color));
                    }else {
                        tv_type.setText(mPayType);
                        tv_type.setTextColor(getResources().getColor(R.color.B33));
                    }
                    // mPayMulBean is non-null only after showPayDialog has built the dialog too.
                    // Copying the sent amounts back keeps the dialog showing what the server now
                    // holds.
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

        // Amounts are passed in the order cash, alipay, wechat, bank card, online, which differs
        // from the order of the fields.
        RetrofitHelper.getInstance().modifyGatheringPayType(mcallBack, gatheringId, payType, mCash, mAliPay, mWechat, mBankCard, mOnline);
    }

    /**
     * 反审
     */
    private void gatheringDeAudit(String gatheringId) {
        ICallBack mcallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    MyToast.showToast(mContext, "反审成功");
                    // After a successful reversal the screen closes, because the record it shows
                    // no longer applies.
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

        RetrofitHelper.getInstance().gatheringDeAudit(mcallBack, gatheringId);
    }
}
