/*
 * Edits the amount and date of one fee entry, working on one of three fee bean types. The first
 * non-null of feeItemBean, billFeeItemBean and addOrderFeeListBean is used to prefill the screen.
 * On confirm, that same bean gets the edited values and is posted on EventBus as message 10025,
 * and then the screen closes. The date comes from an inline CalendarList, which hides the confirm
 * button while it is open.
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
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.entity.AddOrderFeeListBean;
import com.mobile.lnappcompany.entity.BatchFeeListBean;
import com.mobile.lnappcompany.entity.FeeItemBean;
import com.mobile.lnappcompany.utils.DateUtil;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.widget.CalendarList;

import org.greenrobot.eventbus.EventBus;

public class EditBatchFeeActivity extends BaseActivity {

    @BindView(R.id.cl_input_fee)
    ConstraintLayout cl_input_fee;
    @BindView(R.id.cl_input_fee_time)
    ConstraintLayout cl_input_fee_time;
    @BindView(R.id.calendarList)
    CalendarList calendarList;
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.tv_money_title)
    TextView tv_money_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.btn_add)
    Button btn_add;


    /**
     * The fee date to save. It starts as today's date with dots, and is replaced by the bean's
     * date or a calendar pick; confirming requires it to be non-empty.
     */
    private String mStartTime = "";
    /**
     * At most one of these three is used, in declaration order, both when prefilling and when
     * saving.
     */
    private BatchFeeListBean.FeeListBean mSelectItem;
    private FeeItemBean mSelectItemBill;
    private AddOrderFeeListBean mAddOrderFeeListBean;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_edit_fee;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mSelectItem = (BatchFeeListBean.FeeListBean) getIntent().getSerializableExtra("feeItemBean");
        mSelectItemBill = (FeeItemBean) getIntent().getSerializableExtra("billFeeItemBean");
        mAddOrderFeeListBean = (AddOrderFeeListBean) getIntent().getSerializableExtra("addOrderFeeListBean");
        // The default applies when no bean is passed; in that case tv_time keeps its layout text
        // until a date is picked.
        mStartTime = DateUtil.getCurrentDate().replace("-", ".");
        if (mSelectItem != null) {
            tv_money_title.setText(mSelectItem.getName() + "金额(元)");
            et_money.setText(mSelectItem.getMoney());
            // Only the part before the first "T" is kept, so a date-time value keeps just its
            // date, and a value without "T" is kept whole.
            mStartTime = mSelectItem.getFee_date().split("T")[0];
            tv_time.setText(mStartTime);
        } else if (mSelectItemBill != null) {
            tv_money_title.setText(mSelectItemBill.getFeeName() + "金额(元)");
            et_money.setText(mSelectItemBill.getMoney());
            mStartTime = mSelectItemBill.getFee_date().split("T")[0];
            tv_time.setText(mStartTime);
        } else if (mAddOrderFeeListBean != null) {
            tv_money_title.setText(mAddOrderFeeListBean.getName() + "金额(元)");
            et_money.setText(mAddOrderFeeListBean.getMoney());
            mStartTime = mAddOrderFeeListBean.getFee_date().split("T")[0];
            tv_time.setText(mStartTime);
        }
        // Single-day mode makes the calendar report through singleSelected; the range callback
        // selected is left empty.
        calendarList.setSingleDay(true);
        calendarList.setOnDateSelected(new CalendarList.OnDateSelected() {
            @Override
            public void selected(String startTime, String endTime) {

            }

            @Override
            public void singleSelected(String startTime) {
                // The picked date is stored exactly as the calendar gives it but shown with dots,
                // and the text color marks that a date was chosen.
                btn_add.setVisibility(View.VISIBLE);
                mStartTime = startTime;
                calendarList.setVisibility(View.GONE);
                tv_time.setText(mStartTime.replace("-", "."));
                tv_time.setTextColor(getResources().getColor(R.color.B33));
            }

            @Override
            public void close() {
                // Closing the calendar brings the button back and leaves mStartTime unchanged.
                btn_add.setVisibility(View.VISIBLE);
                calendarList.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initDatas() {

    }

    /**
     * Either argument may be null; initViews uses feeItemBean first when both are set.
     */
    public static void start(Context context, BatchFeeListBean.FeeListBean feeItemBean, FeeItemBean billFeeItemBean) {
        Intent intent = new Intent(context, EditBatchFeeActivity.class);
        intent.putExtra("feeItemBean", feeItemBean);
        intent.putExtra("billFeeItemBean", billFeeItemBean);
        context.startActivity(intent);
    }

    public static void start(Context context, AddOrderFeeListBean feeItemBean) {
        Intent intent = new Intent(context, EditBatchFeeActivity.class);
        intent.putExtra("addOrderFeeListBean", feeItemBean);
        context.startActivity(intent);
    }

    @OnClick({R.id.btn_add, R.id.ll_close, R.id.tv_time, R.id.cl_parent, R.id.et_money
    })
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.et_money:
                // Tapping the amount field shows the keyboard, and tapping the background hides
                // it.
                showKeyboard(et_money);
                break;
            case R.id.cl_parent:
                KeyboardUtils.hideSoftInput(v);
                break;

            case R.id.tv_time:
                // Hiding the confirm button while the calendar is open prevents saving
                // mid-selection; singleSelected and close show it again.
                btn_add.setVisibility(View.GONE);
                calendarList.setVisibility(View.VISIBLE);
                break;

            case R.id.btn_add:
                if (TextUtils.isEmpty(mStartTime)) {
                    MyToast.showToast(mContext, "请选择费用时间");
                    return;
                }
                String money = et_money.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    MyToast.showToast(mContext, "请输入费用~");
                    return;
                }
                // Normalize incomplete decimal input
                if (money.equals(".")) {
                    money = "0";
                }else if (money.equals("0.")) {
                    money = "0";
                }else if (money.equals("+0.")) {
                    money = "0";
                }else if (money.equals("-0.")) {
                    money = "0";
                }
                // A leading point gets a zero: ".5" becomes "0.5", "+.5" becomes "0.5" and "-.5"
                // becomes "-0.5". replace acts on every occurrence of the pattern.
                if (money.startsWith(".")){
                    money = money.replace(".","0.");
                }
                if (money.startsWith("+.")){
                    money = money.replace("+.","0.");
                }
                if (money.startsWith("-.")){
                    money = money.replace("-.","-0.");
                }
                // The bean updated here is the one chosen in the same order in initViews, and the
                // same bean is posted below.
                if (mSelectItem != null) {
                    mSelectItem.setMoney(money);
                    mSelectItem.setFee_date(mStartTime);
                } else if (mSelectItemBill != null) {
                    mSelectItemBill.setMoney(money);
                    mSelectItemBill.setFee_date(mStartTime);
                } else {
                    mAddOrderFeeListBean.setMoney(money);
                    mAddOrderFeeListBean.setFee_date(mStartTime);
                }
                // Subscribers identify this edit by what 10025 and read the updated bean from obj;
                // posting happens before finish so the event is sent before this screen closes.
                Message message = new Message();
                message.what = 10025;
                if (mSelectItem != null) {
                    message.obj = mSelectItem;
                } else if (mSelectItemBill != null) {
                    message.obj = mSelectItemBill;
                } else {
                    message.obj = mAddOrderFeeListBean;
                }
                EventBus.getDefault().post(message);
                finish();
                break;
            case R.id.ll_close:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the soft keyboard for the given field; used when the amount field is tapped.
     */
    private void showKeyboard(View etContent) {
        KeyboardUtils.showSoftInput(etContent);
    }
}
