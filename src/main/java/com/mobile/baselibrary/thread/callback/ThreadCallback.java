package com.mobile.baselibrary.thread.callback;

/**
 * 子线程任务的执行进度回调
 */
public interface ThreadCallback {

    /** 任务出错，threadName 为任务名称 */
    void onError(String threadName, Throwable t);

    /** 任务结束，出错时也会回调 */
    void onCompleted(String threadName);

    /** 任务开始 */
    void onStart(String threadName);
}
