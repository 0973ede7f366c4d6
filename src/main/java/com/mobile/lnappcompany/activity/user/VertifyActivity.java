/*
 * Shows the screen built from activity_vertify with two clickable views, which
 * VertifyActivity_ViewBinding routes to OnClick. The back view and the back key both close any
 * open RegistActivity instances, start LoginActivity and finish this screen. The connect view
 * shares a mini program card through WxShareUtils, with the logov2 bitmap as its image.
 */
package com.mobile.lnappcompany.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.wechat.WxShareUtils;

public class VertifyActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_vertify;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initDatas() {

    }

    /**
     * Uses a plain explicit intent with no extras, so the screen takes no arguments.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, VertifyActivity.class));

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling runs, this sends the user on to the login screen rather
        // than back to registration.
        checkJump2Login(this);
    }

    /**
     * Static and takes the activity as a parameter. Any exception is swallowed, so if one step
     * fails, the steps after it are skipped without notice.
     */
    private static void checkJump2Login(Activity mActivity) {
        try {
            ActivityUtils.finishActivity(RegistActivity.class);
            mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
            mActivity.finish();
        } catch (Exception e) {

        }
    }

    @OnClick({R.id.ll_back, R.id.connect})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                checkJump2Login(this);
                break;
            case R.id.connect:
                // Decodes the logov2 mipmap again on every click and passes empty strings for the
                // two text arguments before the bitmap.
                WxShareUtils.shareMiniProgram(this, "YOUR_WX_APP_ID", "http://www.qq.com", "YOUR_MINI_PROGRAM_ID", "/pages/login/login",
                        "", "", BitmapFactory.decodeResource(getResources(), R.mipmap.logov2));
                break;
        }
    }
}
