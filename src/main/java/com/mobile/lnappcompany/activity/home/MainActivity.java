/*
 * Serves as the home screen. It builds a three-page tab pager, warns about membership expiry
 * reported by the index page, and shows an agreement prompt on each resume until the user accepts.
 * It also checks for an app update and hands the downloaded APK to the installer. Print requests
 * arrive on EventBus as Message objects and go either to SunMiV2Deleate or to the Bluetooth
 * printer in slot 0 of DeviceConnFactoryManager. onCreate fixes the setup order, MyHandler carries
 * download progress to the dialog, and onDestroy closes the printer port and leaves the bus.
 */
package com.mobile.lnappcompany.activity.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.ralvatix.demo.gpsdkdemo.BlueToothUtils;
import com.ralvatix.demo.gpsdkdemo.DeviceConnFactoryManager;
import com.ralvatix.demo.gpsdkdemo.ThreadPool;
import com.mobile.baselibrary.tool.CurrentActivityHolder;
import com.mobile.baselibrary.tool.LanguageUtil;
import com.mobile.baselibrary.tool.PrefUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.App;
import com.mobile.lnappcompany.activity.blue.baseB.BaseBlueActivity;
import com.mobile.lnappcompany.activity.home.order.BatchGoodsMgrActivity;
import com.mobile.lnappcompany.adapter.MyPagerAdapter;
import com.mobile.lnappcompany.dialog.HttpDialog;
import com.mobile.lnappcompany.dialog.VipTipDialog;
import com.mobile.lnappcompany.entity.ArrearPrintBean;
import com.mobile.lnappcompany.entity.LiannongProductBean;
import com.mobile.lnappcompany.entity.MqListResult;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.PrintEntity;
import com.mobile.lnappcompany.entity.ProviderGoodsSumBean;
import com.mobile.lnappcompany.entity.PurchaseDetailBean;
import com.mobile.lnappcompany.entity.QrCodePayBean;
import com.mobile.lnappcompany.entity.ShopBean;
import com.mobile.lnappcompany.entity.UserInfoBean;
import com.mobile.lnappcompany.entity.VersionUpdateBean;
import com.mobile.lnappcompany.fragment.UserFragment;
import com.mobile.lnappcompany.fragment.home.FragmentIndex;
import com.mobile.lnappcompany.listener.DialogCallBack;
import com.mobile.lnappcompany.listener.ForceUpdateListener;
import com.mobile.lnappcompany.listener.InputEditListener;
import com.mobile.lnappcompany.listener.OnFileDownListener;
import com.mobile.lnappcompany.listener.ShopInfoCallBack;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.sunmi_v2.SunMiV2Deleate;
import com.mobile.lnappcompany.tools.UpdateManager;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.DateUtil;
import com.mobile.lnappcompany.utils.HttpDownFileUtils;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.utils.SPHelper;
import com.mobile.lnappcompany.utils.StatusBarUtil;
import com.mobile.lnappcompany.utils.UserUtil;
import com.mobile.lnappcompany.views.ButtomVipPayDialog;
import com.mobile.lnappcompany.views.DialogUpdateApp;
import com.mobile.lnappcompany.views.NoScrollViewPager;
import com.mobile.lnappcompany.widget.blue.BlueToothSetting;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.IUmengCallback;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Bluetooth state and printing helpers come from BaseBlueActivity or its ancestors, since this
 * class does not declare them: getmBluetoothAdapter, isConnect, mActivity, initBlueTouth, 打印预览 and
 * printBillDetail.
 */
public class MainActivity extends BaseBlueActivity {

