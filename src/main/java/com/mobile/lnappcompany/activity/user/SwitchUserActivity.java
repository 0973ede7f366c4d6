/*
 * Lists the shop user accounts and switches the session to the one tapped. The list comes from a
 * LoginInfo passed in the intent, or from the server when none is passed. A tap sends the item's
 * id and phone, plus the current user id when the screen was started for switching or "0"
 * otherwise. A reply with login status 1 replaces the stored user data, uploads the device token
 * and opens MainActivity if App reports a login. The system back key is disabled, so only the two
 * back views close the screen.
 */
package com.mobile.lnappcompany.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.App;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.activity.home.MainActivity;
import com.mobile.lnappcompany.adapter.AdapterUserList;
import com.mobile.lnappcompany.entity.MqListResult;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.UserInfoBean;
import com.mobile.lnappcompany.entity.user.LoginInfo;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.utils.UserUtil;

import java.util.ArrayList;
import java.util.List;

public class SwitchUserActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Replaced as a whole on each load and passed to the adapter, so a tapped position indexes the
     * same list that is shown.
     */
    private List<LoginInfo.ShopUserListBean> mList = new ArrayList<>();
    private LoginInfo mLoginInfo;
    private AdapterUserList mAdapter;
    /**
     * Read from the "isSwitch" extra and false by default; decides whether the current user id or
     * "0" is sent on a switch.
     */
    private boolean mIsSwitch;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_switch_user;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // ll_back is hidden, and the screen closes only through the image_back and text_back views
        // handled in OnClick.
        ll_back.setVisibility(View.GONE);
        text_title.setText("切换账号");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        // mAdapter is created here, and initDatas calls refreshList on it, so it relies on this
        // method having run first.
        mAdapter = new AdapterUserList(mList);
        //监听事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switchUser(position);
            }
        });
        recycler.setAdapter(mAdapter);
    }

    private void getShopUserList() {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    // A reply that cannot be parsed or holds no list is reported and the screen closes.
                    MqListResult<LoginInfo.ShopUserListBean> data = JsonUtil.parseObject(result, new TypeReference<MqListResult<LoginInfo.ShopUserListBean>>() {
                    });
                    // A reply with no data, like a parse error, shows a failure toast and closes
                    // the screen.
                    if (data == null || data.getData() == null) {
                        MyToast.showToast(mContext, "获取账号列表失败");
                        finish();
                        return;
                    }
                    mList = data.getData();
                    mAdapter.refreshList(mList);
                } catch (Exception e) {
                    MyToast.showToast(mContext, "获取账号列表失败");
                    finish();
                }
            }

            @Override
            public void onFail(String result) {
                // A request failure only shows the message; the screen stays open with its current
                // list.
                MyToast.showToast(mContext, result);
            }
        };
        RetrofitHelper.getInstance().getShopUserList(callBack);
    }

    private void switchUser(int pos) {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                MqResult<UserInfoBean> data = JsonUtil.parseObject(result, new TypeReference<MqResult<UserInfoBean>>() {
                });
                UserInfoBean userInfo = data.getData();
                // A reply without user data is ignored and the screen stays open.
                if (userInfo != null) {
                    callLoginSucceed(userInfo);
                }
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext, result);
            }
        };
        // With mIsSwitch false the second argument is "0"; the id is turned into a string by
        // appending an empty string.
        RetrofitHelper.getInstance().switchShopAccount(callBack, mList.get(pos).getId()+"",mIsSwitch?UserUtil.getUserId(mContext)+"":"0",mList.get(pos).getPhone());
    }

    private void callLoginSucceed(UserInfoBean userInfo) {
        // Any other login status does nothing and leaves the user on this screen.
        if (userInfo.getLoginStatus() == 1) {
            //登陆成功
            UserUtil.clearUserInfo(mContext);
            SPUtils.getInstance().put("login_token", userInfo.getShopUser().getLogin_token());
            SPUtils.getInstance().put("SP_TAG_PHONE", userInfo.getShopUser().getPhone());
            UserUtil.saveUserInfoEx(mContext, userInfo);
            // The upload is not awaited; the jump to the main screen happens at once, and a later
            // failure only shows a toast.
            uploadDeviceToken();
            checkJump2Main(this);
        }
    }

    private void uploadDeviceToken() {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext, result);
            }
        };
        RetrofitHelper.getInstance().uploadDeviceToken(callBack, UserUtil.getDeviceToken(mContext));
    }

    private static void checkJump2Main(Activity mActivity) {
        try {
            // Moves on only when App reports a login; otherwise this screen stays. Exceptions are
            // caught and ignored.
            if (App.isLogin()) {
                Intent it = new Intent(mActivity, MainActivity.class);
                mActivity.startActivity(it);
                mActivity.finish();
            }

        } catch (Exception ex) {
        }
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    protected void initDatas() {
        // A passed LoginInfo supplies the list directly; without one the list is fetched from the
        // server.
        mLoginInfo = (LoginInfo) getIntent().getSerializableExtra("loginInfo");
        mIsSwitch = getIntent().getBooleanExtra("isSwitch",false);
        if (mLoginInfo != null) {
            mList = mLoginInfo.getShopUserList();
            mAdapter.refreshList(mList);
        } else {
            getShopUserList();
        }
    }

    /**
     * Sets only the switch flag, so initDatas finds no LoginInfo and fetches the list.
     */
    public static void start(Context mContexts,boolean isSwitch) {
        Intent intent = new Intent(mContexts, SwitchUserActivity.class);
        intent.putExtra("isSwitch",isSwitch);
        mContexts.startActivity(intent);
    }

    /**
     * Sets only the LoginInfo, so the switch flag stays false and "0" is sent on a switch.
     */
    public static void start(Context mContexts, LoginInfo mLoginInfo) {
        Intent intent = new Intent(mContexts, SwitchUserActivity.class);
        intent.putExtra("loginInfo", mLoginInfo);
        mContexts.startActivity(intent);
    }

    @OnClick({R.id.image_back, R.id.text_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
            case R.id.text_back:
                finish();
                break;
        }
    }
}
