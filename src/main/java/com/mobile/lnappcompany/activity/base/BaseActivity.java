package com.mobile.lnappcompany.activity.base;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mobile.baselibrary.tool.LanguageUtil;
import com.mobile.baselibrary.tool.PrefUtils;
import com.mobile.lnappcompany.listener.BluetoothListenerReceiver;
import com.mobile.lnappcompany.utils.StatusBarUtil;
import com.mobile.lnappcompany.views.LoadingDialog;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's screens: sets the layout from getLayoutResId, binds ButterKnife, then calls
 * initViews and initDatas. mContext is set before initViews runs.
 */
public abstract class BaseActivity extends RxAppCompatActivity {
    private Unbinder unbinder;
    protected Activity mContext;
    protected String TAG = getClass().getSimpleName();
    protected Dialog dialog;
    private LoadingDialog mProgressDialog;
    private BluetoothListenerReceiver blueListenerReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The saved language is applied before super.onCreate so that resources loaded while the
        // activity is created already use that locale.
        LanguageUtil.changeAppLanguage(this, PrefUtils.getLanguage(this));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutResId());
        unbinder = ButterKnife.bind(this);
        initViews(savedInstanceState);
        initDatas();
        setBar();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * 绑定布局
     */
    protected abstract int getLayoutResId();

    /**
     * 初始化View
     * @param savedInstanceState null on a first start
     */
    protected abstract void initViews(Bundle savedInstanceState);

    /**
     * 初始化数据
     */
    protected abstract void initDatas();

    /**
     * 注册event总线, unregistered again in onDestroy
     */
    public void registerEvent() {
        EventBus.getDefault().register(this);
    }

    /**
     * 注册蓝牙打开的监听: Bluetooth turning on is posted as EventBus what 10006.
     */
    public void registerBlueListener() {
        blueListenerReceiver = new BluetoothListenerReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        mContext.registerReceiver(blueListenerReceiver, filter);
    }

    /**
     * Dismisses dialog if one is set.
     */
    public final void hideDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * The loading dialog is created once and reused by later show and hide calls.
     */
    public void showLoadingDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new LoadingDialog(mContext);
        }
        mProgressDialog.show();
    }

    /**
     * Has no effect until showLoadingDialog has created the dialog.
     */
    public void setDismissOutside(boolean cancel) {
        if (mProgressDialog != null) {
            mProgressDialog.setCanceledOnTouchOutside(cancel);
        }
    }

    public void hideLoadingDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * 设置沉浸式状态栏
     */
    public void setBar() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        // 不支持深色状态栏文字时用半透明状态栏, 半透明+白=灰, 文字能看得清
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
    }

    @Override
    protected void onDestroy() {
        hideLoadingDialog();
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // the receiver only exists if registerBlueListener() was called
        if (blueListenerReceiver != null) {
            unregisterReceiver(blueListenerReceiver);
            blueListenerReceiver = null;
        }
    }
}
