/*
 * Shows one fee record, loaded by id from the intent, and lets the user delete it or open it for
 * editing. The record is fetched again on every onResume and stored in financeFeeDetailsBean.
 * Delete and edit both read that stored bean, so they act on the last successfully loaded data.
 * Deletion is confirmed through CustomOrderDialog and closes the screen on success.
 */
package com.mobile.lnappcompany.activity.home.finance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.entity.FinanceFeeDetailsBean;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.views.CustomOrderDialog;

public class FinanceFeeDetailActivity extends BaseActivity {

    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.text_right2)
    TextView text_right2;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_fee_name)
    TextView tv_fee_name;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.tv_account)
    TextView tv_account;
    @BindView(R.id.tv_other_name)
    TextView tv_other_name;
    @BindView(R.id.tv_operator_name)
    TextView tv_operator_name;
    @BindView(R.id.tv_remark)
    TextView tv_remark;

    /**
     * Comes from the "id" extra set by start; it is 0 if the extra is missing.
     */
    private int mId;
    /**
     * Null until the first successful load; deleteFeeInOrOut checks this before sending a request.
     */
    private FinanceFeeDetailsBean financeFeeDetailsBean;
    private CustomOrderDialog mDialogDelete;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_finance_fee_detail;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("费用收入详情");
        text_right2.setVisibility(View.VISIBLE);

        mId = getIntent().getIntExtra("id", 0);

        // The dialog's positive button triggers the delete request; the tip action does nothing.
        mDialogDelete = new CustomOrderDialog(mContext, CustomOrderDialog.CODE_CHOOSE) {
            @Override
            public void tipClick() {

            }

            @Override
            public void positionBtnClick() {
                deleteFeeInOrOut();
            }
        };

        mDialogDelete.setContent("确定删除吗？");
        mDialogDelete.setPositive("确定");

        Window dialogWindow = mDialogDelete.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Makes the dialog 80% of the screen width: for example, a 1080 px wide screen gives a 864
        // px wide dialog.
        p.width = (int) (ScreenUtils.getScreenWidth() * 0.8); // 宽度设置为屏幕的0.8
        dialogWindow.setAttributes(p);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getFeeDetails();
    }

    public static void start(Context context,int id) {
        Intent intent = new Intent(context, FinanceFeeDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @OnClick({R.id.ll_back, R.id.text_right2, R.id.btn_add})
    public void OnClick(View v) {

        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.text_right2:
                mDialogDelete.show();
                break;
            case R.id.btn_add:
                // Passes the bean from the last successful load to the edit screen.
                AddFinanceFeeActivity.start(mContext, financeFeeDetailsBean);
                break;
        }
    }

    /**
     * 费用详情
     */
    private void getFeeDetails() {
        ICallBack mCallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                // The response can arrive after the activity has finished, so it stops before
                // touching views that no longer belong to a live screen.
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }

                // Any parse or null-field error is only logged, and the views keep their previous
                // text.
                try {
                    MqResult<FinanceFeeDetailsBean> mqResult = JsonUtil.parseObject(result,
                            new TypeReference<MqResult<FinanceFeeDetailsBean>>() {
                            });
                    financeFeeDetailsBean = mqResult.getData();
                    // Turns the server's date-time separator into a space, so a value shaped like
                    // YYYY-MM-DDThh:mm:ss is shown as YYYY-MM-DD hh:mm:ss.
                    tv_time.setText(financeFeeDetailsBean.getFee().getCreate_time().replace("T", " "));
                    tv_account.setText(financeFeeDetailsBean.getFee().getBank_account());
                    tv_fee_name.setText(financeFeeDetailsBean.getFee().getFee_name());
                    tv_money.setText(mContext.getResources()
                            .getString(R.string.money, "" + financeFeeDetailsBean.getFee().getMoneys()));
                    tv_no.setText(financeFeeDetailsBean.getFee().getFee_orderno());
                    tv_operator_name.setText(financeFeeDetailsBean.getFee().getOperator_name());
                    tv_other_name.setText(financeFeeDetailsBean.getFee().getOther_name());
                    tv_remark.setText(financeFeeDetailsBean.getFee().getRemark());
                    // A fee_type of "outfee" shows the amount in red and titles the screen as an
                    // expense. Any other value uses the main color and the income title.
                    tv_money.setTextColor(mContext.getResources()
                            .getColor(financeFeeDetailsBean.getFee().getFee_type().equals("outfee") ? R.color.red_EE2746 : R.color.main_color));
                    text_title.setText(financeFeeDetailsBean.getFee().getFee_type().equals("outfee") ? "费用支出详情" : "费用收入详情");
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }

            }

            @Override
            public void onFail(String result) {

            }
        };

        RetrofitHelper.getInstance().getFeeDetails(mCallBack, mId);

    }

    /**
     * 删除费用支出收入
     */
    private void deleteFeeInOrOut() {
        // 详情尚未加载成功时无可删除的费用
        if (financeFeeDetailsBean == null || financeFeeDetailsBean.getFee() == null) {
            return;
        }

        ICallBack mCallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                // On success, shows a toast and closes the screen, returning the user to the
                // previous one.
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                MyToast.showToast(mContext, "删除成功");
                finish();
            }

            @Override
            public void onFail(String result) {
                // Shows the failure text returned with the callback as a toast.
                MyToast.showToast(mContext, result);
            }
        };

        // Deletes by the id inside the loaded fee, not by mId from the intent.
        RetrofitHelper.getInstance().deleteFeeInOrOut(mCallBack, financeFeeDetailsBean.getFee().getId());

    }
}
