/*
 * Form screen for creating a shop customer and submitting it to the server. The layout comes from
 * getLayoutResId. initViews sets the title and wires the throttled save trigger, and initDatas
 * resets the credit to 0. The plus and minus icons move mCredit in steps of 1000 and mirror it
 * into et_credit. The region picker fills mProvince and mCity. saveCustomer reads every field,
 * requires a name and a credit, and sends them through RetrofitHelper.addShopCustomer, closing the
 * screen only when the server call succeeds.
 */
package com.mobile.lnappcompany.activity.customermgr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.net.helper.MyOnSubscribe;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.widget.AddressPickTask;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

public class AddCustomerActivity extends BaseActivity {
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_credit)
    EditText et_credit;
    @BindView(R.id.et_mark)
    EditText et_mark;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_max_day)
    EditText et_max_day;

    @BindView(R.id.iv_reduce)
    ImageView iv_reduce;
    @BindView(R.id.iv_add)
    ImageView iv_add;

    /**
     * The save action is bound to the view with id btn_return; its clicks go through the Rx
     * subscription in rxAndroidClick, not through OnClick.
     */
    @BindView(R.id.btn_return)
    Button btn_save;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.met_market)
    TextView met_market;

    //信用额度，默认赊账天数
    private int mCredit;
    /**
     * Overwritten from et_max_day on every save, so the "0" default is never sent; an empty field
     * sends an empty string.
     */
    private String mMaxDay="0";
    /**
     * Province and city stay empty strings until the picker returns, and are sent as empty if no
     * region was chosen.
     */
    private String mProvince="";
    private String mCity="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keyboard starts hidden, and the window resizes rather than covering the form once
        // the keyboard is opened.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("新增客户");
        rxAndroidClick();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_customer;
    }

    @Override
    protected void initDatas() {
        // Starts the credit at 0, so the icon steps always keep mCredit a multiple of 1000.
        mCredit=0;
        et_credit.setText(""+mCredit);
    }


    /**
     * Only the first click in any one-second window calls saveCustomer. For example, a double tap
     * 0.3 seconds apart sends one request, not two.
     */
    private void rxAndroidClick() {
        Observable.create(new MyOnSubscribe(btn_save)) //创建对View的观察者
                .throttleFirst(1, TimeUnit.SECONDS) //一秒内只响应第一次点击
                .subscribe(new Action1<View>() {
                    @Override
                    public void call(View v) {
                        saveCustomer();
                    }
                });
    }

    public static void start(Context context){
        Intent intent=new Intent(context,AddCustomerActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.text_back,R.id.iv_reduce,R.id.iv_add, R.id.met_market,R.id.image_back,R.id.cl_parent})
    public void OnClick(View v){
        switch (v.getId()){
            case R.id.text_back:
            case R.id.image_back:
                finish();
                break;
            case R.id.iv_reduce:
                // Below 1000 the tap is ignored, so the credit never goes negative. For example,
                // 1000 becomes 0, and a second tap leaves it at 0.
                if (mCredit<1000){
                    return;
                }
                mCredit=mCredit-1000;
                et_credit.setText(""+mCredit);
                break;
            case R.id.iv_add:
                mCredit=mCredit+1000;
                et_credit.setText(""+mCredit);
                break;
            case R.id.met_market:
                chooseZone();
                break;
            case R.id.cl_parent:
                // A tap on the background closes the soft keyboard.
                CommonUtil.hideInputSoftFromWindowMethod(mContext,v);
                break;
        }

    }
    /**
     * 选择地区
     */
    private void chooseZone(){
        AddressPickTask task = new AddressPickTask(this);
        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                MyToast.showToast(mContext,"数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // Only the province and city names are kept and the county is ignored. The label
                // joins them with a dash, for example "福建省-厦门市".
                mProvince=province.getAreaName();
                mCity=city.getAreaName();
                String zone=province.getAreaName()+"-"+city.getAreaName();
                LogTagUtils.logInfo(zone);
                met_market.setText(zone);
            }
        });
        task.execute("福建省","厦门市");
    }

    /**
     * Sends the credit as typed in et_credit rather than mCredit, so a hand-edited amount is
     * submitted as text. Phone, remark, address and maximum days may be empty; only the name and
     * credit are checked, and only for being non-empty.
     */
    private void saveCustomer(){
        String name=et_name.getText().toString();
        String phone=et_phone.getText().toString();
        String credit=et_credit.getText().toString();
        String remark=et_mark.getText().toString();
        String address=et_address.getText().toString();
        mMaxDay=et_max_day.getText().toString();
        if (TextUtils.isEmpty(name)){
            MyToast.showToast(mContext,"客户名不能为空");
            return;
        }
        if (TextUtils.isEmpty(credit)){
            MyToast.showToast(mContext,"信用额度不能为空");
            return;
        }

        ICallBack callBack=new ICallBack(){
            @Override
            public void onSuccess(String result) {
                MyToast.showToast(mContext,"添加用户成功");
                finish();
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext,result);
            }
        };
        // On success the activity shows a toast and finishes. On failure it stays open and shows
        // the server's message text.
        RetrofitHelper.getInstance().addShopCustomer(callBack,name,phone,credit,mMaxDay,remark,mProvince,mCity,address);

    }
}
