/*
 * Shows a form for editing an existing customer. initViews reads a customer id from the launching
 * intent, and getCustomerInfo fetches that record through RetrofitHelper and fills the form. The
 * single click handler routes to save, delete, back, the credit step buttons or the region picker.
 * mCredit, mMaxDay, mProvince and mCity hold state shared by the loaded record, the buttons, the
 * picker and saveCustomer, which sends them back along with the text fields. start is the entry
 * point that puts the id extra initViews expects.
 */
package com.mobile.lnappcompany.activity.customermgr;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.entity.CustomerInfo;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.widget.AddressPickTask;

/**
 * 编辑客户
 */

public class EditCustomerActivity extends BaseActivity {


    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_credit)
    EditText et_credit;
    @BindView(R.id.et_mark)
    EditText et_remark;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_max_day)
    EditText et_max_day;
    @BindView(R.id.iv_reduce)
    ImageView iv_reduce;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.btn_return)
    TextView btn_save;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.tv_warm)
    TextView tv_warm;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.met_market)
    TextView met_market;



    /**
     * Credit amount changed by the plus and minus buttons in steps of 1000 and set from the loaded
     * record; saveCustomer sends the text of et_credit, not this field.
     */
    private int mCredit;
    /**
     * Customer id from the "customerId" extra, passed to the fetch, delete and modify calls.
     */
    private String id;
    /**
     * Starts as "0", is overwritten from the record on load and is read back from et_max_day on
     * save.
     */
    private String mMaxDay = "0";
    /**
     * Province and city names sent on save, empty until loaded or picked; chooseZone checks
     * whether both are empty to choose where the picker starts.
     */
    private String mProvince ="";
    private String mCity ="";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout resizes for the keyboard, and the keyboard stays hidden when the screen
        // opens.
        getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                        | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    protected int getLayoutResId() {
        // Reuses the add-customer layout; initViews sets the title and shows the delete button to
        // turn it into the edit form.
        return R.layout.activity_add_customer;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("编辑客户");
        id = getIntent().getStringExtra("customerId");
        tv_delete.setVisibility(View.VISIBLE);
        // A missing or empty id skips the fetch, leaving the form blank.
        if (!TextUtils.isEmpty(id)) {
            getCustomerInfo(id);
        }


    }

    /**
     * Asynchronous fetch; the callback parses the JSON text into MqResult<CustomerInfo> and copies
     * the data into both the widgets and the state fields.
     */
    private void getCustomerInfo(String id) {
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                LogTagUtils.logInfo(result);
                try {

                    MqResult<CustomerInfo> mqResult = JsonUtil.parseObject(result, new TypeReference<MqResult<CustomerInfo>>() {
                    });
                    CustomerInfo mData = mqResult.getData();
                    // When the response carries no data, the form and state are left untouched.
                    if(mData != null) {
                        mCredit = mData.getCreadit_money();
                        // Concatenating with "" gives the string form, e.g. 30 becomes "30".
                        mMaxDay = mData.getArrear_max_day()+"";
                        et_name.setText(mData.getCustomer_name());
                        et_phone.setText(mData.getPhone());
                        et_credit.setText(mCredit + "");
                        et_remark.setText(mData.getRemark());
                        et_address.setText(mData.getShipping_address());
                        // Only non-empty names replace the stored ones; the label is always joined
                        // with "-", so with both empty it shows just "-".
                        if(mData.getProvince() != null && !TextUtils.isEmpty(mData.getProvince())) {
                            mProvince = mData.getProvince();
                        }
                        if(mData.getCity() != null && !TextUtils.isEmpty(mData.getCity())) {
                            mCity = mData.getCity();
                        }
                        met_market.setText(mProvince+"-"+mCity);
                        et_max_day.setText(mMaxDay);
                        // With edit flag 0, the warning text appears and delete is disabled and
                        // greyed; the input fields stay editable.
                        if (mData.getEdit_flag() == 0) { //是否可以修改客户信息
                            tv_warm.setVisibility(View.VISIBLE);
                            tv_delete.setEnabled(false);
                            tv_delete.setTextColor(getResources().getColor(R.color.text_color_ccc));
                        }
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFail(String result) {

            }


        };
        // Returns at once; the result is delivered to the callback above.
        RetrofitHelper.getInstance().getShopCustomerInfo(iCallBack, id);
    }


    @Override
    protected void initDatas() {


    }

    /**
     * The extra key used here must match the one read in initViews.
     */
    public static void start(Context context, String customerId) {
        Intent intent = new Intent(context, EditCustomerActivity.class);
        intent.putExtra("customerId", customerId);
        context.startActivity(intent);
    }


    /**
     * One handler for every bound click, dispatched by view id.
     */
    @OnClick({R.id.text_back, R.id.image_back, R.id.iv_reduce, R.id.iv_add, R.id.btn_return, R.id.met_market, R.id.tv_delete})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_return:
                saveCustomer();
                break;
            case R.id.text_back:
            case R.id.image_back:
                this.finish();
                break;
            case R.id.iv_reduce:
                // Keeps credit from going below zero: at 1500 a tap gives 500, and at 500 it
                // returns without rewriting the box.
                if (mCredit < 1000) {
                    return;
                } else {
                    mCredit -= 1000;
                }
                et_credit.setText(mCredit + "");
                break;
            case R.id.iv_add:
                // No upper bound is applied; int addition wraps past Integer.MAX_VALUE.
                mCredit += 1000;
                et_credit.setText(mCredit + "");
                break;
            case R.id.tv_delete:
                deleteCustomer();
                break;
            case R.id.met_market:
                chooseZone();
                break;
        }
    }

    /**
     * Opens an address picker that starts at the stored province and city, or at a fixed default
     * pair when both are empty; a pick updates mProvince, mCity and the label, and the county is
     * ignored.
     */
    private void chooseZone() {
        AddressPickTask task = new AddressPickTask(this);
        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                MyToast.showToast(mContext, "数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                mProvince = province.getAreaName();
                mCity = city.getAreaName();
                String str = province.getAreaName() + "-" + city.getAreaName();
                LogTagUtils.logInfo(str);
                met_market.setText(str);
            }
        });
        // If only one of the two is empty, the stored pair is still passed, including the empty
        // name.
        if(TextUtils.isEmpty(mProvince) && TextUtils.isEmpty(mCity)) {
            task.execute("福建省", "厦门市");
        }else {
            task.execute(mProvince, mCity);

        }
    }

    /**
     * On success, shows a toast, finishes any open CustomerInfoActivity, then closes this screen.
     */
    private void deleteCustomer() {
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                MyToast.showToast(mContext,"删除客户成功");
                ActivityUtils.finishActivity(CustomerInfoActivity.class);
                finish();

            }

            @Override
            public void onFail(String result) {

            }
        };
        RetrofitHelper.getInstance().deleteCustomer(iCallBack,id);

    }

    /**
     * Reads the form, requires a name, and turns an empty credit into "0". It then sends
     * everything with the id and the stored province and city; the screen closes only in the
     * success callback.
     */
    private void saveCustomer() {
        String name = et_name.getText().toString();
        String phone = et_phone.getText().toString();
        String creit = et_credit.getText().toString();
        String remark = et_remark.getText().toString();
        String address = et_address.getText().toString();
        // Stored back into mMaxDay, so an empty box is sent as "".
        mMaxDay = et_max_day.getText().toString();

        if(TextUtils.isEmpty(name)) {
            MyToast.showToast(mContext,"客户名不能为空");
            return;
        }

        if(TextUtils.isEmpty(creit)) {
            creit = "0";
        }

        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                MyToast.showToast(mContext,"修改成功");
                finish();


            }

            @Override
            public void onFail(String result) {

            }
        };

        // Argument order must match the parameter order of modifyCustomerInfo.
        RetrofitHelper.getInstance().modifyCustomerInfo(iCallBack, id, name, phone, creit,mMaxDay, remark,mProvince,mCity,address);

    }



}
