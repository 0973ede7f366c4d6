package com.mobile.lnappcompany.activity.splash;

import android.app.Activity;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.mobile.baselibrary.tool.Pref;
import com.mobile.lnappcompany.activity.home.MainActivity;
import com.mobile.lnappcompany.activity.user.LoginActivity;
import com.mobile.lnappcompany.utils.UserUtil;

/**
 * 启动页：本版本首次打开进入引导，已登录进入首页，否则进入登录
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!Pref.getBoolean(Pref.FIRST_LOAD + AppUtils.getAppVersionName(), this, false)) {
            ActivityUtils.startActivity(IntroduceActivity.class);
        } else if (UserUtil.hasLogin(this)) {
            ActivityUtils.startActivity(MainActivity.class);
        } else {
            ActivityUtils.startActivity(LoginActivity.class);
        }
        finish();
    }
}
