/*
 * Adjusts an activity's window so content can draw under the status bar, sets the bar's colour and
 * switches its icons between dark and light, with an API-level check guarding each call.
 * setTranslucentStatus and setStatusBarDarkTheme both read the decor view's system UI flags and
 * only add or clear their own bits, so they can be combined in either order without undoing each
 * other.
 */
package com.mobile.lnappcompany.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏：沉浸、颜色、深色文字
 */
public class StatusBarUtil {

    /** 内容根布局是否给状态栏留出位置 */
    public static void setRootViewFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        // Child 0 of android.R.id.content is the layout passed to setContentView; when there is
        // none yet, the content frame itself takes the flag.
        ViewGroup rootView = (ViewGroup) content.getChildAt(0);
        if (rootView != null) {
            rootView.setFitsSystemWindows(fitSystemWindows);
        } else {
            content.setFitsSystemWindows(fitSystemWindows);
        }
    }

    /** 透明状态栏，内容延伸到状态栏下 */
    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On 5.0 and above the old translucent flag is cleared and the layout flags let
            // content draw behind a transparent bar that the window paints itself;
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets the status bar colour take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        } else {
            // Before 5.0 only the older translucent flag exists, which gives a system-tinted bar.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public static void setStatusBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Window.setStatusBarColor exists only from 5.0, so older versions keep their bar
            // unchanged.
            activity.getWindow().setStatusBarColor(color);
        }
    }

    /**
     * 状态栏文字用深色（dark 为 true）或浅色。Android 6.0 以下不支持，返回 false。
     */
    public static boolean setStatusBarDarkTheme(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            // LIGHT_STATUS_BAR asks for dark icons on a light bar; clearing it brings back light
            // icons, and all other flags are kept.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
        return true;
    }
}
