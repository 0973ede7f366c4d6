package com.mobile.baselibrary.thread.config;

import com.mobile.baselibrary.thread.callback.AsyncCallback;
import com.mobile.baselibrary.thread.callback.ThreadCallback;

import java.util.concurrent.Executor;

/**
 * 创建异步线程所需的配置参数
 */
public final class ThreadConfigs {
    /** 子线程任务的名称 */
    public String name;
    /** 任务的执行进度回调 */
    public ThreadCallback callback;
    /** 回调结果发送的线程 */
    public Executor deliver;
    /** 回调结果时的延迟时长 */
    public long delay;
    /** 异步接口调用的回调 */
    public AsyncCallback asyncCallback;
}
