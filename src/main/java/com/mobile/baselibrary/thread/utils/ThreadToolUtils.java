package com.mobile.baselibrary.thread.utils;

import com.mobile.baselibrary.thread.callback.ThreadCallback;

/**
 * 线程工具
 */
public final class ThreadToolUtils {

    private ThreadToolUtils() {
    }

    /**
     * 复用的线程池线程在执行新任务前重置：改为任务名称，未捕获的异常交给任务的回调。
     */
    public static void resetThread(Thread thread, final String name, final ThreadCallback callback) {
        thread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                if (callback != null) {
                    callback.onError(name, e);
                }
            }
        });
        if (name != null) {
            thread.setName(name);
        }
    }
}
