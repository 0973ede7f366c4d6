/*
 * Wraps a Callable so that each call first resets the running thread with this task's name and
 * callback, then reports start, error and completion to a NormalCallback. The NormalCallback is
 * built once in the constructor from the ThreadConfigs callback, deliver and asyncCallback fields.
 * Exceptions never escape call().
 */
package com.mobile.baselibrary.thread.wrapper;

import com.mobile.baselibrary.thread.callback.NormalCallback;
import com.mobile.baselibrary.thread.callback.ThreadCallback;
import com.mobile.baselibrary.thread.config.ThreadConfigs;
import com.mobile.baselibrary.thread.utils.ThreadToolUtils;

import java.util.concurrent.Callable;

/**
 * 对Callable对象的包装
 */
public final class CallableWrapper<T> implements Callable<T> {

    private String name;
    private Callable<T> proxy;
    private ThreadCallback callback;

    public CallableWrapper(ThreadConfigs configs, Callable<T> proxy) {
        name = configs.name;
        this.proxy = proxy;
        this.callback = new NormalCallback(configs.callback, configs.deliver, configs.asyncCallback);
    }

    @Override
    public T call() {
        // Runs before onStart, so the thread is reset before any callback fires.
        ThreadToolUtils.resetThread(Thread.currentThread(), name, callback);
        if (callback != null) {
            callback.onStart(name);
        }
        try {
            // A null proxy returns null without error, and onCompleted still fires from the
            // finally block.
            return proxy == null ? null : proxy.call();
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onError(name, e);
            }
            // The failure is reported to onError and swallowed, so a null result may mean either a
            // failure or a Callable that returned null. No onSuccess is sent here.
            return null;
        } finally {
            if (callback != null) {
                callback.onCompleted(name);
            }
        }
    }

}
