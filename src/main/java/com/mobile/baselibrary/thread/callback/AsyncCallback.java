package com.mobile.baselibrary.thread.callback;

/**
 * 异步任务的结果回调
 */
public interface AsyncCallback<T> {

    void onSuccess(T t);

    void onFailed(Throwable t);
}
