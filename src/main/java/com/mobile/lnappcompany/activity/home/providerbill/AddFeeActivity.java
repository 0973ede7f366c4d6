/*
 * Shows the server's fee types as chips in a flow layout, lets the user pick one, enter an amount
 * and a date, and then posts the chosen bean as a Message with what 10012 on the default EventBus
 * before finishing. initViews wires the single-day calendar and calls getDictList, whose callback
 * replaces mList and rebuilds the chips through initFeeList and getView. Each chip's view id is
 * its index in mList, and selectedId, the delete handler and the add button all rely on that.
 * Adding or deleting a type calls the server and then refetches the whole list. When started with
 * a FeeItemBean extra, each rebuild preselects the matching type and fills in its amount and date.
 */
package com.mobile.lnappcompany.activity.home.providerbill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.entity.AddFeeBean;
import com.mobile.lnappcompany.entity.FeeItemBean;
import com.mobile.lnappcompany.entity.MqListResult;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.DateUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.views.FlowLayout;
import com.mobile.lnappcompany.widget.CalendarList;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加费用
 */
public class AddFeeActivity extends BaseActivity {
    @BindView(R.id.layout_bottom)
    ConstraintLayout layout_bottom;
    @BindView(R.id.cl_input_fee)
    ConstraintLayout cl_input_fee;
    @BindView(R.id.cl_input_fee_time)
    ConstraintLayout cl_input_fee_time;
    @BindView(R.id.flow_layout)
    FlowLayout flow_layout;
    @BindView(R.id.calendarList)
    CalendarList calendarList;
    @BindView(R.id.et_fee_name)
    EditText et_fee_name;
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.tv_money_title)
    TextView tv_money_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.btn_add)
    Button btn_add;
    /**
     * Next view id to hand out in getView; initFeeList resets it to 0 so chip ids run 0..n-1 in
     * the same order as mList.
     */
    private int viewId = 0;
    /**
     * Index in mList of the selected chip, or -1 when nothing is selected; it is also the view id
     * of that chip.
     */
    private int selectedId = -1;
    /**
     * Index of the chip whose delete icon was tapped last.
     */
    private int deleteId = -1;
    private int mLastSelectedId = -1;
    private View mLastSelectedView;

    /**
     * Fee types from the server in chip order; each bean also carries the amount and date the user
     * gave it.
     */
    private List<AddFeeBean> mList = new ArrayList<>();
    /**
     * Chosen date in dashed form, as delivered by the calendar; the button handler refuses to
     * finish while it is empty.
     */
    private String mStartTime = "";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_fee;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        calendarList.setSingleDay(true);
        // Precondition: selectedId must index mList when a date is picked, because the picked date
        // is written into that bean.
        calendarList.setOnDateSelected(new CalendarList.OnDateSelected() {
            @Override
            public void singleSelected(String selectDate) {
                btn_add.setVisibility(View.VISIBLE);
                mStartTime = selectDate;
                calendarList.setVisibility(View.GONE);
                tv_time.setText(mStartTime.replace("-", "."));
                tv_time.setTextColor(getResources().getColor(R.color.B33));
                mList.get(selectedId).setTime(mStartTime);
            }

            @Override
            public void selected(String startDate, String endDate) {

            }

            @Override
            public void close() {
                calendarList.setVisibility(View.GONE);
                btn_add.setVisibility(View.VISIBLE);
            }
        });
        // The fetch is asynchronous, so the default date below is set before the chips exist.
        getDictList();
        // Until a date is picked, the default time is today, stored in dashed form and shown with dots.
        mStartTime = DateUtil.getCurrentDate();
        tv_time.setText(mStartTime.replace("-", "."));
    }

    /**
     * The fee item, which may be null, drives preselection in initFeeList, which reads it back by
     * the key "feeItemBean".
     */
    public static void start(Context context, FeeItemBean feeItemBean, boolean isFromBill) {
        Intent starter = new Intent(context, AddFeeActivity.class);
        starter.putExtra("feeItemBean", feeItemBean);
        starter.putExtra("isFromBill", isFromBill);
        context.startActivity(starter);
    }


    /**
     * Rebuilds every chip from mList and reapplies the preselection, so it runs again after each
     * refresh. A type matches when the passed fee name ends with its name, and a later match
     * deselects the earlier one, so the last match wins. For example, with types "费" and "运费" in
     * that order, a fee named "运费" matches both and ends up on "运费".
     */
    private void initFeeList() {
        flow_layout.removeAllViews();
        selectedId = -1;
        viewId = 0;
        for (AddFeeBean bean : mList) {
            flow_layout.addView(getView(bean.getName()));
        }
        // 已选中项
        FeeItemBean feeItemBean = (FeeItemBean) getIntent().getSerializableExtra("feeItemBean");
        if (feeItemBean != null) {
            for (int i = 0; i < mList.size(); i++) {
                // A passed fee whose name matches no type leaves nothing selected and the input
                // panels unchanged.
                if (feeItemBean.getFeeName().endsWith(mList.get(i).getName())) {
                    if (selectedId != -1) {
                        flow_layout.findViewById(selectedId).setSelected(false);
                    }
                    selectedId = i;
                    flow_layout.findViewById(i).setSelected(true);
                    cl_input_fee.setVisibility(View.VISIBLE);
                    cl_input_fee_time.setVisibility(View.VISIBLE);
                    tv_money_title.setText(mList.get(selectedId).getName() + "金额");
                    et_money.setText(feeItemBean.getMoney());
                    // The fee date keeps only the text before "T", so "yyyy-MM-ddTHH:mm:ss"
                    // becomes "yyyy-MM-dd". Here it is shown with dashes, unlike the dotted form
                    // used elsewhere.
                    mStartTime = feeItemBean.getFee_date().split("T")[0];
                    tv_time.setText(mStartTime);
                    // Storing the amount in the bean lets a later click on this chip refill the
                    // amount field.
                    mList.get(i).setValue(feeItemBean.getMoney());
                }
            }
        }

    }

    /**
     * Each call consumes the next viewId, so chips must be created in mList order for ids to equal
     * indices.
     */
    private View getView(String feeName) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_add_fee, null);
        convertView.setId(viewId++);
        TextView keyWord = convertView.findViewById(R.id.text_keyword);
        ImageView iv_delete = convertView.findViewById(R.id.iv_delete);
        keyWord.setText(feeName);
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 条目视图的 id 即其在列表中的位置
                deleteId = convertView.getId();
                // The list's own id for the type is sent to the server, and a success refetches
                // the list and rebuilds every chip.
                delDict(mList.get(convertView.getId()).getId());
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The guards skip deselection when the old index is gone after a rebuild or no
                // view with that id exists.
                if (selectedId != -1 && selectedId < mList.size() && flow_layout.findViewById(selectedId) != null) {
                    flow_layout.findViewById(selectedId).setSelected(false);
                }
                selectedId = view.getId();
                view.setSelected(true);
                cl_input_fee.setVisibility(View.VISIBLE);
                cl_input_fee_time.setVisibility(View.VISIBLE);
                tv_money_title.setText(mList.get(selectedId).getName() + "金额(元)");
                et_money.setText(mList.get(selectedId).getValue());
            }
        });


        return convertView;
    }

    /**
     * Single click dispatcher; the binding class routes all nine listed views here.
     */
    @OnClick({R.id.et_fee_name, R.id.et_money, R.id.btn_add, R.id.btn_submit, R.id.cl_parent, R.id.tv_time, R.id.tv_add_fee, R.id.ll_close, R.id.ll_bottom_close})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.cl_parent:
                // 为了让用户点击空白处，隐藏键盘
                KeyboardUtils.hideSoftInput(v);
                break;
            case R.id.tv_time:
                btn_add.setVisibility(View.GONE);
                calendarList.setVisibility(View.VISIBLE);
                KeyboardUtils.hideSoftInput(v);//隐藏键盘
                break;
            case R.id.tv_add_fee:
                btn_add.setVisibility(View.GONE);
                layout_bottom.setVisibility(View.VISIBLE);
                et_fee_name.requestFocus();// 当点击添加费用时, 输入框获取焦点
                break;
            case R.id.ll_close:
                finish();
                break;
            case R.id.btn_submit:// 添加费用
                addDict();
                break;
            case R.id.ll_bottom_close:// 当点取消时 恢复初始状态
                btn_add.setVisibility(View.VISIBLE);
                layout_bottom.setVisibility(View.GONE);
                break;
            // Confirms the selected fee: it needs a valid selection, a date and a non-empty
            // amount, then normalizes the amount's sign and leading dot.
            case R.id.btn_add:
                if (selectedId == -1 || selectedId >= mList.size()) {
                    MyToast.showToast(mContext, "请选择费用类型");
                } else {
                    if (TextUtils.isEmpty(mStartTime)) {
                        MyToast.showToast(mContext, "请选择费用时间");
                        return;
                    }
                    String money = et_money.getText().toString().trim();
                    if (TextUtils.isEmpty(money)) {
                        MyToast.showToast(mContext, "请输入费用~");
                        return;
                    }
                    // A bare dot or a zero with a trailing dot counts as zero; for example "0."
                    // and "-0." both become "0".
                    if (money.equals(".") || money.equals("0.") || money.equals("+0.") || money.equals("-0.")) {
                        money = "0";
                    }
                    // A leading dot gets a zero in front: ".5" becomes "0.5", "+.5" becomes "0.5"
                    // and "-.5" becomes "-0.5".
                    if (money.startsWith(".")) {
                        money = money.replace(".", "0.");
                    } else if (money.startsWith("+.")) {
                        money = money.replace("+.", "0.");
                    } else if (money.startsWith("-.")) {
                        money = money.replace("-.", "-0.");
                    }
                    mList.get(selectedId).setValue(money);
                    mList.get(selectedId).setTime(mStartTime);
                    // Receivers identify this result by what == 10012 and read the AddFeeBean from
                    // obj.
                    Message message = new Message();
                    message.what = 10012;
                    message.obj = mList.get(selectedId);
                    EventBus.getDefault().post(message);
                    finish();
                }
                break;
            case R.id.et_fee_name://点击键盘
                showKeyboard(et_fee_name);
                break;
            case R.id.et_money://点击键盘
                showKeyboard(et_money);
                break;
            default:
                break;
        }
    }

    private void showKeyboard(View etContent) {
        KeyboardUtils.showSoftInput(etContent);
    }

    /**
     * 获取费用类型列表
     */
    private void getDictList() {
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String msg) {
                // The response can arrive after the screen is closed; views are not touched then.
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {
                    // Json 数据解析(费用类型列表)
                    MqListResult<AddFeeBean> result = JsonUtil.parseObject(msg, new TypeReference<MqListResult<AddFeeBean>>() {
                    });
                    List<AddFeeBean> data = result.getData();
                    if (data != null && data.size() > 0) {
                        // 费用列表
                        if (selectedId != -1 && selectedId < mList.size() && flow_layout.findViewById(selectedId) != null) {
                            flow_layout.findViewById(selectedId).setSelected(false);
                        }
                        cl_input_fee.setVisibility(View.GONE);// 隐藏输入EditText框
                        cl_input_fee_time.setVisibility(View.GONE);// 隐藏时间选择框
                        mList.clear();
                        mList.addAll(data);
                        initFeeList();
                    } else {
                        mList.clear();
                        initFeeList();
                    }
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String msg) {
                MyToast.showToast(mContext, msg);
            }
        };

        RetrofitHelper.getInstance().getDictList(iCallBack);
    }


    /**
     * 添加费用类型
     */

    private void addDict() {
        String feeName = et_fee_name.getText().toString().trim();
        if (TextUtils.isEmpty(feeName)) {
            MyToast.showToast(mContext, "请输入费用名称~");
            return;
        }

        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String msg) {
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {
                    // Json 数据解析(新增的费用类型)
                    MqResult<AddFeeBean> result = JsonUtil.parseObject(msg, new TypeReference<MqResult<AddFeeBean>>() {
                    });
                    AddFeeBean data = result.getData();
                    layout_bottom.setVisibility(View.GONE);
                    btn_add.setVisibility(View.VISIBLE);
                    getDictList();//刷新
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String msg) {
                MyToast.showToast(mContext, msg);
            }
        };
        RetrofitHelper.getInstance().addDict(iCallBack, feeName);
    }


    /**
     * 删除费用类型
     */

    private void delDict(int dictId) {
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String msg) {
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                cl_input_fee.setVisibility(View.GONE);
                cl_input_fee_time.setVisibility(View.GONE);
                getDictList();//刷新
            }

            @Override
            public void onFail(String msg) {
                MyToast.showToast(mContext, msg);
            }
        };

        RetrofitHelper.getInstance().delDict(iCallBack, dictId + "");
    }
}
