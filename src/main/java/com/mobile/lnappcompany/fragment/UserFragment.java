/*
 * Shows the logged-in user's profile header and a menu of account actions. On every resume it
 * fetches the current user through RetrofitHelper, saves the result with UserUtil, and then
 * redraws the header from UserUtil rather than from the response. Taps on the menu items go to one
 * OnClick switch, which opens web pages, settings or account switching, shares a WeChat mini
 * program, or logs out. Logout asks the server first; only on success does it open the login
 * screen, clear the stored user and finish the host activity. A CALL_PHONE permission request path
 * runs through callCustomer, onRequestPermissionsResult and callPhone.
 */
package com.mobile.lnappcompany.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.SimpleWebActivity;
import com.mobile.lnappcompany.activity.base.BaseFragment;
import com.mobile.lnappcompany.activity.setting.SettingActivity;
import com.mobile.lnappcompany.activity.user.LoginActivity;
import com.mobile.lnappcompany.activity.user.SwitchUserActivity;
import com.mobile.lnappcompany.config.Constants;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.UserInfoBean;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.GlideUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.utils.UserUtil;
import com.mobile.lnappcompany.wechat.WxShareUtils;
import com.mobile.lnappcompany.widget.CommonItemView;

public class UserFragment extends BaseFragment {
    @BindView(R.id.iv_user_avator)
    ImageView iv_user_avator;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_user_phone)
    TextView tv_user_phone;
    @BindView(R.id.iv_vip)
    ImageView iv_vip;
    @BindView(R.id.item_manage)
    CommonItemView item_manage;
    @BindView(R.id.item_setting)
    CommonItemView item_setting;
    @BindView(R.id.item_feedback)
    CommonItemView item_feedback;
    @BindView(R.id.item_change_count)
    CommonItemView item_change_count;
    @BindView(R.id.item_logout)
    CommonItemView item_logout;
    @BindView(R.id.ll_connect_customer_service)
    LinearLayout ll_connect_customer_service;
    private String[] perms = {Manifest.permission.CALL_PHONE};
    /**
     * Request code passed to requestPermissions in callCustomer and matched in
     * onRequestPermissionsResult. Any other code that reaches that callback is ignored.
     */
    private final int PERMS_REQUEST_CODE = 200;

    @Override
    protected void initDatas() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_user;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // INVISIBLE rather than GONE keeps the badge's space in the layout, so the surrounding
        // views do not shift.
        iv_vip.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because the fetch runs on every resume, the header also refreshes after returning from
        // screens such as settings or account switching.
        getNowLoginUser();
    }


    /**
     * Reads from UserUtil rather than from a response, so it shows whatever was last saved;
     * getNowLoginUser saves before calling it. An empty head URL falls back to the default head
     * image. An empty nickname leaves the current name text unchanged. An empty mobile clears the
     * phone text.
     */
    private void setData(){
        if (!TextUtils.isEmpty(UserUtil.getHeadUrl(mContext)))
            GlideUtil.loadCircleImage(mContext,UserUtil.getHeadUrl(mContext), R.mipmap.ic_default_head,iv_user_avator);
        else
            iv_user_avator.setImageResource(R.mipmap.ic_default_head);
        if (!TextUtils.isEmpty(UserUtil.getNickName(mContext)))
            tv_user_name.setText(UserUtil.getNickName(mContext));
        if (!TextUtils.isEmpty(UserUtil.getMobile(mContext)))
            tv_user_phone.setText(UserUtil.getMobile(mContext));
        else
            tv_user_phone.setText("");
    }

    private void getNowLoginUser(){
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String obj) {
                try{
                    MqResult<UserInfoBean> entity = JsonUtil.parseObject(obj,
                            new TypeReference<MqResult<UserInfoBean>>(){});
                    // A null result or null data skips both the save and the redraw, leaving the
                    // previous header in place. A parse exception is caught and also leaves the
                    // header unchanged.
                    if (entity!=null&&entity.getData() != null){
                        UserInfoBean data = entity.getData();
                        UserUtil.saveUserInfoEx(mContext,data);
                        setData();
                    }
                }catch (Exception e){

                }
            }

            @Override
            public void onFail(String obj) {
                MyToast.showToast(mContext, obj);
            }
        };
        RetrofitHelper.getInstance().getNowLoginUser(iCallBack);
    }

    /**
     * 检测权限
     */
    private void callCustomer() {
        // Runtime permission requests apply only above API 22. On older versions the permission is
        // settled at install, so the check runs directly.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            requestPermissions(perms, PERMS_REQUEST_CODE);
        } else {
            callPhone();
        }
    }

    private void callPhone() {
        {
            // Only the denied case is handled here; it shows a toast asking the user to enable the
            // call permission.
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(mContext,"您尚未开启通话权限，请开启后再尝试。",Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMS_REQUEST_CODE) {
            // Only the first result is read, which matches the single permission in perms.
            boolean granted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (granted) {
                callPhone();
            } else {
                Toast.makeText(mContext,"您尚未开启通话权限，请开启后再尝试。",Toast.LENGTH_SHORT).show();
            }
        }
    }

    @OnClick({R.id.item_feedback,R.id.item_manage, R.id.item_setting, R.id.item_change_count,R.id.item_logout,
        R.id.ll_connect_customer_service})
    public void OnClick(View view) {
        // Each case matches one of the six ids in the annotation. The binding attaches listeners
        // only to those views, so the default branch is a no-op.
        switch (view.getId()) {
            case R.id.ll_connect_customer_service:
                // Shares a WeChat mini program page through WxShareUtils and passes the logo
                // resource decoded into a bitmap.
                WxShareUtils.shareMiniProgram(mContext, "YOUR_WECHAT_APP_ID", "http://www.qq.com",
                    "YOUR_MINI_PROGRAM_ID", "/pages/login/login", "",
                    "", BitmapFactory.decodeResource(getResources(), R.mipmap.logov2));
                break;

            case R.id.item_feedback:
                SimpleWebActivity.start(mContext,Constants.FEED_BACK);
                break;
            case R.id.item_change_count:
                SwitchUserActivity.start(mContext,true);
                break;
            case R.id.item_manage:
                //跳转到 人员管理
                SimpleWebActivity.start(mContext,Constants.CHANGE_PERSON_MANAGE);
                break;
            case R.id.item_setting:
                ActivityUtils.startActivity(SettingActivity.class);
                break;
            case R.id.item_logout:
                outLoginStatus();
                break;
            default:
                break;
        }
    }

    public void outLoginStatus(){
        // Mobile and user id are read before the request because clearUserInfo wipes them on
        // success.
        String mobile = UserUtil.getMobile(mContext);
        String userId = UserUtil.getUserId(mContext);
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String obj) {
                // On success the login screen starts first, then stored user data is cleared and
                // the host activity finished. On failure the server message is shown and the
                // stored user stays.
                LoginActivity.start(mContext);
                UserUtil.clearUserInfo(mContext);
                getActivity().finish();
            }

            @Override
            public void onFail(String obj) {
                MyToast.showToast(mContext, obj);
            }
        };
        RetrofitHelper.getInstance().outLoginStatus(iCallBack,mobile,userId);
    }

    private void getUserInfo() {
    }

}