    /**
     * Bound by ButterKnife in onCreate; clicking it goes through onViewClicked, which opens the
     * batch goods screen when the user has permission.
     */
    @BindView(R.id.ibtBottom)
    ImageView ibtBottom;
    private FragmentIndex fragmentIndex;
    private UserFragment fragmentUser;
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Icons for unselected tabs, indexed by tab position. The middle entry is a transparent
     * drawable, matching the empty Fragment placed in the middle page.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.ic_home_unselect,
            R.drawable.btn_tran,
            R.mipmap.ic_mine_unselect
    };
    /**
     * Icons for selected tabs, in the same positions as mIconUnselectIds. initViews reads index i
     * from both arrays, so these arrays, mTitles and mFragments must all have three entries.
     */
    private int[] mIconSelectIds = {
            R.mipmap.ic_home_select,
            R.drawable.btn_tran,
            R.mipmap.ic_mine_select,
    };
    /**
     * Tab labels are all empty, so the tabs show icons only. The tab loop in initViews runs
     * mTitles.length times, so this length sets how many custom tab views are installed.
     */
    private String[] mTitles = {
            "",
            "",
            ""
    };
    private TabLayout tabLayout;
    private NoScrollViewPager mViewpager;
    /**
     * Agreement dialog, built lazily by getNowLoginUser and reused on later resumes;
     * agreeUserAgreementAndPrivacyPolicy dismisses it once the server accepts.
     */
    private HttpDialog httpDialog;
    /**
     * Assigned to this in onCreate; used as the Context for dialogs, toasts and analytics events.
     */
    protected Activity mContext;
    private ButtomVipPayDialog mButtomVipPayDialog;
    /**
     * Created on the first expiry warning and reused; later calls only change its date text and
     * expired flag.
     */
    private VipTipDialog vipDialog;
    @BindView(R.id.ll_vip_tip)
    LinearLayout ll_vip_tip;
    @BindView(R.id.tv_remain_day)
    TextView tv_remain_day;
    /**
     * Last shop info that the index page passed to the ShopInfoCallBack.
     */
    private ShopBean mShopInfo;
    private boolean hasShown;
    /**
     * Pool whose serial queue runs the printer port opening in connectBlueTooth.
     */
    public ThreadPool threadPool;

    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The stored language is applied before setContentView, so inflated views and strings use
        // that locale.
        LanguageUtil.changeAppLanguage(this, PrefUtils.getLanguage(this));
        setBar();
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        this.mContext = this;
        // Binding must follow setContentView, and it must come before initViews, because the shop
        // callback writes to the bound ll_vip_tip and tv_remain_day.
        unbinder = ButterKnife.bind(this);
        initViews(savedInstanceState);
        initDatas();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        CurrentActivityHolder.setActivityWeakReference(this);
        initBlueTouth();
        registerEvent();
        // The address is loaded before connectcDefaultBlue, because that method skips the
        // reconnect when the address is empty.
        bluetoothAddress = SPHelper.getInstance().getString("DeviceAdress", "");
        // Reconnects to the saved printer after 2000 ms; see connectcDefaultBlue.
        connectcDefaultBlue(2000);
    }

    /**
     * Starts this screen with the extras "roleId" and "chooseRule"; nothing in this class reads
     * them back.
     */
    public static void start(Context context, String roleId, boolean chooseRule) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("roleId", roleId);
        intent.putExtra("chooseRule", chooseRule);
        context.startActivity(intent);
    }

    public void setBar() {
        // With the root view fitting system windows, content is laid out below the translucent
        // status bar instead of under it.
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        //一般的手机的状态栏文字和图标都是白色的, 可如果你的应用也是纯白色的, 或导致状态栏文字看不清
        //所以这里设置状态使用深色文字图标风格
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
    }

    /**
     * Registers onEvent with the default bus. EventBus throws if the same subscriber registers
     * twice, so this runs once per instance, and onDestroy undoes it.
     */
    public void registerEvent() {
        //注册event总线注册
        EventBus.getDefault().register(this);
    }

    /**
     * Builds the pages in the order index, empty placeholder, user, then binds the TabLayout to
     * the pager and gives every tab a custom icon view. setupWithViewPager creates one tab per
     * adapter page, so getTabAt(i) is non-null only while mFragments has at least mTitles.length
     * entries.
     */
    protected void initViews(Bundle savedInstanceState) {
        mFragments.clear();
        fragmentIndex = new FragmentIndex();
        fragmentUser = new UserFragment();
        // Expire_day picks the banner. For 0 to 9 days, for example 5, the tip shows the
        // vip_remain text and the dialog. For a negative value, for example -1, it shows the
        // vip_remain1 text and the dialog in expired mode. For 10 or more days the tip is hidden.
        // The "T" in the expiry time is replaced by a space before DateUtil.strToDate formats it.
        fragmentIndex.setShopInfoCallBack(new ShopInfoCallBack() {
            @Override
            public void onShopInfo(ShopBean shopBean) {
                mShopInfo = shopBean;
                String str_remain_time = shopBean.getExpire_time().replace("T", " ");
                if (shopBean.getExpire_day() < 10 && shopBean.getExpire_day() >= 0) {
                    ll_vip_tip.setVisibility(View.VISIBLE);
                    String content = getResources().getString(R.string.vip_remain,
                            DateUtil.strToDate(str_remain_time));
                    tv_remain_day.setText(content);
                    showVipDialog(shopBean, DateUtil.strToDate(str_remain_time));
                } else if (shopBean.getExpire_day() < 0) {
                    ll_vip_tip.setVisibility(View.VISIBLE);
                    String content = getResources().getString(R.string.vip_remain1,
                            DateUtil.strToDate(shopBean.getExpire_time().replace("T", " ")));
                    tv_remain_day.setText(content);
                    showVipDialog(shopBean, DateUtil.strToDate(str_remain_time));
                } else {
                    ll_vip_tip.setVisibility(View.GONE);
                }
            }
        });
        mFragments.add(fragmentIndex);
        // A plain Fragment fills the middle slot, so page positions line up with the three tab
        // icons.
        mFragments.add(new Fragment());
        mFragments.add(fragmentUser);
        mViewpager = findViewById(R.id.mainViewPager);
        tabLayout = findViewById(R.id.mainTabLayout);
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(),
                PagerAdapter.POSITION_UNCHANGED);
        adapter.addFragments(mFragments);
        mViewpager.setAdapter(adapter);
        tabLayout.setupWithViewPager(mViewpager);
        for (int i = 0; i < mTitles.length; i++) {
            View view = LayoutInflater
                    .from(this)
                    .inflate(R.layout.item_main_tab, null);
            ImageView img = view.findViewById(R.id.tv_img);
            TextView tv = view.findViewById(R.id.tab_tv);
            tv.setText(mTitles[i]);
            StateListDrawable drawable = new StateListDrawable();
            // StateListDrawable uses the first state set that matches. The selected icon is
            // therefore added before the empty catch-all set; with the order reversed, the
            // unselected icon would always win.
            drawable.addState(new int[]{android.R.attr.state_selected}, ContextCompat.getDrawable(this, mIconSelectIds[i]));
            drawable.addState(new int[]{}, ContextCompat.getDrawable(this, mIconUnselectIds[i]));
            img.setImageDrawable(drawable);
            tabLayout.getTabAt(i).setCustomView(view);
        }
        addTabListener();
    }

    private void addTabListener() {
        // Sends one analytics event per selected tab through MobclickAgent, using the keys
        // tab_home, tab_tool and tab_user. Reselecting the current tab sends nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                LogTagUtils.logInfo("===onTabSelected==" + position);
                switch (position) {
                    case 0:
                        MobclickAgent.onEvent(mContext, "tab_home");
                        break;
                    case 1:
                        MobclickAgent.onEvent(mContext, "tab_tool");
                        break;
                    case 2:
                        MobclickAgent.onEvent(mContext, "tab_user");
                        break;
                    case 3:
                        MobclickAgent.onEvent(mContext, "tab_user");
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                LogTagUtils.logInfo("===onTabUnselected==" + tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Push and user reload run on every return to the screen, so the agreement prompt appears
        // again on each resume until the user accepts.
        enable();
        getNowLoginUser();
    }

    private void showVipDialog(ShopBean shopBean, String stringDate) {
        // Confirming opens the dialer through callPhone. Cancelling finishes this activity when
        // Expire_day is negative, so after expiry, dismissing the warning also leaves the home
        // screen.
        if (vipDialog == null) {
            vipDialog = new VipTipDialog(mContext, "2021年5月10日到期");
            vipDialog.setcallListener(new DialogCallBack() {
                @Override
                public void onConfirm() {
                    callPhone();
                }

                @Override
                public void onCancel() {
                    if (shopBean.getExpire_day() < 0) {
                        finish();
                    }
                }
            });
        }
        // Appends "到期" to the formatted date and passes whether the membership has already
        // expired.
        vipDialog.setDate(stringDate + "到期", shopBean.getExpire_day() < 0);
        vipDialog.show();
    }

    private void callPhone() {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed. NEW_TASK lets the intent start from any Context.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:10000000000"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    private void showVipPayDialog(List<LiannongProductBean> _bean) {
        if (mButtomVipPayDialog == null) {
            mButtomVipPayDialog = new ButtomVipPayDialog(mContext) {
                @Override
                public void positionBtnClick(int product_id, String payMoney) {
                    if (mUserInfo != null) {
                        getQrCodePay(product_id, payMoney);
                    }
                }
            };
            mButtomVipPayDialog.setCanceledOnTouchOutside(false);
            final Window window = mButtomVipPayDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);// 底部弹出
            final WindowManager m = mContext.getWindowManager();
            final WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = (int) (ScreenUtils.getScreenWidth() * 1); // 宽度为屏幕宽度
            window.setAttributes(lp);
        }
        mButtomVipPayDialog.setList(_bean);
        mButtomVipPayDialog.show();
    }

    //***************友盟推送配置************************************************
    private void enable() {
        // Turns on push delivery through the App's push agent; success is only logged and failure
        // is ignored.
        App.getINSTANCE().getmPushAgent().enable(new IUmengCallback() {
            @Override
            public void onSuccess() {
                LogTagUtils.logInfo("onSuccess");
            }

            @Override
            public void onFailure(String s, String s1) {
            }
        });
    }

    private void disable() {
        App.getINSTANCE().getmPushAgent().disable(new IUmengCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure(String s, String s1) {

            }
        });
    }

    protected void initDatas() {
        // Only the update check runs at start. It passes showToast false, so an up-to-date app
        // shows nothing.
        getApiVersion();
    }

    private Unbinder unbinder;

    @Override
    protected void onDestroy() {
        // Closes the printer port, releases the ButterKnife bindings and unregisters from
        // EventBus, so the bus no longer holds this activity once it is destroyed.
        super.onDestroy();
        disconnectBlue();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message event) {
        // Messages are delivered on the main thread, and what selects the payload type carried in
        // obj. Codes 10008 (PrintEntity), 10028 (PurchaseDetailBean) and 10029 (ArrearPrintBean)
        // go to print, each in its own argument slot, with the other two null. Code 10014 sends a
        // ProviderGoodsSumBean to printBill. Each case first re-reads "DeviceAdress", because the
        // print methods compare it with the connected printer's MAC. A null obj prints nothing.
        switch (event.what) {
            case 10008:
                bluetoothAddress = SPHelper.getInstance().getString("DeviceAdress", "");
                PrintEntity printEntity = (PrintEntity) event.obj;
                if (printEntity != null) {
                    print(printEntity, null, null);
                }
                break;
            case 10014:
                bluetoothAddress = SPHelper.getInstance().getString("DeviceAdress", "");
                ProviderGoodsSumBean providerGoodsSumBean = (ProviderGoodsSumBean) event.obj;
                if (providerGoodsSumBean != null) {
                    printBill(providerGoodsSumBean);
                }
                break;
            case 10028:
                bluetoothAddress = SPHelper.getInstance().getString("DeviceAdress", "");
                PurchaseDetailBean printEntityApi = (PurchaseDetailBean) event.obj;
                if (printEntityApi != null) {
                    print(null, printEntityApi, null);
                }
                break;
            case 10029:
                bluetoothAddress = SPHelper.getInstance().getString("DeviceAdress", "");
                ArrearPrintBean arrearPrintBean = (ArrearPrintBean) event.obj;
                if (arrearPrintBean != null) {
                    print(null, null, arrearPrintBean);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Logged-in user from getNowLoginUser; stays null until the first successful response.
     */
    private UserInfoBean mUserInfo;

    @OnClick({R.id.ibtBottom, R.id.tv_tip_tip})
    public void onViewClicked(View view) {
        // The bottom button opens BatchGoodsMgrActivity only when UserUtil.getOpenOrderStatus
        // returns 1; any other value shows a no-permission toast. The tip text dials the service
        // number.
        switch (view.getId()) {
            case R.id.ibtBottom:
                if (UserUtil.getOpenOrderStatus(mContext) == 1) {
                    ActivityUtils.startActivity(BatchGoodsMgrActivity.class);
                } else {
                    MyToast.showToast(mContext, "暂无权限，请联系管理员");
                }
                break;
            case R.id.tv_tip_tip:
                callPhone();
                break;
        }
    }

    private void getNowLoginUser() {
        // The response is parsed as MqResult of UserInfoBean. When Is_app_useragreement is 0, the
        // agreement dialog is shown, and submitting it calls agreeUserAgreementAndPrivacyPolicy.
        // Parse errors and a missing shop user fall into the empty catch, so the screen then shows
        // no prompt.
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String value) {
                try {
                    MqResult result = JsonUtil.parseObject(value, new TypeReference<MqResult<UserInfoBean>>() {
                    });
                    if (result == null || result.getData() == null) return;
                    mUserInfo = (UserInfoBean) result.getData();
                    if (mUserInfo.getShopUser().getIs_app_useragreement() == 0) {
                        if (httpDialog == null) {
                            httpDialog = new HttpDialog(mContext, 1);
                            httpDialog.setcallListener(new InputEditListener() {
                                @Override
                                public void onResult(String value) {
                                    agreeUserAgreementAndPrivacyPolicy();
                                }
                            });
                        }
                        httpDialog.show();
                    }
                } catch (Exception e) {

                }

            }

            @Override
            public void onFail(String value) {
                MyToast.showToast(mContext, value);
            }
        };
        RetrofitHelper.getInstance().getNowLoginUser(callBack);
    }

    private void getLiannongProduct() {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String value) {
                try {
                    MqListResult<LiannongProductBean> result = JsonUtil.parseObject(value,
                            new TypeReference<MqListResult<LiannongProductBean>>() {
                            });
                    if (result != null && result.getData() != null) {
                        List<LiannongProductBean> _dataList = result.getData();
                        showVipPayDialog(_dataList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFail(String value) {
                MyToast.showToast(mContext, value);
            }
        };
        RetrofitHelper.getInstance().getLiannongProduct(callBack);
    }

    private void getQrCodePay(int id, String price) {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String value) {
                try {
                    MqResult result = JsonUtil.parseObject(value,
                            new TypeReference<MqResult<QrCodePayBean>>() {
                            });
                    if (result != null && result.getData() != null) {
                        QrCodePayBean result_data = (QrCodePayBean) result.getData();
                        CommonUtil.copyContentToClipboard(result_data.getPayUrl(), mContext);
                        Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(String value) {
                MyToast.showToast(mContext, value);
            }
        };
        RetrofitHelper.getInstance().getQrCodePay(callBack,
                id, price, mUserInfo.getShopUser().getShop_id(), mUserInfo.getShopUser().getUser_id(),mUserInfo.getShopUser().getPhone());
    }


    //同意协议接口
    private void agreeUserAgreementAndPrivacyPolicy() {
        // Dismisses the shared httpDialog only when the server accepts. On failure a toast appears
        // and the dialog stays open.
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String value) {
                try {
                    httpDialog.dismiss();
                } catch (Exception e) {

                }

            }

            @Override
            public void onFail(String value) {
                MyToast.showToast(mContext, value);
            }
        };
        RetrofitHelper.getInstance().agreeUserAgreementAndPrivacyPolicy(callBack);
    }


    /*************************************
     *
     * 打印部分模板以及蓝牙状态监听
     ************************************/
    public void print(PrintEntity printEntity, PurchaseDetailBean printEntityApi, ArrearPrintBean arrearPrintBean) {
        // Normally one of the three arguments is non-null; it is checked in the order PrintEntity,
        // PurchaseDetailBean, ArrearPrintBean. On a SunMiV2Deleate device only a PrintEntity is
        // printed, through its template, and the method then returns. Otherwise Bluetooth must be
        // on, a connection must be live, and slot 0's MAC must equal bluetoothAddress. A toast and
        // return follow the first failed check, while an exception during the checks is only
        // logged.
        try {
            if (SunMiV2Deleate.isSunMi()) {
                if (printEntity != null) {
                    BlueToothSetting.printEntity = printEntity;
                    SunMiV2Deleate.printText(printEntity.template, mActivity);
                }
                LogTagUtils.logInfo("打印成功");
                return;
            }
            try {
                if (!getmBluetoothAdapter().isEnabled()) {
                    LogTagUtils.logInfo("打印失败：蓝牙未开启");
                    ToastUtils.showLong("打印失败：蓝牙未开启");
                    return;
                }
                if (!isConnect) {
                    ToastUtils.showLong("打印失败：蓝牙设备未连接");
                    return;
                }
                if (!DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getMacAddress().equals(bluetoothAddress)) {
                    ToastUtils.showLong("打印失败：打印机不匹配");
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // BlueToothSetting keeps these callbacks in static fields, and each print replaces
            // them, so the result of a job reaches the handlers of the latest print call. The
            // failure handler also shows a toast.
            BlueToothSetting.handlerPrintSucceedClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            LogTagUtils.logInfo("打印成功");
                        }
                    });
                }
            };
            BlueToothSetting.handlerPrintFailedClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogTagUtils.logInfo("打印异常");
                    MyToast.showToast(mContext, "打印异常");
                }
            };
            // When not connected, the current port is closed and a reconnect to bluetoothAddress
            // starts; this request itself is not printed or queued.
            if (!isConnect) {
                disconnectBlue();
                ToastUtils.showLong("蓝牙未连接，正在尝试重连");
                connectBlueTooth(bluetoothAddress);
                return;
            }
            // The 打印预览 overload is chosen by the argument's type.
            if (printEntity != null) {
                打印预览(printEntity);
            } else if (printEntityApi != null) {
                打印预览(printEntityApi);
            } else if (arrearPrintBean != null) {
                打印预览(arrearPrintBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same path as print, but for a ProviderGoodsSumBean. SunMiV2Deleate prints it
     * with printTextBill. Otherwise the Bluetooth checks, the static result callbacks and the
     * reconnect fallback run before printBillDetail handles the bean. Here the failure callback
     * only logs and shows no toast.
     */
    public void printBill(ProviderGoodsSumBean providerGoodsSumBean) {
        try {
            if (SunMiV2Deleate.isSunMi()) {
                SunMiV2Deleate.printTextBill(providerGoodsSumBean, mActivity);
                return;
            }
            try { // 判断蓝牙状态,查看连接状态,以及连接打印机对象是否一致
                if (!getmBluetoothAdapter().isEnabled()) {
                    LogTagUtils.logInfo("打印失败：蓝牙未开启");
                    ToastUtils.showLong("打印失败：蓝牙未开启");
                    return;
                }
                if (!isConnect) {
                    ToastUtils.showLong("打印失败：蓝牙设备未连接");
                    return;
                }
                if (!DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getMacAddress().equals(bluetoothAddress)) {
                    ToastUtils.showLong("打印失败：打印机不匹配");
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            BlueToothSetting.handlerPrintSucceedClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            LogTagUtils.logInfo("打印成功");
                        }
                    });
                }
            };
            BlueToothSetting.handlerPrintFailedClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogTagUtils.logInfo("打印异常");
                }
            };


            if (!isConnect) {
                disconnectBlue();
                ToastUtils.showLong("蓝牙未连接，正在尝试重连");
                connectBlueTooth(bluetoothAddress);
                return;
            }

            if (providerGoodsSumBean != null) {
                printBillDetail(providerGoodsSumBean);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /****
     *
     * 断开连接
     */
    private void disconnectBlue() {
        // Closes port 0 only when slot 0 exists and reports a live connection, so calling this
        // with no printer, as onDestroy may, does nothing.
        DeviceConnFactoryManager deviceConnFactoryManager = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0];
        if (deviceConnFactoryManager != null && deviceConnFactoryManager.getConnState()) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].closePort(0);
        }
    }


    /**
     * MAC of the chosen printer, read from the preference key "DeviceAdress" in onCreate and again
     * before each print request; empty when none has been saved.
     */
    private String bluetoothAddress;//打印机蓝牙地址

    public void connectBlueTooth(String blueToochAddress) {

        // If BlueToothUtils reports the address as connected and slot 0 already holds that MAC,
        // the current succeedClick fires and nothing is rebuilt. If slot 0 is empty or holds
        // another MAC, for example "A" when "B" is requested, its port is closed first. In both
        // that case and the not-connected case, a new manager with id 0 is built for the address.
        if (BlueToothUtils.getInstance().isBtConDeviceByMac(blueToochAddress)) {
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] == null || !blueToochAddress.equals(DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getMacAddress())) {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null) {
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].closePort(0);
                }
                LogTagUtils.logInfo("onActivityResult: 蓝牙切换。断开旧的连接。重新连接 ");
            } else {//没有切换 是同一个设备
                if (DeviceConnFactoryManager.succeedClick != null) {
                    DeviceConnFactoryManager.succeedClick.onClick(null);
                }
                LogTagUtils.logInfo("onActivityResult: 蓝牙以处于连接状态 ");
                return;
            }
        }
        DeviceConnFactoryManager deviceConnFactoryManager = new DeviceConnFactoryManager.Build()
                .setId(0)
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                .setMacAddress(blueToochAddress)
                .build();
        threadPool = ThreadPool.getInstantiation();
        // openPort for slot 0 runs as a serial task on the pool rather than on the calling thread,
        // ordered behind any earlier connect task.
        threadPool.addSerialTask(new Runnable() {
            @Override
            public void run() {
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].openPort();//打开连接
            }
        });
    }

    /****
     * 当重新进入app的时候蓝牙自动连接一次
     * 延时 delay 毫秒后执行连接
     *
     */
    private void connectcDefaultBlue(long delay) {
        // On a SunMiV2Deleate device the built-in printer is initialised instead. Otherwise, with
        // a saved address and Bluetooth on, the method waits delay ms, installs callbacks that log
        // success or failure, and calls connectBlueTooth. With onCreate's 2000, the attempt starts
        // two seconds after creation.
        if (SunMiV2Deleate.isSunMi()) {
            SunMiV2Deleate.initV2Printer(mActivity);
            return;
        }
        if (!TextUtils.isEmpty(bluetoothAddress) && getmBluetoothAdapter().isEnabled()) {
            LogUtils.log(LogUtils.I, " 7s 后自动连接一次  打印机 ");
            // A Handler created without arguments uses the calling thread's looper, here the main
            // thread from onCreate, so the delayed connect also runs on the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    DeviceConnFactoryManager.succeedClick = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LogUtils.log(LogUtils.I, " 蓝牙自动连接成功：" + bluetoothAddress);
                        }
                    };
                    DeviceConnFactoryManager.failedClick = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LogUtils.log(LogUtils.I, " 蓝牙自动连接失败：" + bluetoothAddress + " \n 请检查设备是否开启 ");
                        }
                    };
                    connectBlueTooth(bluetoothAddress);
                }
            }, delay);
        } else {
            LogUtils.log(LogUtils.I, " 蓝牙未打开 或者打印地址还未记录 ，..... address = " + bluetoothAddress);
        }
    }

    private DialogUpdateApp dialogUpdateApp;
    /**
     * Matched in onRequestPermissionsResult to tell the storage request apart from other requests.
     */
    private final int PERMS_REQUEST_CODE = 200;
    /**
     * Storage permissions requested before the APK download; the result handler checks only the
     * first one, write.
     */
    private String[] perms = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};


    private void getApiVersion() {
        // When the user cancels a forced update, the listener receives true and this activity
        // finishes. showToast false suppresses the up-to-date toast.
        updateVersion(mContext, false, new ForceUpdateListener() {
            @Override
            public void isForUpdate(boolean _updateStatus) {
                if (_updateStatus) {
                    finish();
                }
            }
        });
    }

    private void getPermisson() {
        // Runtime permissions exist from API 23, the first version above LOLLIPOP_MR1, so there
        // the download waits for onRequestPermissionsResult. On older versions the grant made at
        // install time is enough and the download starts at once.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            requestPermissions(perms, PERMS_REQUEST_CODE);
        } else {
            startDownload();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMS_REQUEST_CODE) {
            // Only grantResults[0], the write permission, is checked. An empty array, as after an
            // interrupted request, counts as denied.
            boolean writeAceept = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (writeAceept) {
                //用户授权后开始下载
                startDownload();
            } else {
                Toast.makeText(mContext, "您尚未开启文件权限，请开启后再尝试。", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Version record from updateVersion. startDownload reads its download URL, so it must be set
     * before the update button can be used.
     */
    private VersionUpdateBean updateData;

    //检查更新
    public void updateVersion(Context context, boolean showToast, ForceUpdateListener forceUpdateListener) {
        // Fetches the version record and asks UpdateManager whether it is newer. If so, a new
        // DialogUpdateApp is shown whose update button requests permissions and then downloads.
        // When Android_version_status is the string "true", the update is forced: back and outside
        // taps cannot close the dialog, and its cancel button reports true to forceUpdateListener.
        // With no newer version, a toast appears only when showToast is true. A parse error is
        // logged and no dialog is shown.
        RetrofitHelper.getInstance().getApiVersion(new ICallBack() {
            @Override
            public void onSuccess(String value) {
                try {
                    MqResult result = JsonUtil.parseObject(value,
                            new TypeReference<MqResult<VersionUpdateBean>>() {
                            });
                    if (result != null && result.getData() != null) {
                        updateData = (VersionUpdateBean) result.getData();
                        UpdateManager updateManager = UpdateManager.getInstance(context, updateData);
                        boolean hasNew = updateManager.hasNewVersion();
                        if (hasNew) {
                            dialogUpdateApp = new DialogUpdateApp(context) {
                                @Override
                                public void updateClick() {
                                    getPermisson();
                                }

                                @Override
                                public void updateCancelClick() {
                                    if (updateData.getAndroid_version_status().equals("true")) {
                                        if (forceUpdateListener != null) forceUpdateListener.isForUpdate(true);
                                    }
                                }
                            };
                            dialogUpdateApp.setUpdateVersion(updateData.getAndroid_version());
                            if (updateData.getAndroid_version_status().equals("true")) {
                                dialogUpdateApp.setCancelable(false);
                                dialogUpdateApp.setCanceledOnTouchOutside(false);
                            }
                            dialogUpdateApp.show();
                        } else {
                            if (context != null && showToast) {
                                MyToast.showToast(context, "当前为最新版本");
                            }
                        }
                    }
                    LogTagUtils.logInfo(value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(String value) {
                MyToast.showToast(context, value);
            }
        });
    }

    /**
     * Created while the activity is constructed on the main thread, so handleMessage updates the
     * progress bar on that thread whatever thread the download listener uses.
     */
    private final MyHandler handler = new MyHandler(this);

    /**
     * Static, holding only a weak reference, so pending progress messages do not keep a destroyed
     * MainActivity alive; after it is gone, messages are ignored.
     */
    private static class MyHandler extends Handler {
        final WeakReference<MainActivity> weakReference;

        private MyHandler(MainActivity mainActivity) {
            weakReference = new WeakReference<>(mainActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.obj must be a boxed Integer for this cast; for example, down_progress 42 sent by
            // startDownload unboxes to 42 and sets the progress to 42.
            int progress = (int) msg.obj;
            if (weakReference.get() != null) {
                weakReference.get().dialogUpdateApp.setProgress(progress);
            }
        }
    }

    private void startDownload() {
        // Relies on dialogUpdateApp and updateData from updateVersion; it is reached only through
        // the dialog's update button, directly or after the permission result. On success the APK
        // is installed. On failure a toast appears and the dialog closes. Each loading callback
        // forwards down_progress through handler.
        try {
            dialogUpdateApp.setCanceledOnTouchOutside(false);
            dialogUpdateApp.showProgress();
            HttpDownFileUtils.getInstance().downFileFromServiceToPublicDir(updateData.getAndroid_version_url(), MainActivity.this,
                    Environment.DIRECTORY_DOWNLOADS, new OnFileDownListener() {
                        @Override
                        public void onFileDownStatus(int status, Object obj, int down_progress, long fileSize, long total) {
                            // STATUS_SUCCESS: 下载成功, STATUS_FAIL: 下载失败, STATUS_LOADING: 下载中
                            switch (status) {
                                case HttpDownFileUtils.STATUS_SUCCESS:
                                    Toast.makeText(MainActivity.this, "下载成功", Toast.LENGTH_SHORT).show();
                                    // The listener may report a File or a content Uri, and the
                                    // name is taken from either; any other object falls back to
                                    // "linnong_newest.apk". The install path is rebuilt from
                                    // external storage, "/Download/" and that name.
                                    String fileName;
                                    if (obj instanceof File) {
                                        File saveFileRealPath = (File) obj;
                                        fileName = saveFileRealPath.getName();
                                    } else if (obj instanceof Uri) {
                                        Uri uri = (Uri) obj;
                                        fileName = CommonUtil.getFileRealNameFromUri(mContext, uri);
                                    } else {
                                        fileName = "linnong_newest.apk";
                                    }
                                    LogTagUtils.logInfo(Environment.getExternalStorageDirectory() + "/Download/" + fileName);
                                    installApk(mContext, new File(Environment.getExternalStorageDirectory() + "/Download/", fileName));
                                    break;
                                case HttpDownFileUtils.STATUS_FAIL:
                                    ToastUtils.showShort("下载失败");
                                    dialogUpdateApp.dismiss();
                                    break;
                                case HttpDownFileUtils.STATUS_LOADING:
                                    Message message = handler.obtainMessage();
                                    message.obj = down_progress;
                                    handler.sendMessage(message);
                                    break;
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void installApk(Context context, File apkFile) {
        if (!apkFile.exists()) {
            Toast.makeText(context, "下载的安装包不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(context, "com.mobile.lnapp.FileProvider", apkFile);
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(contentUri, "application/vnd.android.package-archive");
            context.startActivity(install);
        } else {
            //兼容7.0以下
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(install);
        }
    }


}
