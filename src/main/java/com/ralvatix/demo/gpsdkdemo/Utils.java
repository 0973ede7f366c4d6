/*
 * Posts a toast to the main Looper through a Handler, so the call returns at once and the toast
 * appears only after the main-thread work already queued.
 */
package com.ralvatix.demo.gpsdkdemo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class Utils {

    /**
     * 在主线程弹出短提示，任何线程都可调用
     */
    public static void toast(final Context context, final String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
