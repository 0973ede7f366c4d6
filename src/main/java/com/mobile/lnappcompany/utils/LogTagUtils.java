/*
 * Writes info-level log lines under two fixed tags, one for general messages and one for network
 * traffic; String.valueOf turns a null message into the text "null".
 */
package com.mobile.lnappcompany.utils;

import android.util.Log;

/**
 * 统一的日志输出
 */
public class LogTagUtils {

    private static final String TAG = "lnapp";
    private static final String TAG_NET = "lnapp_net";

    public static void logInfo(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    /** 网络请求与返回 */
    public static void logNetWorkInfo(String msg) {
        Log.i(TAG_NET, String.valueOf(msg));
    }
}
