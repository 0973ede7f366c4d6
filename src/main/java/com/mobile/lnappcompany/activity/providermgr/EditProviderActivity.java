/*
 * Loads one provider record by id, shows it in editable fields and two bottom pickers, and sends
 * the edited values back in one edit request. initViews builds both pickers, and initDatas then
 * fills their item lists and requests the record. The getProviderInfo callback stores the record
 * in mProviderInfo and seeds status, rate and the three fee strings. The picker callbacks, the
 * open-state toggle and saveProvider then read or change those same fields. saveProvider checks
 * the form, reconciles the fee and batch fields with the chosen provider type and sends everything
 * together with the current status.
 */
package com.mobile.lnappcompany.activity.providermgr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.RegexUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.activity.goodsmgr.GoodsMgrActivity;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.ProvideInfo;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.utils.RegexUtil;
import com.mobile.lnappcompany.utils.UserUtil;
import com.mobile.lnappcompany.widget.SettingItemView;

import java.util.ArrayList;
import java.util.List;

public class EditProviderActivity extends BaseActivity {

    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.iv_open_state)
    ImageView iv_open_state;

    /**
     * Bound to the btn_return view; a click on it goes through OnClick to saveProvider.
     */
    @BindView(R.id.btn_return)
    TextView btn_save;
    @BindView(R.id.et_batch_no)
    EditText et_batch_no;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.layout_service_type)
    SettingItemView layout_service_type;
    @BindView(R.id.layout_provider_type)
    SettingItemView layout_provider_type;
    @BindView(R.id.et_rate)
    EditText et_rate;

    /**
     * Type picker; its items come from mTypeItems, filled in initDatas, and the selected index
     * points into that same list.
     */
    private OptionsPickerView mTypeOptions;
    private List<String> mTypeItems = new ArrayList<>();
    /**
     * Service picker backed by mServiceItems; the selected index both picks the label text and
     * decides the unit shown beside the fee fields.
     */
    private OptionsPickerView mServiceOptions;
    private List<String> mServiceItems = new ArrayList<>();

    @BindView(R.id.ll_other_batch_view)
    LinearLayout ll_other_batch_view;

    @BindView(R.id.et_sui_rate)
    EditText et_sui_rate;
    @BindView(R.id.et_unload_rate)
    EditText et_unload_rate;
    @BindView(R.id.et_goods_price)
    EditText et_goods_price;
    /**
     * The fee strings start at "0". getProviderInfo overwrites them with the record's values, and
     * saveProvider replaces each one with its field's trimmed text only when that text is not
     * empty, so a blank field keeps the previous value.
     */
    private String mTaxRatio = "0";
    private String mUnloadRatio = "0";
    private String mPerfee = "0";

    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.tv_unit1)
    TextView tv_unit1;

    /**
     * Null until getProviderInfo succeeds; the type picker and saveProvider check for null before
     * using it.
     */
    private ProvideInfo mProviderInfo;

    /**
     * Holds 0 or 1. It is loaded from the record, flipped by changeProviderStatus and sent
     * unchanged by saveProvider; 1 shows iv_open_state as selected.
     */
    private int status;
    /**
     * Provider id taken from the launching intent and used for the load, delete and save requests.
     */
    private int id;
    private String rate;

    /**
     * Opens the editor for one provider; the id travels in the "provideId" extra that initDatas
     * reads.
     */
    public static void start(Context context, int provideId) {
        Intent intent = new Intent(context, EditProviderActivity.class);
        intent.putExtra("provideId", provideId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_edit_provider;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("编辑货主");

        // initDatas calls setPicker on both pickers, so they need to exist before it runs.
        initTypeOptions();

        initServiceOptions();
    }


    private void initTypeOptions() {

        // On selection the chosen text is written onto the loaded record. The first type hides the
        // batch/fee block; any other type shows it and refills the batch number from the record.
        mTypeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String type = mTypeItems.get(options1);
                if (mProviderInfo != null) {
                    mProviderInfo.setProvider_type(type);
                }
                if (type.equals("自营")) {
                    ll_other_batch_view.setVisibility(View.GONE);
                } else {
                    ll_other_batch_view.setVisibility(View.VISIBLE);

                    if (mProviderInfo != null) {
                        et_batch_no.setText("" + mProviderInfo.getBatch_number());
                    }
                }
                layout_provider_type.setRightText(type);
                layout_provider_type.setRightSelect();
            }
        }).setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // The custom layout supplies its own buttons. Finish calls returnData, which fires
                // onOptionsSelect with the current wheel position, then closes the picker; cancel
                // only closes it.
                TextView tvFinish = v.findViewById(R.id.tv_finish);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);

                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mTypeOptions.returnData();
                        mTypeOptions.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mTypeOptions.dismiss();
                    }
                });
            }
        }).isDialog(false)
                .setOutSideCancelable(false)
                .build();

    }


    private void initServiceOptions() {

        mServiceOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The label uses the item text, but the unit choice below uses the index, so any
                // reordering of mServiceItems must keep the per-piece entry at index 2.
                String service = mServiceItems.get(options1);
                layout_service_type.setRightText(service);
                layout_service_type.setRightSelect();

                // the third entry bills per piece, the others by percentage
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
                // Same finish/cancel wiring as the type picker: only finish commits the wheel
                // position through returnData.
                TextView tvFinish = v.findViewById(R.id.tv_finish);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);

                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mServiceOptions.returnData();
                        mServiceOptions.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mServiceOptions.dismiss();
                    }
                });
            }
        }).isDialog(false)
                .setOutSideCancelable(false)
                .build();

    }


    /**
     * Launches without a "provideId" extra, so initDatas reads the default id 0.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, EditProviderActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initDatas() {
        // The order of these lists matters. Type checks compare the text with the first entry, and
        // the service picker switches units on index 2.
        mTypeItems.add("自营");
        mTypeItems.add("代办");

        mServiceItems.add("按销售重量");
        mServiceItems.add("按销售金额");
        mServiceItems.add("按销售数量");

        mTypeOptions.setPicker(mTypeItems);

        mServiceOptions.setPicker(mServiceItems);

        // The record is requested only after both pickers have their items, so its callback can
        // update the rows without racing the picker setup.
        id = getIntent().getIntExtra("provideId", 0);
        getProviderInfo(id);
    }

    /**
     * One handler serves every bound click view and dispatches on the view id; the binding class
     * attaches it through debounced listeners.
     */
    @OnClick({R.id.image_back, R.id.btn_return, R.id.layout_service_type, R.id.layout_provider_type, R.id.iv_open_state, R.id.tv_delete, R.id.cl_parent, R.id.tv_thing_mgr, R.id.text_back})
    public void OnClick(View view) {

        switch (view.getId()) {
            case R.id.cl_parent:
                // Tapping the background hides the soft keyboard.
                CommonUtil.hideInputSoftFromWindowMethod(mContext, view);
                break;
            case R.id.image_back:
            case R.id.text_back:
                finish();
                break;
            case R.id.tv_thing_mgr:
                // Opening goods management needs the stored permission flag to equal 1; otherwise
                // a toast reports the missing permission.
                if (UserUtil.getProviderGoodsManage(mContext) == 1) {
                    GoodsMgrActivity.start(mContext,mProviderInfo);
                }else {
                    MyToast.showToast(mContext,"暂无权限，请联系管理员");
                }
                break;
            case R.id.btn_return:
                saveProvider();
                break;
            case R.id.layout_service_type:
                mServiceOptions.show();
                break;
            case R.id.layout_provider_type:
                mTypeOptions.show();
                break;
            case R.id.iv_open_state:
                changeProviderStatus();
                break;
            case R.id.tv_delete:
                deleteProvider();
                break;

        }
    }

    private void changeProviderStatus() {

        // Flips only the local flag and the icon. The server learns of the change only when
        // saveProvider sends status.
        status = status == 0 ? 1 : 0;
        iv_open_state.setSelected(status == 1);
    }

    private void deleteProvider() {
        // On success a toast is shown and the screen closes; failures are ignored.
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                MyToast.showToast(mContext, "删除客户成功");
                finish();
            }

            @Override
            public void onFail(String result) {

            }
        };

        RetrofitHelper.getInstance().deleteProviderInfo(iCallBack, id);
    }

    private void getProviderInfo(int id) {
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {

                try {
                    LogTagUtils.logInfo(result);
                    // Parses the MqResult wrapper and copies the record into the form. Any
                    // exception is caught and only printed, so a failure partway leaves the form
                    // partly filled.
                    MqResult<ProvideInfo> mqResult = JsonUtil.parseObject(result, new TypeReference<MqResult<ProvideInfo>>() {
                    });
                    mProviderInfo = mqResult.getData();
                    status = mProviderInfo.getStatus();
                    // Concatenation turns the numeric servicefee_ratio into text for et_rate and
                    // for the rateStr that saveProvider later sends.
                    rate = mProviderInfo.getServicefee_ratio() + "";
                    mTaxRatio = mProviderInfo.getTax_ratio();
                    mUnloadRatio = mProviderInfo.getUnload_ratio();
                    mPerfee = mProviderInfo.getPer_fee();

                    et_name.setText(mProviderInfo.getProvider_name());
                    et_phone.setText(mProviderInfo.getPhone());

                    et_sui_rate.setText(mTaxRatio);
                    et_unload_rate.setText(mUnloadRatio);
                    et_goods_price.setText(mPerfee);

                    et_batch_no.setText(mProviderInfo.getBatch_number() + "");
                    layout_service_type.setRightText(mProviderInfo.getService_type() + "");
                    layout_service_type.setRightSelect();
                    layout_provider_type.setRightSelect();
                    layout_provider_type.setRightText(mProviderInfo.getProvider_type() + "");
                    et_rate.setText(rate);
                    iv_open_state.setSelected(mProviderInfo.getStatus() == 1);
                    // These branches mirror the picker callbacks so the batch block and unit
                    // labels match the loaded record before any picker is touched. Here the unit
                    // is chosen by comparing the service text with the third item's string rather
                    // than by index.
                    if (mProviderInfo.getProvider_type().equals("自营")) {
                        ll_other_batch_view.setVisibility(View.GONE);
                    } else {
                        ll_other_batch_view.setVisibility(View.VISIBLE);
                    }
                    if (!mProviderInfo.getService_type().equals("按销售数量")) {
                        tv_unit.setText("%");
                        tv_unit1.setText("%");
                    } else {
                        tv_unit.setText("元/件");
                        tv_unit1.setText("元/件");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFail(String result) {

            }
        };

        RetrofitHelper.getInstance().getProviderInfo(iCallBack, id);
    }


    private void saveProvider() {

        // Both types are read back from the setting-row labels, which the loader and the pickers
        // keep up to date.
        String type = layout_provider_type.getRightText();

        String provider_name = et_name.getText().toString();
        String phoneNum = et_phone.getText().toString();
        String rateStr = et_rate.getText().toString();
        String batchStr = et_batch_no.getText().toString();
        String serviceType = layout_service_type.getRightText();

        // The checks run in order (name, phone present, phone format), and the first failure shows
        // a toast and stops the save.
        if (TextUtils.isEmpty(provider_name)) {
            MyToast.showToast(mContext, "货主名不能为空");
            return;
        }

        if (TextUtils.isEmpty(phoneNum)) {
            MyToast.showToast(mContext, "手机号不能为空");
            return;
        }

        // The phone must match RegexUtil.MOBILE; the toast asks for an 11-digit number.
        if (!RegexUtils.isMatch(RegexUtil.MOBILE, phoneNum)) {
            MyToast.showToast(mContext, "请输入11位有效手机号码");
            return;
        }

        // For "自营", the fee and batch fields are forced to "0" or emptied once the name and phone
        // pass. The request then carries "0" for the rate and fees and an empty batch number.
        if (type.equals("自营")) {
            mTaxRatio = "0";
            mUnloadRatio = "0";
            mPerfee = "0";
            et_rate.setText("");
            et_sui_rate.setText("");
            et_unload_rate.setText("");
            et_goods_price.setText("");
            et_batch_no.setText("");
            rateStr = "";
            batchStr = "";
        }

        // A blank rate is sent as "0", including the first-type case, where rateStr was just
        // cleared.
        if (TextUtils.isEmpty(rateStr)) {
            rateStr = "0";
        }

        // For other types the batch number may not drop below the record's current one. Example:
        // with a current batch of 5, the input "3" is rejected with a toast, while "5" or "7"
        // passes. An empty input stops the save, and a toast appears only when the current batch
        // is above 0.
        if (!type.equals("自营") && mProviderInfo != null) {
            if (TextUtils.isEmpty(batchStr)) {
                if (mProviderInfo.getBatch_number() > 0) {
                    MyToast.showToast(mContext, "批次号不能小于现在的批次号" + mProviderInfo.getBatch_number());
                }
                return;
            }

            if (Integer.parseInt(batchStr) < mProviderInfo.getBatch_number()) {
                MyToast.showToast(mContext, "批次号不能小于现在的批次号" + mProviderInfo.getBatch_number());
                return;
            }
        }

        // A non-empty fee field overrides the stored string. For the first type these fields were
        // emptied above, so the "0" values set there remain.
        if (!TextUtils.isEmpty(et_sui_rate.getText().toString().trim())) {
            mTaxRatio = et_sui_rate.getText().toString().trim();
        }

        if (!TextUtils.isEmpty(et_unload_rate.getText().toString().trim())) {
            mUnloadRatio = et_unload_rate.getText().toString().trim();
        }

        if (!TextUtils.isEmpty(et_goods_price.getText().toString().trim())) {
            mPerfee = et_goods_price.getText().toString().trim();
        }


        // On failure the server's message is shown and the screen stays open, so the edits can be
        // corrected and saved again.
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                MyToast.showToast(mContext, "修改成功");
                finish();
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext, result);
            }
        };

        // status is whatever the toggle left, so if the toggle was never touched the loaded status
        // is sent again.
        RetrofitHelper.getInstance().editProviderInfo(iCallBack, id, provider_name, phoneNum, serviceType, rateStr, type, batchStr, mTaxRatio, mUnloadRatio, mPerfee, status);

    }


}
