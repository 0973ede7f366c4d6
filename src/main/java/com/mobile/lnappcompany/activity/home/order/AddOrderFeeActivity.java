/*
 * Lets the user pick an order fee type from a server-held list, enter its amount and date, and
 * hand the result back through EventBus. On start it loads the type list. Each load replaces mList
 * and rebuilds one chip per entry in the flow layout, with chip IDs equal to list indexes, so
 * selectedId serves as both. Tapping a chip selects it and opens the amount and date inputs, and
 * the calendar writes the chosen date. Adding or deleting a type calls the server and then reloads
 * the list, and the add button posts the selected entry and closes the screen.
 */
package com.mobile.lnappcompany.activity.home.order;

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
import com.mobile.lnappcompany.entity.AddOrderFeeBean;
import com.mobile.lnappcompany.entity.AddOrderFeeListBean;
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
 * 添加订单费用项目
 */
public class AddOrderFeeActivity extends BaseActivity {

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
     * Next ID handed to an inflated chip; initFeeList resets it to 0 before adding chips in mList
     * order, so chip i gets ID i and findViewById(i) finds the chip for mList.get(i).
     */
    private int viewId = 0;         // 添加 view 时自增
    /**
     * Index into mList of the selected chip, -1 when none; it is also that chip's view ID.
     */
    private int selectedId = -1;    // flowlayout 选中的位置
    private int deleteId = -1;
    private int mLastSelectedId = -1;
    private View mLastSelectedView;
    /**
     * Fee types from the last load; each entry also carries the amount and date set for it, and
     * these are what the add button posts.
     */
    private List<AddOrderFeeBean.ListBean> mList = new ArrayList<>();
    /**
     * Chosen fee date in dash form; the add button refuses an empty value.
     */
    private String mStartTime = "";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_fee;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        calendarList.setSingleDay(true);
        calendarList.setOnDateSelected(new CalendarList.OnDateSelected() {
            @Override
            public void selected(String startDate, String endDate) {

            }

            @Override
            public void singleSelected(String selectDate) {
                // The add button is hidden while the calendar is open (see the tv_time case) and
                // comes back on either a pick or close.
                btn_add.setVisibility(View.VISIBLE);
                mStartTime = selectDate;

                calendarList.setVisibility(View.GONE);
                tv_time.setText(mStartTime.replace("-", "."));
                tv_time.setTextColor(getResources().getColor(R.color.B33));
                // Also records the date on the selected entry, so it travels with that entry when
                // the add button posts it.
                mList.get(selectedId).setTime(mStartTime);
            }

            @Override
            public void close() {
                calendarList.setVisibility(View.GONE);
                btn_add.setVisibility(View.VISIBLE);
            }
        });

        // 进入界面时获取所有的费用类型字典
        getDictList();

