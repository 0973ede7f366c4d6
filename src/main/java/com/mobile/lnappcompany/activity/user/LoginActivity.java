/*
 * Logs a user in with a phone number and a text-message code. The login button is enabled only
 * while the phone field holds 11 characters and the code field holds 4. Requesting a code starts a
 * countdown on the code button that blocks new requests until it ends. A successful login reply is
 * routed by its status. Status 1 stores the token, phone and user info, uploads the device token
 * and moves to the main screen when App reports a login. Any other status stores the info
 * temporarily and hands it to SwitchUserActivity. The countdown subscription is disposed in
 * onDestroy.
 */
package com.mobile.lnappcompany.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.mobile.baselibrary.tool.Pref;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.App;
import com.mobile.lnappcompany.activity.PrivicyWebActivity;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.activity.home.MainActivity;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.user.LoginInfo;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.utils.RegexUtil;
import com.mobile.lnappcompany.utils.UserUtil;
import com.rengwuxian.materialedittext.MaterialEditText;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 登录界面
 */

public class LoginActivity extends BaseActivity {
    private static final String TAG = "LoginActivity";
    @BindView(R.id.account)
    MaterialEditText account;
    @BindView(R.id.smsCode)
    MaterialEditText smsCode;
    @BindView(R.id.verifyCode)
    Button verifyCode;
    @BindView(R.id.doLogin)
    Button doLogin;
    /**
     * Length checks kept by the two text watchers; the login button is enabled only when both are
     * true.
     */
    private boolean mPhoneEnable, mCodeEnable;
    /**
     * Current countdown subscription; each countDown call replaces it, and it is disposed when the
     * screen is destroyed.
     */
    private Disposable timer;
    /**
     * True while the countdown shows seconds left; the code button's click listener skips the
     * request while it is set.
     */
    private boolean isSendingCapthca;
    private int mCounts = 0;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // The saved phone is filled in before the watchers are attached, so no watcher runs for it
        // and mPhoneEnable is set here directly. The code field is still empty, so the button
        // stays disabled.
        if (!TextUtils.isEmpty(UserUtil.getMobile())) {
            account.setText(UserUtil.getMobile());
            mPhoneEnable = account.getText().toString().length() == 11;
        }
        doLogin.setEnabled(false);
        account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only the length is checked here; login() still validates the number against
                // RegexUtil.MOBILE.
                mPhoneEnable = charSequence.toString().length() == 11 ? true : false;
                LogTagUtils.logInfo(charSequence.toString().length() + "");
                doLogin.setEnabled(mPhoneEnable && mCodeEnable);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        smsCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Example: typing the fourth digit while the phone has 11 characters enables
                // login, and a fifth digit disables it again.
                mCodeEnable = charSequence.toString().length() == 4 ? true : false;
                doLogin.setEnabled(mPhoneEnable && mCodeEnable);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        verifyCode = findViewById(R.id.verifyCode);
        initHistory();
        findViewById(R.id.doLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login();
            }
        });
        verifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While a countdown runs, taps on the code button send no request.
                if(!isSendingCapthca)
                    getSmsCode();
            }
        });

        TextView textView = findViewById(R.id.http);

        // Builds the agreement line from coloured segments. Two of them are clickable and open a
        // web page whose address is the host stored under Pref.PAGE_HOST plus a fixed static path.
        textView.setText(new SpanUtils()
                .append("登录即代表您已同意示例APP")
                .setForegroundColor(getResources().getColor(R.color.text_color_666))
                .append("《用户协议》")
                .setForegroundColor(getResources().getColor(R.color.orange))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {

                        PrivicyWebActivity.start(LoginActivity.this, Pref.getString(Pref.PAGE_HOST, LoginActivity.this, "http://api.example/") + "static/userAgrren.html");
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Keeps the link text orange and drops the underline a clickable span
                        // normally draws.
                        super.updateDrawState(ds);
                        ds.setColor(getResources().getColor(R.color.orange));
                        ds.setUnderlineText(false);
                    }
                })
                .append(",")
                .append("《隐私政策》")
                .setForegroundColor(getResources().getColor(R.color.orange))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {

                        PrivicyWebActivity.start(LoginActivity.this, Pref.getString(Pref.PAGE_HOST, LoginActivity.this, "http://api.example/") + "static/privacy.html");
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(getResources().getColor(R.color.orange));
                        ds.setUnderlineText(false);
                    }
                })
                .create());
        // Without LinkMovementMethod, clicks on the clickable spans are not delivered.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Requests a login code for the number in the phone field, passing the fixed value "dl".
     * Success shows a toast and starts the 60-tick countdown. Failure shows the server message as
     * an error on the phone field and sets the button to its resend text.
     */
    private void getSmsCode() {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String json) {
                ToastUtils.showLong("验证码已发送，请查收");
                countDown(60, verifyCode);
                LogTagUtils.logInfo(json);
            }

            @Override
            public void onFail(String message) {
                verifyCode.setText("重新发送");
                account.setError(message);
            }
        };
        RetrofitHelper.getInstance().getSMSCode(callBack, account.getText().toString(), "dl");
    }

    /**
     * doLogin has no case here; its click runs login() through the listener set in onCreate.
     */
    @OnClick({R.id.tv_regist, R.id.doLogin})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_regist:
                ActivityUtils.startActivity(RegistActivity.class);
                finish();
                break;


        }
    }

    /**
     * Emits ticks 0, 1, 2 and so on on the main thread, one per second starting at once, and stops
     * after second ticks. Any earlier countdown is disposed first, so only one updates the button.
     * Ticks 0 to 58 show 59 down to 1 seconds and lock the button; tick 59 unlocks it and shows
     * the resend text. So second must be at least 60 for the button to be unlocked, as both
     * callers pass.
     */
    public void countDown(final int second, final Button mText) {
        if (timer != null) timer.dispose();
        timer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(second)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    if (l < 59) {
                        int showSecond = (int) (59 - l);
                        if (mText != null) {
                            mText.setText(showSecond + "秒");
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
     * Checks, in order, that the phone is not empty, that it matches RegexUtil.MOBILE, and that
     * the code is not empty. It shows a toast and stops at the first failure. The reply's data
     * object is passed straight to callLoginSucceed.
     */
    public void login() {
        String mobile = account.getText().toString();
        String verify = smsCode.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("手机号不能为空");
            return;
        }
        if (!RegexUtils.isMatch(RegexUtil.MOBILE, mobile)) {
            ToastUtils.showShort("请输入11位有效手机号码");
            return;
        }
        if (TextUtils.isEmpty(verify)) {
            ToastUtils.showShort("验证码不能为空");
            return;
        }
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String json) {
                LoginInfo result = JsonUtil.parseObject(json, new TypeReference<MqResult<LoginInfo>>() {
                }).getData();
                callLoginSucceed(result);
            }

            @Override
            public void onFail(String message) {
                MyToast.showToast(mContext, message);
            }
        };
        RetrofitHelper.getInstance().login(callBack, mobile, verify);
    }

    /**
     * Opens the main screen and closes the given activity only when App reports a logged-in state;
     * any exception while doing so is ignored.
     */
    private static void checkJump2Main(Activity mActivity) {
        try {
            if (App.isLogin()) {
                mActivity.startActivity(new Intent(mActivity, MainActivity.class));
                mActivity.finish();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Stored with SPUtils under the key "Account".
     */
    public static void saveAccountHistory(String acco) {
        SPUtils.getInstance().put("Account", acco);
    }

    public static String getAccountHistory() {
        return SPUtils.getInstance().getString("Account");
    }

    public static void savePasswordHistory(String pwd) {
    }

    public static String getPasswordHistory() {
        return "";
    }


    /**
     * Fills the code field with the value getPasswordHistory returns.
     */
    private void initHistory() {
        setPassword(getPasswordHistory());
    }

    private String getPassword() {
        return getEditText(R.id.smsCode);
    }

    private void setPassword(String pwd) {
        getEditById(R.id.smsCode).setText(pwd);
    }

    private String getACount() {
        return getEditText(R.id.account);
    }

    private void setACount(String ACount) {
        getEditById(R.id.account).setText(ACount);
    }

    public String getEditText(int ResourceId) {
        return account.getText().toString();

    }

    public TextView getEditById(int resourceId) {
        return findViewById(resourceId);
    }

    /**
     * Requires both texts to be non-empty and passes them to the two history save methods. It then
     * sends the same code request as getSmsCode, with the same countdown on success.
     */
    public void doLogin(String accountTxt, String passwordTxt, Activity activity) {
        if (TextUtils.isEmpty(accountTxt) || TextUtils.isEmpty(passwordTxt)) {
            ToastUtils.showLong("请输入账号或者密码");
            return;
        }
        saveAccountHistory(accountTxt);
        savePasswordHistory(passwordTxt);
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String json) {
                ToastUtils.showLong("验证码已发送，请查收");
                countDown(60, verifyCode);
                LogTagUtils.logInfo(json);
            }

            @Override
            public void onFail(String message) {
                verifyCode.setText("重新发送");
                account.setError(message);
            }
        };
        RetrofitHelper.getInstance().getSMSCode(callBack, account.getText().toString(), "dl");
    }


    /**
     * Status 1 is a completed login. The token and phone go to SPUtils under "login_token" and
     * "SP_TAG_PHONE" before the user info is saved and the device token is sent; the main screen
     * opens only if App.isLogin() then holds. Any other status keeps the info as temporary, lets
     * SwitchUserActivity continue with it, and closes this screen.
     */
    private void callLoginSucceed(LoginInfo loginInfo) {
        int loginStatus = loginInfo.getLoginStatus();
        if (loginStatus == 1) {
            SPUtils.getInstance().put("login_token", loginInfo.getShopUser().getLogin_token());
            SPUtils.getInstance().put("SP_TAG_PHONE", loginInfo.getShopUser().getPhone());
            UserUtil.saveUserInfo(mContext, loginInfo);
            uploadDeviceToken();
            checkJump2Main(this);
        } else {
            UserUtil.saveTempUserInfo(mContext, loginInfo);
            SwitchUserActivity.start(mContext, loginInfo);
            finish();
        }
    }

    /**
     * Sends the device token from UserUtil; a success reply is ignored and a failure is shown as a
     * toast.
     */
    private void uploadDeviceToken() {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String json) {
            }

            @Override
            public void onFail(String message) {
                MyToast.showToast(mContext, message);
            }
        };
        RetrofitHelper.getInstance().uploadDeviceToken(callBack, UserUtil.getDeviceToken(mContext));
    }


    @Override
    protected void initDatas() {
    }

    /**
     * Shows the throwable's message as a network error on the phone field.
     */
    public void handErrorPrint(Throwable e) {
        account.setError("网络错误：" + e.getMessage());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops further ticks from touching the code button after the screen is gone.
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
            timer = null;
        }
    }

    /**
     * Launches the login screen from any context with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }


}
