/*
 * Base activity that sets up each screen and tears it down again. Before the layout is inflated,
 * onCreate applies the stored app language, locks the screen to portrait and styles the status
 * bar. It then binds views with ButterKnife and calls the subclass hooks in this order:
 * getLayoutResId, initViews, then initDatas. EventBus and a Bluetooth state receiver are opt-in
 * through registerEvent and registerBlueListener, and onDestroy undoes each one only when it was
 * actually set up. The class also holds one full-screen PickDialog and a LoadingDialog that is
 * created on first use.
 */
package com.mobile.lnappcompany.activity.base.dialog

import android.app.Activity
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebView

import butterknife.ButterKnife
import butterknife.Unbinder

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.gyf.barlibrary.ImmersionBar
import com.mobile.baselibrary.tool.LanguageUtil
import com.mobile.baselibrary.tool.PrefUtils
import com.mobile.lnappcompany.dialog.PickDialog
import com.mobile.lnappcompany.dialog.WindowParams
import com.mobile.lnappcompany.listener.BluetoothListenerReceiver
import com.mobile.lnappcompany.utils.StatusBarUtil
import com.mobile.lnappcompany.views.LoadingDialog
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

import org.greenrobot.eventbus.EventBus

/**
 * Subclasses must supply the layout id and the two init hooks; everything else can be overridden.
 */
abstract class BaseActitivt1 : RxAppCompatActivity() {
    private lateinit var unbinder: Unbinder
    private lateinit var mContext: Activity
    private lateinit var TAG: String

    private var mProgressDialog: LoadingDialog? = null
    private lateinit var dialog: Dialog
    private lateinit var blueListenerReceiver: BluetoothListenerReceiver

    /**
     * Forwards to the two-argument overload with a null persistent state, so all setup lives in
     * one method.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        onCreate(savedInstanceState, null)
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        // Runs before super.onCreate and setContentView so that resources inflated afterwards use
        // the stored language.
        LanguageUtil.changeAppLanguage(this, PrefUtils.getLanguage(this))
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw()
        }
        ImmersionBar.with(this)
            .statusBarColor(android.R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .init()

        mContext = this
        TAG = this.javaClass.simpleName
        // A subclass that returns 0 gets no content view, but ButterKnife.bind still runs.
        if (getLayoutResId() != 0) {
            setContentView(getLayoutResId())
        }
        // Must follow setContentView, because binding looks up views in the inflated layout.
        unbinder = ButterKnife.bind(this)
        // initViews takes a non-null Bundle, so an empty one is passed on a fresh launch; initDatas
        // runs after the views are set up.
        if (savedInstanceState != null) {
            initViews(savedInstanceState)
            initDatas()
        } else {
            initViews(Bundle())
            initDatas()
        }
        BarUtils.setStatusBarLightMode(this, true)
        // Runs after ImmersionBar and BarUtils, so the StatusBarUtil settings are applied last.
        setBar()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    /**
     * Not called by this class; onDestroy unregisters only when registration happened, so
     * subclasses that skip this need nothing else.
     */
    open fun registerEvent() {
        EventBus.getDefault().register(this)
    }

    /**
     * The receiver's actions come from makeFilter, so a subclass can override makeFilter to listen
     * for more broadcasts.
     */
    open fun registerBlueListener() {
        blueListenerReceiver = BluetoothListenerReceiver()
//        运行时注册
        mContext.registerReceiver(blueListenerReceiver, makeFilter())
    }

    open fun makeFilter(): IntentFilter {
        val filter = IntentFilter()
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        return filter
    }

    /**
     * 绑定unbinder布局
     * @return
     */
    protected abstract fun getLayoutResId(): Int

    /**
     * 初始化View
     * @param savedInstanceState
     */
    protected abstract fun initViews(savedInstanceState: Bundle)

    /**
     * 初始化数据
     */
    protected abstract fun initDatas()

    override fun onDestroy() {
        // The loading dialog is dismissed before the activity finishes being destroyed, so it is
        // not left showing on a window that is going away.
        hideLoadingDialog()
        super.onDestroy()
        if (unbinder != null) {
            unbinder!!.unbind()
        }
        if (EventBus.getDefault() != null && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        if (KeyboardUtils.isSoftInputVisible(mContext)) {
            KeyboardUtils.hideSoftInput(mContext)
        }
        // the receiver only exists if registerBlueListener() was called
        if (mContext != null && ::blueListenerReceiver.isInitialized) {
            mContext.unregisterReceiver(blueListenerReceiver)
        }
    }

    open fun createDialog(view: View) {
        // Dismissing the old dialog before the field is reassigned matters, because once the
        // reference is replaced the old dialog could no longer be dismissed.
        if (::dialog.isInitialized && dialog.isShowing) {
            dialog.dismiss()
        }
        dialog = PickDialog.Builder()
            .setCancelable(true)
            .setCanceledOnTouchOutside(false)
            .setLayoutView(view)
            .setWindowParams(
                WindowParams.Builder()
                    .setWidth(ScreenUtils.getScreenWidth())
                    .setHeight(ScreenUtils.getScreenHeight())
                    .build()
            )
            .builder()
            .create(this@BaseActitivt1)
    }

    fun hideDialog(){
        if (::dialog.isInitialized) {
            dialog.dismiss()
        }
    }


    /**
     * The dialog is created once and then reused by later calls.
     */
    open fun showLoadingDialog() {
        if (mProgressDialog == null)
            mProgressDialog = LoadingDialog(mContext)
        mProgressDialog?.show()
    }

    /**
     * This has no effect until showLoadingDialog has created the dialog.
     */
    open fun setDismissOutside(calcel: Boolean) {
        if (mProgressDialog != null) {
            mProgressDialog?.setCanceledOnTouchOutside(calcel)
        }
    }

    /**
     * Does nothing if the dialog was never created or is not showing.
     */
    open fun hideLoadingDialog() {
        if (mProgressDialog != null && mProgressDialog!!.isShowing) {
            mProgressDialog?.dismiss()
        }
    }

    /**
     * 根据ResId 得到string
     *
     * @param rid
     * @return
     */
    open fun getResStr(rid: Int): String? {
        return resources.getString(rid)
    }

    /**
     * 设置沉浸式状态栏
     */
    open fun setBar() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        // The fixed colour is set only when setStatusBarDarkTheme returns false.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
    }

}
