/*
 * Builds and shows a configurable Dialog around a view supplied by the caller. Builder collects
 * the view, theme, cancel flags and optional WindowParams, and builder() refuses to produce a
 * PickDialog without a view. create() then makes a new Dialog, applies the window settings when
 * present, shows it and keeps it for getDialog(). The static helpers hasNavigationBar and
 * getVirtualBarHeight let create() shrink the requested height by the height of the on-screen
 * navigation bar.
 */
package com.mobile.lnappcompany.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.mobile.lnappcompany.R;

import java.lang.reflect.Method;

public class PickDialog {

    /**
     * Null until create() runs; each create() call replaces it with a new Dialog.
     */
    private Dialog dialog;
    private View layoutView; //整个显示视图
    private int themeResId;//使用的主题
    private boolean canceledOnTouchOutside;//点击外部是否可以关闭
    private boolean cancelable;//是否可以手动关闭
    private WindowParams windowParams;//窗体参数

    public  PickDialog(Builder builder){

        this.layoutView = builder.layoutView;
        this.canceledOnTouchOutside = builder.canceledOnTouchOutside;
        this.cancelable = builder.cancelable;
        this.windowParams = builder.windowParams;
        this.themeResId = builder.themeResId;

    }

    public Dialog create(Context context){

        Dialog dialog = new Dialog(context,themeResId);
        this.dialog = dialog;
        if(windowParams!=null){
            Window window = dialog.getWindow();
            window.setGravity(windowParams.getGravity());
            // The dim amount is applied only when it is above -1, so -1 or lower keeps the theme's
            // dimming.
            if(windowParams.getDimAmount()>-1){
                window.setDimAmount(windowParams.getDimAmount());//背景透明度
            }
            // Padding on the decor view insets the content from the window edges by the given
            // amounts.
            window.getDecorView().setPadding(windowParams.getLeft(), windowParams.getTop(),
                    windowParams.getRight(), windowParams.getBottom());
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//隐藏StatusBar

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Values of zero or less mean unset, so they leave the theme's background and
            // animation unchanged.
            if(windowParams.getBackgroundDrawableResource()>0){
                window.setBackgroundDrawableResource(windowParams.getBackgroundDrawableResource());
            }
            if(windowParams.getAnimationStyle()>0){
                window.setWindowAnimations(windowParams.getAnimationStyle());
            }
            // Size is applied only when both width and height are positive. With a navigation bar,
            // a requested height of 1920 px and a 126 px bar give 1794 px.
            if(windowParams.getWidth()>0&&windowParams.getHeight()>0){
                layoutParams.width = windowParams.getWidth();
                // 有导航栏时从高度中减去导航栏高度
                 if (hasNavigationBar(context)) {
                     layoutParams.height = windowParams.getHeight() - getVirtualBarHeight(context);
                 } else {
                     layoutParams.height = windowParams.getHeight();
                 }
            }
            window.setAttributes(layoutParams);
            ViewGroup.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // The view is added with MATCH_PARENT params so that it fills the sized window.
            window.setContentView(layoutView, lp);
        }else{
            dialog.setContentView(layoutView);
        }

        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        // Shows the dialog only when a context is given; the dialog is returned either way.
        if(context!=null) {
            dialog.show();
        }
        return dialog;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public View getLayoutView() {
        return layoutView;
    }

    public static class Builder{
        private View layoutView; //整个显示视图
        private WindowParams windowParams;//窗体参数
        private int themeResId;//使用的主题
        /**
         * Both cancel options default to true when their setters are not called.
         */
        private boolean canceledOnTouchOutside = true;//点击外部是否可以关闭
        private boolean cancelable = true;//是否可以手动关闭

        public Builder(){
            // Defaults to the pickDialog style; setThemeResId overrides it.
            themeResId = R.style.pickDialog;
        }

        public Builder setWindowParams(WindowParams windowParams) {
            this.windowParams = windowParams;
            return this;
        }

        public Builder setLayoutView(View layoutView) {
            this.layoutView = layoutView;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setThemeResId(int themeResId) {
            this.themeResId = themeResId;
            return this;
        }

        public PickDialog builder(){
            if(this.layoutView==null){
                throw new RuntimeException("PickDialog.class: layoutView is not null");
            }
            return new PickDialog(this);
        }

    }


    /**
     * Starts from the framework's config_showNavigationBar boolean, which is false when that
     * resource is missing. The qemu.hw.mainkeys system property, read through reflection on the
     * hidden SystemProperties class, then overrides it: "1" gives false, "0" gives true, and any
     * other value or a reflection failure keeps the resource value.
     */
    public  static boolean hasNavigationBar(Context context) {

        boolean result = false;
        Resources res = context.getResources();
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId > 0) {
            result = res.getBoolean(resourceId);
        }
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                result = false;
            } else if ("0".equals(navBarOverride)) {
                result = true;
            }
        } catch (Exception e) {
        }
        return result;
    }


    /**
     * Compares the display's real height, read through reflection on getRealMetrics, with the
     * height that getHeight reports. For example, 2340 − 2214 = 126 px. Returns 0 if the
     * reflective call fails.
     */
    public static int getVirtualBarHeight(Context context){
        int vh=0;
        WindowManager windowManager=(WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display=windowManager.getDefaultDisplay();
        DisplayMetrics dm=new DisplayMetrics();
        try {
            @SuppressWarnings("rawtypes")
            Class c=Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method=c.getMethod("getRealMetrics",DisplayMetrics.class);
            method.invoke(display,dm);
            vh=dm.heightPixels-display.getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vh;
    }

}
