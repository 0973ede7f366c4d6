/*
 * Chooses the first screen at launch from a per-version intro flag and the stored login state.
 */
package com.mobile.lnappcompany.activity.splash;

import android.app.Activity;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.mobile.baselibrary.tool.Pref;
import com.mobile.lnappcompany.activity.home.MainActivity;
import com.mobile.lnappcompany.activity.user.LoginActivity;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.UserUtil;

/**
 * 启动页：本版本首次打开进入引导，已登录且登录仍有效进入首页，否则进入登录
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key ends with the app's version name, so after an update the key is new and reads as
        // the default false, and the intro shows again; this code only reads the flag.
        if (!Pref.getBoolean(Pref.FIRST_LOAD + AppUtils.getAppVersionName(), this, false)) {
            ActivityUtils.startActivity(IntroduceActivity.class);
        } else if (UserUtil.hasLogin(this)) {
            // the stored token is checked first; one the server no longer knows (-999) is cleared and
            // the login screen opened by RetrofitHelper. The manifest's noHistory closes this screen.
            RetrofitHelper.getInstance().isLoginByLoginToken(new ICallBack() {
                @Override
                public void onSuccess(String t) {
                    ActivityUtils.startActivity(MainActivity.class);
                }

                @Override
                public void onFail(String errorMsg) {
                    ActivityUtils.startActivity(LoginActivity.class);
                }
            }, UserUtil.getToken());
            return;
        } else {
            ActivityUtils.startActivity(LoginActivity.class);
        }
        // Closes the splash in the intro and no-login branches so that back does not return here.
        finish();
    }
}
