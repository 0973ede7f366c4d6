package com.mobile.lnappcompany.activity;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.mobile.lnappcompany.utils.UserUtil;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

/**
 * The Application: holds the app context for static helpers and the Umeng push agent.
 */
public class App extends Application {
    private static App INSTANCE;
    private PushAgent mPushAgent;

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        // utilcode's ActivityUtils, ToastUtils, AppUtils and others read the app from here.
        Utils.init(this);
        mPushAgent = PushAgent.getInstance(this);
        // the device token that the registration hands back is what the login uploads
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                UserUtil.saveDeviceToken(INSTANCE, deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
            }
        });
    }

    public static App getINSTANCE() {
        return INSTANCE;
    }

    public static Context getContext() {
        return INSTANCE;
    }

    public PushAgent getmPushAgent() {
        return mPushAgent;
    }

    /**
     * A login is stored when a login token is saved (see UserUtil.saveUserInfo).
     */
    public static boolean isLogin() {
        return UserUtil.isLogin();
    }
}
