/*
 * Shows a three-page onboarding pager built from local images, with automatic paging turned off.
 * Tapping the third page stores a first-load flag keyed by the app's version name. It then opens
 * the main screen when a user is logged in, or the login screen otherwise, and closes this screen.
 */
package com.mobile.lnappcompany.activity.splash;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.mobile.baselibrary.tool.Pref;
import com.mobile.baselibrary.tool.PrefUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.activity.home.MainActivity;
import com.mobile.lnappcompany.activity.user.LoginActivity;
import com.mobile.lnappcompany.adapter.ImageAdapter;
import com.mobile.lnappcompany.utils.GlideImageLoad;
import com.mobile.lnappcompany.utils.UserUtil;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;

/**
 * 引导
 */
public class IntroduceActivity extends BaseActivity {

    @BindView(R.id.banner)
    Banner mBanner;
    /**
     * Image resource ids in page order. The tap handler treats position 2 as the final page, so it
     * relies on this order and count.
     */
    private ArrayList<Integer> mImages = new ArrayList<>();
    private GlideImageLoad mMyImageLoader;
    private boolean isFinish = false;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_introduce;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to be called before a content view is set, so both window calls
        // are placed ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mImages.add(R.mipmap.tip1);
        mImages.add(R.mipmap.tip2);
        mImages.add(R.mipmap.tip3);
        initBanner();
    }

    private void initBanner(){
        mMyImageLoader = new GlideImageLoad();
        ImageAdapter imageAdapter = new ImageAdapter(mContext,mImages,1);
        // Passing false turns off infinite looping, so positions run from 0 to 2 and the last page
        // does not wrap back to the first.
        mBanner.setAdapter(imageAdapter,false);
        mBanner.setIndicator(new CircleIndicator(this));
        mBanner.isAutoLoop(false);
        mBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Only a tap on the third image ends the introduction; taps on the first two do
                // nothing.
                if(position == 2){
                    finishIntroduce();
                }
            }
        });
    }

    private void finishIntroduce(){
        // The key includes the version name, so a different version name gets a new key, and the
        // flag starts out unset for it.
        Pref.saveBoolean("FirstLoad" + AppUtils.getAppVersionName(), true, this);
        PrefUtils.getLanguage(this);
        toMain();
        // The next screen is started before this one is finished.
        ActivityUtils.finishActivity(IntroduceActivity.class);
    }

    private void toMain() {
        if(UserUtil.hasLogin(mContext)){
            ActivityUtils.startActivity(MainActivity.class);
        }else{
            ActivityUtils.startActivity(LoginActivity.class);
        }
    }

    @Override
    protected void onDestroy() {
        isFinish=true;
        super.onDestroy();
    }
}