        // 一进来默认显示当前日期
        String currentDate = DateUtil.getCurrentDate();
        // This default is stored with dashes, like a date picked from the calendar; only the label shows dots.
        mStartTime = currentDate;
        tv_time.setText(currentDate.replace("-", "."));
    }

    @Override
    protected void initDatas() {

    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AddOrderFeeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Variant for editing an existing fee: the bean is read back in initFeeList with
     * getSerializableExtra to preselect the matching type and fill in its amount and date.
     */
    public static void start(Context context, AddOrderFeeListBean feeItemBean) {
        Intent intent = new Intent(context, AddOrderFeeActivity.class);
        intent.putExtra("feeItemBean", feeItemBean);
        context.startActivity(intent);
    }

    private void initFeeList() {
        // Resetting selectedId and viewId here keeps the rule that chip i has ID i after every
        // reload.
        flow_layout.removeAllViews();
        selectedId = -1;
        viewId = 0;
        for (AddOrderFeeBean.ListBean keyword : mList) {
            View view = getView(keyword.getName());
            flow_layout.addView(view);
        }

        // The extra is read on every rebuild, so after an add or delete reloads the list, the
        // existing fee is selected again.
        AddOrderFeeListBean feeItemBean = (AddOrderFeeListBean) getIntent().getSerializableExtra("feeItemBean");
        if (feeItemBean!=null){//如果当前已经存在费用，进入默认选中该费用
            for (int i = 0; i < mList.size(); i++) {
                // Matches when the existing fee's name ends with the type name; for example, an
                // existing name 冷藏运输费 matches both 运输费 and 费. The loop keeps going, so the last
                // matching entry ends up selected and earlier matches are deselected.
                if (feeItemBean.getName().endsWith(mList.get(i).getName())){
                    if (selectedId != -1) {
                        flow_layout.findViewById(selectedId).setSelected(false);
                    }
                    selectedId = i;
                    flow_layout.findViewById(i).setSelected(true);
                    cl_input_fee.setVisibility(View.VISIBLE);
                    cl_input_fee_time.setVisibility(View.VISIBLE);
                    tv_money_title.setText(mList.get(selectedId).getName() + "金额");
                    et_money.setText(feeItemBean.getMoney());
                    // Keeps only the part before T, so a stored value of the form date T time
                    // shows just its date; this label keeps the dashes.
                    mStartTime = feeItemBean.getFee_date().split("T")[0];
                    tv_time.setText(mStartTime);
                    // Stores the existing amount on the entry so reselecting its chip later shows
                    // it again.
                    mList.get(i).setValue(feeItemBean.getMoney());
                }
            }
        }
    }



    private View getView(String content) {
        // Inflated without a parent; addView in initFeeList attaches it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_add_fee, null);

        view.setId(viewId++);
        TextView textKeyword = view.findViewById(R.id.text_keyword);
        ImageView ivDelete = view.findViewById(R.id.iv_delete);
        textKeyword.setText(content);

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the chip's view ID as the index into mList, which holds because IDs follow
                // list order; the server gets the entry's own dictionary id, not the index.
                deleteId = view.getId();
                // 删除字典
                delDict(mList.get(view.getId()).getId());
            }
        });

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedId != -1) {
                    // Guards the lookup of the previous chip, since a reload may have removed it
                    // or shortened the list.
                    if (selectedId < mList.size() && flow_layout.findViewById(selectedId) != null) {
                        flow_layout.findViewById(selectedId).setSelected(false);
                    }
                }
                selectedId = v.getId();

                v.setSelected(true);

                cl_input_fee.setVisibility(View.VISIBLE);
                cl_input_fee_time.setVisibility(View.VISIBLE);
                tv_money_title.setText(mList.get(selectedId).getName() + "金额(元)");
                // Shows the amount last stored on this entry, so moving between chips does not
                // carry one amount over to another.
                et_money.setText(mList.get(selectedId).getValue());
            }
        });
        return view;
    }

    @OnClick({
            R.id.ll_close,
            R.id.ll_bottom_close,
            R.id.tv_time,
            R.id.btn_add,
            R.id.tv_add_fee,
            R.id.btn_submit,
            R.id.et_fee_name,
            R.id.et_money,
            R.id.cl_parent,
    })
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_close:
                finish();
                break;
            case R.id.tv_add_fee:
                // Hides the add button while the panel for naming a new fee type is open;
                // ll_bottom_close and a successful addDict bring it back.
                btn_add.setVisibility(View.GONE);
                layout_bottom.setVisibility(View.VISIBLE);
                et_fee_name.requestFocus();
                break;
            case R.id.et_fee_name:
                showKeyboard(et_fee_name);
                break;
            case R.id.et_money:
                showKeyboard(et_money);
                break;
            case R.id.ll_bottom_close:
                btn_add.setVisibility(View.VISIBLE);
                layout_bottom.setVisibility(View.GONE);
                break;
            case R.id.btn_submit:
                // 提交创建字典
                addDict();
                break;
            case R.id.tv_time:
                // 费用发生时间
                btn_add.setVisibility(View.GONE);
                calendarList.setVisibility(View.VISIBLE);
                // Closes the keyboard while the calendar is open.
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(v);
                break;
            case R.id.btn_add:
                // Checks run in order: a type must be selected, a date must be present and an
                // amount must be entered. Each failure shows a toast and keeps the screen open.
                if (selectedId != -1   && selectedId < mList.size()) {
                    // 点击添加时候往 EventBus 里面发送和用的信息
                    if (TextUtils.isEmpty(mStartTime)) {
                        MyToast.showToast(mContext, "请选择费用时间");
                        return;
                    }
                    String trim = et_money.getText().toString().trim();
                    if (TextUtils.isEmpty(trim)) {
                        MyToast.showToast(mContext, "请输入费用~");
                        return;
                    }
                    // Bare forms with no digit after the point become 0.
                    if (trim.equals(".") || trim.equals("0.") || trim.equals("+0.") || trim.equals("-0.")) {
                        trim = "0";
                    }
                    // Supplies the missing leading zero: .5 becomes 0.5, +.5 becomes 0.5 and -.5
                    // becomes -0.5. Note that replace changes every match in the string, not just
                    // the prefix.
                    if (trim.startsWith(".")) {
                        trim = trim.replace(".", "0.");
                    } else if (trim.startsWith("+.")) {
                        trim = trim.replace("+.", "0.");
                    } else if (trim.startsWith("-.")) {
                        trim = trim.replace("-.", "-0.");
                    }
                    mList.get(selectedId).setValue(trim);
                    mList.get(selectedId).setTime(mStartTime);
                    // Subscribers pick this message out by what 10027 and receive the selected
                    // entry as obj, now carrying its amount and date.
                    Message message = new Message();
                    message.what = 10027;
                    message.obj = mList.get(selectedId);
                    EventBus.getDefault().post(message);

                    finish();
                }else{
                    MyToast.showToast(mContext, "请选择费用类型");
                }
                break;
            case R.id.cl_parent:
                // Taps on the background close the keyboard.
                KeyboardUtils.hideSoftInput(v);
                break;
        }
    }

    private void showKeyboard(View etContent) {
        KeyboardUtils.showSoftInput(etContent);
    }

    private void getDictList() {

        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                // Skips the response if the activity is gone, because the callback can arrive
                // after the screen has closed and would otherwise touch its views.
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {
                    MqResult<AddOrderFeeBean> mqResult = JsonUtil.parseObject(result, new TypeReference<MqResult<AddOrderFeeBean>>() {});
                    AddOrderFeeBean feeBean = mqResult.getData();
                    List<AddOrderFeeBean.ListBean> list = feeBean.getList();
                    if (list != null && list.size() > 0) {
                        // Deselects the current chip and hides the inputs before the rebuild,
                        // since initFeeList resets selectedId to -1.
                        if (selectedId != -1) {
                            if (selectedId < mList.size() && flow_layout.findViewById(selectedId) != null) {
                                flow_layout.findViewById(selectedId).setSelected(false);
                            }
                        }
                        cl_input_fee.setVisibility(View.GONE);
                        cl_input_fee_time.setVisibility(View.GONE);
                        mList.clear();
                        mList.addAll(list);
                        initFeeList();
                    } else {
                        // An empty or missing list clears all chips; the input rows keep their
                        // current visibility.
                        mList.clear();
                        initFeeList();
                    }


                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String reason) {
                MyToast.showToast(mContext, reason);
            }
        };

        RetrofitHelper.getInstance().getOrderFeeDict(iCallBack, 1, 10000);

    }

    private void addDict() {
        // The new type's name is trimmed and must not be empty; otherwise no request is sent.
        String trim = et_fee_name.getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
            MyToast.showToast(mContext, "请输入费用名称~");
            return;
        }
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {
                    // On success the naming panel closes and the list is reloaded so the new type
                    // appears as a chip; the typed name stays in the field.
                    layout_bottom.setVisibility(View.GONE);
                    btn_add.setVisibility(View.VISIBLE);
                    // 刷新 费用类型
                    getDictList();
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String reason) {
                MyToast.showToast(mContext, reason);
            }
        };

        RetrofitHelper.getInstance().addOrderFeeDict(iCallBack, trim);

    }

    private void delDict(int id) {
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                // The inputs are hidden because the deleted entry may have been the selected one;
                // the reload then rebuilds the chips and their indexes.
                cl_input_fee.setVisibility(View.GONE);
                cl_input_fee_time.setVisibility(View.GONE);
                getDictList();
            }

            @Override
            public void onFail(String reason) {
                MyToast.showToast(mContext, reason);
            }
        };
        // The dictionary id is sent to the server as a string.
        RetrofitHelper.getInstance().delDict(iCallBack, id + "");
    }

}
