/*
 * Form screen that creates a provider record and submits it through
 * RetrofitHelper.editProviderInfo. start passes a providerType extra. initViews reads that extra,
 * builds the two option pickers, hooks the throttled save button and shows or hides the batch
 * section. initDatas then fills the picker lists, which only works after initViews has built the
 * pickers. Picker choices update mProviderType and the unit labels. saveProvider checks name and
 * phone, puts "0" in place of blank numbers, sends the request and closes the screen on success.
 */
package com.mobile.lnappcompany.activity.providermgr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.RegexUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.net.helper.MyOnSubscribe;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.utils.RegexUtil;
import com.mobile.lnappcompany.widget.SettingItemView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

public class AddProviderActivity extends BaseActivity {

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_rate)
    EditText et_rate;
    @BindView(R.id.et_sui_rate)
    EditText et_sui_rate;
    @BindView(R.id.et_unload_rate)
    EditText et_unload_rate;
    @BindView(R.id.et_goods_price)
    EditText et_goods_price;
    @BindView(R.id.et_batch_no)
    EditText et_batch_no;
    @BindView(R.id.btn_return)
    TextView btn_save;
    @BindView(R.id.text_title)
    TextView text_title;
    /**
     * The two bottom pickers: provider type ("自营"/"代办") and fee type. Each is built once in an
     * init method and reused on every show.
     */
    private OptionsPickerView mServiceOptions, mTypeOptions;
    @BindView(R.id.layout_service_type)
    SettingItemView layout_service_type;
    @BindView(R.id.layout_provider_type)
    SettingItemView layout_provider_type;
    @BindView(R.id.ll_other_batch_view)
    LinearLayout ll_other_batch_view;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.tv_unit1)
    TextView tv_unit1;

    /**
     * The position of each label is the option index that the pickers pass back, so the order of
     * the adds in initDatas gives the meaning of each index.
     */
    private List<String> mTypeItems = new ArrayList<>();
    private List<String> mServiceItems = new ArrayList<>();
    /**
     * 0 means "自营"; any other value means "代办". saveProvider turns this value back into the label
     * text that it sends.
     */
    private int mProviderType;
    /**
     * The three fee values are kept as strings and sent unchanged. saveProvider resets each one
     * from its EditText before use.
     */
    private String mTaxRatio = "0";
    private String mUnloadRatio = "0";
    private String mPerfee = "0";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN moves the window so the focused field stays above the keyboard, without
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * 布局文件ID
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_provider;
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("新增货主");
        // If the extra is missing, the value is 1, so the screen opens in "代办" mode with the batch
        // section shown.
        mProviderType = getIntent().getIntExtra("providerType", 1);
        initTypeOptions();
        initServiceOptions();
        rxAndroidClick();
        ll_other_batch_view.setVisibility((mProviderType == 0) ? View.GONE : View.VISIBLE);
    }

    /**
     * 保存按钮点击节流，1秒内只响应第一次点击
     */

    private void rxAndroidClick() {
        // The throttling comes before saveProvider. A click that fails validation therefore still
        // blocks further clicks for the rest of that second.
        Observable.create(new MyOnSubscribe(btn_save)).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<View>() {
            @Override
            public void call(View view) {
                saveProvider();
            }
        });
    }


    private void initTypeOptions() {
        mTypeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes mTypeItems. Example: index 0 gives "自营", which sets type 0 and
                // clears the fee and batch fields. saveProvider reads these EditTexts whatever the
                // type, so after this a save sends "0" for every ratio and an empty batch number.
                String type = mTypeItems.get(options1);
                if (type.equals("自营")) {
                    mProviderType = 0;
                    mTaxRatio = "0";
                    mUnloadRatio = "0";
                    mPerfee = "0";
                    et_rate.setText("");
                    et_sui_rate.setText("");
                    et_unload_rate.setText("");
                    et_goods_price.setText("");
                    et_batch_no.setText("");
                    ll_other_batch_view.setVisibility(View.GONE);
                } else {
                    mProviderType = 1;
                    ll_other_batch_view.setVisibility(View.VISIBLE);
                }
                layout_provider_type.setRightText(type);
                layout_provider_type.setRightSelect();
                LogTagUtils.logInfo(type);

            }
        }).setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView finish = v.findViewById(R.id.tv_finish);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);

                finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mTypeOptions.returnData();
                        mTypeOptions.dismiss();
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mTypeOptions.dismiss();
                    }
                });
            }
        })
                .isDialog(false)
                .setOutSideCancelable(false)
                .build();
        // Moves the wheel and the label to the starting type: with the default extra of 1, both
        // show "代办".
        mTypeOptions.setSelectOptions(mProviderType);
        layout_provider_type.setRightText((mProviderType == 0) ? "自营" : "代办");
        layout_provider_type.setRightSelect();

    }

    private void initServiceOptions() {
        mServiceOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String serviceType = mServiceItems.get(options1);
                layout_service_type.setRightText(serviceType);
                layout_service_type.setRightSelect();
                // Index 2 is "按销售数量", which is charged per piece, so the units become "元/件".
                // Indices 0 and 1 show "%".
                if (options1 != 2) {
                    tv_unit.setText("%");
                    tv_unit1.setText("%");
                } else {
                    tv_unit.setText("元/件");
                    tv_unit1.setText("元/件");
                }
            }
        }).setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView finish = v.findViewById(R.id.tv_finish);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);

                finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mServiceOptions.returnData();
                        mServiceOptions.dismiss();
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mServiceOptions.dismiss();
                    }
                });
            }
        })
                .isDialog(false)
                .setOutSideCancelable(false)
                .build();

    }


    @Override
    protected void initDatas() {
        // The add order fixes the indexes: "自营" is 0 and "代办" is 1, matching mProviderType. The
        // service list puts "按销售金额" at 1, which is the preselected default.
        mTypeItems.add("自营");
        mTypeItems.add("代办");

        mServiceItems.add("按销售重量");
        mServiceItems.add("按销售金额");
        mServiceItems.add("按销售数量");
        mTypeOptions.setPicker(mTypeItems);

        mServiceOptions.setPicker(mServiceItems);
        mServiceOptions.setSelectOptions(1);
        layout_service_type.setRightText(mServiceItems.get(1) + "");
        layout_service_type.setRightSelect();

    }

    /**
     * The caller's providerType decides the starting type and whether the batch section is
     * visible.
     */
    public static void start(Context context, int providerType) {
        Intent intent = new Intent(context, AddProviderActivity.class);
        intent.putExtra("providerType", providerType);
        context.startActivity(intent);
    }

    /**
     * The picker rows hide the soft keyboard before showing a picker, so the keyboard doesn't
     * cover it. A tap on the background (cl_parent) only hides the keyboard.
     */
    @OnClick({R.id.text_back, R.id.image_back, R.id.layout_service_type, R.id.layout_provider_type, R.id.cl_parent})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.text_back:
            case R.id.image_back:
                finish();
                break;
            case R.id.layout_service_type:
                CommonUtil.hideInputSoftFromWindowMethod(mContext, layout_service_type);
                mServiceOptions.show();
                break;
            case R.id.layout_provider_type:
                CommonUtil.hideInputSoftFromWindowMethod(mContext, layout_provider_type);
                mTypeOptions.show();
                break;
            case R.id.cl_parent:
                CommonUtil.hideInputSoftFromWindowMethod(mContext, view);
                break;
        }
    }




    private void saveProvider() {
        // The checks run in order (name, then phone, then phone format). The first one that fails
        // shows a toast and stops the save.
        String name = et_name.getText().toString();
        String phone = et_phone.getText().toString();
        String taxRate = et_rate.getText().toString();
        String feeType = layout_service_type.getRightText();
        String type = (mProviderType == 0) ? "自营" : "代办";
        if (TextUtils.isEmpty(name)) {
            MyToast.showToast(mContext, "货主名不能为空");
            return;
        } else if (TextUtils.isEmpty(phone)) {
            MyToast.showToast(mContext, "手机号不能为空");
            return;
        } else if (!RegexUtils.isMatch(RegexUtil.MOBILE, phone)) {
            MyToast.showToast(mContext, "请输入11位有效手机号码");
            return;
        }

        // If the label still shows this placeholder text, nothing was chosen, and the fee type
        // falls back to "按销售金额".
        if (feeType.equals("请选择结算类型")) {
            feeType = "按销售金额";
        }
        // A blank tax rate becomes "0". Unlike the three fields below, it is not trimmed before
        // the check or before sending.
        if (TextUtils.isEmpty(taxRate)) {
            taxRate = "0";
        }

        // A blank field sets the held value back to "0".
        if (!TextUtils.isEmpty(et_sui_rate.getText().toString().trim())) {
            mTaxRatio = et_sui_rate.getText().toString().trim();
        } else {
            mTaxRatio = "0";
        }
        if (!TextUtils.isEmpty(et_unload_rate.getText().toString().trim())) {
            mUnloadRatio = et_unload_rate.getText().toString().trim();
        } else {
            mUnloadRatio = "0";
        }
        if (!TextUtils.isEmpty(et_goods_price.getText().toString().trim())) {
            mPerfee = et_goods_price.getText().toString().trim();
        } else {
            mPerfee = "0";
        }

        // On success the screen shows a toast and closes. On failure it shows the server's message
        // and keeps the form open for another try.
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                MyToast.showToast(mContext, "添加成功");
                finish();
            }

            @Override
            public void onFail(String str) {
                MyToast.showToast(mContext, str);
            }
        };
        // The type goes out as its label text, not as the int. Every value is sent as a string
        // after the defaults above have been applied.
        RetrofitHelper.getInstance().editProviderInfo(iCallBack, 0,
                name, phone, feeType,
                taxRate, type, et_batch_no.getText().toString().trim(),
                mTaxRatio, mUnloadRatio, mPerfee, 1);
    }
}
