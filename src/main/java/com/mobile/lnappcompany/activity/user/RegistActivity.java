/*
 * Registration screen that collects a user name, a province and city, a store name, a phone number
 * and an SMS code, and sends them to the server through RetrofitHelper. A verification code is
 * requested only for an 11-character phone, and a 60-tick countdown then locks the code button
 * until the last tick re-enables it. The area is picked with AddressPickTask, which fills the
 * province and city fields read later by the register call. After registration the screen either
 * returns to LoginActivity or opens VertifyActivity, and both the back key and the login link also
 * go to LoginActivity and finish.
 */
package com.mobile.lnappcompany.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.SPUtils;
import com.mobile.baselibrary.tool.Pref;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.PrivicyWebActivity;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.user.LoginInfo;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.widget.AddressPickTask;
import com.rengwuxian.materialedittext.MaterialEditText;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RegistActivity extends BaseActivity {
    private static final String TAG = "LoginActivity";

    @BindView(R.id.account)
    MaterialEditText account;

    @BindView(R.id.smsCode)
    MaterialEditText smsCode;
    @BindView(R.id.doRegist)
    Button doRegist;
    @BindView(R.id.verifyCode)
    Button verifyCode;
    @BindView(R.id.tv_user_name)
    MaterialEditText tv_user_name;

    @BindView(R.id.met_market)
    MaterialEditText met_market;
    @BindView(R.id.tv_store_name)
    MaterialEditText tv_store_name;
    /**
     * Holds the countdown subscription so onDestroy can dispose it and stop ticks touching the
     * button after the screen is gone.
     */
    private Disposable timer;
    private Disposable disposable;
    /**
     * True while the countdown runs; OnClick checks it to ignore further code requests.
     */
    private boolean isSendingCapthca;
    /**
     * Set only by the address picker and null until a pick is made; sent to the server as they
     * stand.
     */
    private String mProvince, mCity;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_regist;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //软键盘弹出时平移窗口
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Builds the agreement line with two clickable spans that open the agreement and privacy
        // pages under the host saved in Pref, or under a default host when none is saved.
        TextView textView = findViewById(R.id.http);
        SpannableStringBuilder message = new SpanUtils()
                .append("登录即代表您已同意示例APP")
                .setForegroundColor(getResources().getColor(R.color.text_color_666))
                .append("《用户协议》")
                .setForegroundColor(getResources().getColor(R.color.orange))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        PrivicyWebActivity.start(RegistActivity.this, Pref.getString(Pref.PAGE_HOST, RegistActivity.this, "http://saasapi.agri-company.example/") + "static/userAgrren.html");
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Keeps the link orange and removes the underline that ClickableSpan draws
                        // by default.
                        ds.setColor(getResources().getColor(R.color.orange));
                        ds.setUnderlineText(false);
                    }
                })
                .append(",")
                .append("《隐私政策》")
                .setForegroundColor(getResources().getColor(R.color.orange))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        PrivicyWebActivity.start(RegistActivity.this, Pref.getString(Pref.PAGE_HOST, RegistActivity.this, "http://saasapi.agri-company.example/") + "static/privacy.html");
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(getResources().getColor(R.color.orange));
                        ds.setUnderlineText(false);
                    }
                })
                .create();
        textView.setText(message);
        // Without LinkMovementMethod the TextView does not route touches to the clickable spans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes this screen, and the login screen is then opened on top.
        checkJump2Login(this);
    }

    @OnClick({R.id.doRegist, R.id.verifyCode, R.id.tv_login, R.id.met_market, R.id.btn_select})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.doRegist:
                // Field order matches doRegist's parameters; the area text is only checked for
                // emptiness, while the request sends mProvince and mCity.
                doRegist(tv_user_name.getText().toString(), met_market.getText().toString(),
                        tv_store_name.getText().toString(), account.getText().toString(),
                        smsCode.getText().toString(), RegistActivity.this);
                break;
            case R.id.verifyCode:
                // Ignores taps while a countdown is running, so only one code request is in flight
                // per countdown.
                if (!isSendingCapthca) {
                    getSmsCode();
                }
                break;
            case R.id.tv_login: {
                checkJump2Login(this);
            }
            break;
            case R.id.met_market:
            case R.id.btn_select:
                //选择区域
                chooseZone();
                break;
            default:
                break;
        }

    }

    private void getSmsCode() {
        String mobile = account.getText().toString();
        // Only the length is checked, so any 11 characters pass.
        if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
            MyToast.showToast(mContext,"请填写正确手机号");
            return;
        }
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showLong("验证码已发送，请查收");
                // The countdown starts only after the server accepts; on failure the button label
                // changes and the error shows on the phone field, with no lock.
                countDown(60, verifyCode);
                LogTagUtils.logInfo(result);
            }

            @Override
            public void onFail(String result) {
                verifyCode.setText("重新发送");
                account.setError(result);
            }
        };
        RetrofitHelper.getInstance().getSMSCode(callBack, account.getText().toString(),
                "zc"
        );
    }

    /**
     * Ticks every second from zero, on the main thread, for at most second ticks. With second = 60
     * the values are 0 to 59: tick 0 shows 59秒, tick 58 shows 1秒, and tick 59 re-enables the
     * button and clears isSendingCapthca.
     */
    public void countDown(final int second, final Button mText) {

        timer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(second)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {


                    // The bound of 59 is fixed, so the button is restored only when a tick of 59
                    // or more arrives; with take(60) that is the final tick.
                    if (aLong < 59) {
                        long leftTime = 59 - aLong;
                        int min = (int) leftTime;
                        if (mText != null) {
                            mText.setText(min + "秒");
                            isSendingCapthca = true;
                            mText.setClickable(false);
                        }
                    } else {

                        if (mText != null) {
                            mText.setClickable(true);
                            mText.setText("重新发送");
                            isSendingCapthca = false;
                        }
                    }


                });

    }

    /**
     * Province and county columns are both shown; the callback stores the province and city names
     * and ignores the county.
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
                // For a province P and city C the field shows "P-C".
                String area = province.getAreaName() + "-" + city.getAreaName();
                LogTagUtils.logInfo(area);
                met_market.setText(area);
            }
        });
        task.execute("福建", "厦门");
    }

    /**
     * Fills the phone field from the saved "Account" value and the code field from
     * getPasswordHistory, which always returns an empty string.
     */
    private void initHistory() {
        setACount(getAccountHistory());
        setPassword(getPasswordHistory());
    }

    private String getPassword() {
        // The register call reads the code from the field here rather than from doRegist's code
        // argument.
        return getEditText(R.id.smsCode);
    }

    private void setPassword(String password) {
        getEditById(R.id.smsCode).setText(password);
    }

    private String getACount() {
        return getEditText(R.id.account);
    }

    private void setACount(String aCount) {
        getEditById(R.id.account).setText(aCount);
    }

    public String getEditText(int viewId) {
        return getEditById(viewId).getText().toString();
    }

    /**
     * findViewById infers its return type, so a view of another class under this id fails with a
     * cast error.
     */
    public TextView getEditById(int viewId) {
        return findViewById(viewId);
    }

    /**
     * Parameter order follows the OnClick call: the user name, the area text, the store name, the
     * phone, then the SMS code.
     */
    public void doRegist(String userName,
                         final String areaText,
                         final String shopName,
                         final String phone,
                         String code,
                         Activity activity) {
        // All five values must be non-empty, and then the phone must be exactly 11 characters;
        // either failure shows a toast and sends nothing.
        if (!TextUtils.isEmpty(userName)
                && !TextUtils.isEmpty(code)
                && !TextUtils.isEmpty(areaText)
                && !TextUtils.isEmpty(shopName)
                && !TextUtils.isEmpty(phone)) {
        } else {
            MyToast.showToast(mContext, "请正确填写信息");
            return;
        }

        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {

        } else {
            MyToast.showToast(mContext, "请填写正确手机号");
            return;
        }
        // The phone is saved before the request, so it is kept even if registration fails;
        // savePasswordHistory stores nothing.
        saveAccountHistory(phone);
        savePasswordHistory(code);


        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                // The reply is parsed before the branch, but the data is used only on the
                // non-matching path.
                LoginInfo data = JsonUtil.parseObject(result, new TypeReference<MqResult<LoginInfo>>() {
                }).getData();
                // Success is recognised by a fixed message inside the raw reply text; any other
                // reply opens the verification screen.
                if(result.contains("注册成功,请返回登录界面登录")){
                    //注册成功
                    MyToast.showToast(mContext, "注册成功~");
                    checkJump2Login(RegistActivity.this);
                }else {
                    callRegistSucceed(data);
                }
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext, result);
            }
        };
        // Sends the picked province and city fields, which are null if the picker was never used.
        RetrofitHelper.getInstance().register(callBack, userName, mProvince,
                mCity, shopName, phone, getPassword());


    }


    /**
     * The login info is not used; it opens VertifyActivity and closes this screen.
     */
    private void callRegistSucceed(LoginInfo loginInfo) {
        VertifyActivity.start(mContext);
        finish();
    }


    public void handErrorPrint(Throwable e) {
        // Shows the exception message as an error on the phone field.
        account.setError("网络错误：" + e.getMessage());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the interval so no tick updates the button after destruction.
        if (null != timer && !timer.isDisposed()) {
            timer.dispose();
            timer = null;
        }
    }

    /**
     * Opens LoginActivity and finishes the given activity; any exception is caught and ignored,
     * leaving the screen as it is.
     */
    private static void checkJump2Login(Activity mActivity) {
        try {
            Intent it = new Intent(mActivity, LoginActivity.class);
            mActivity.startActivity(it);
            mActivity.finish();
        } catch (Exception ex) {
        }
    }

    public static void saveAccountHistory(String acco) {
        // Stored in SPUtils' default file under "Account", the same key getAccountHistory reads.
        SPUtils.getInstance().put("Account", acco);
    }

    public static String getAccountHistory() {
        return SPUtils.getInstance().getString("Account");
    }

    public static void start(Context mContext) {
        Intent it = new Intent(mContext, RegistActivity.class);
        mContext.startActivity(it);
    }

    /**
     * Does nothing, so no code is ever persisted.
     */
    public static void savePasswordHistory(String pwd) {
    }

    public static String getPasswordHistory() {
        return "";
    }
}
