/*
 * Runs a Runnable or a Callable, set through the fluent setters before run(), and reports each
 * stage to a NormalCallback built from ThreadConfigs.
 */
package com.mobile.baselibrary.thread.wrapper;

import com.mobile.baselibrary.thread.callback.NormalCallback;
import com.mobile.baselibrary.thread.config.ThreadConfigs;
import com.mobile.baselibrary.thread.utils.ThreadToolUtils;

import java.util.concurrent.Callable;

public final class RunnableWrapper implements Runnable {

    private String name;
    private Runnable runnable;
    private NormalCallback normal;
    private Callable callable;

    public RunnableWrapper(ThreadConfigs configs) {
        this.name = configs.name;
        this.normal = new NormalCallback(configs.callback, configs.deliver, configs.asyncCallback);
    }

    public RunnableWrapper setRunnable(Runnable runnable) {
        this.runnable = runnable;
        return this;
    }

    public RunnableWrapper setCallable(Callable callable) {
        this.callable = callable;
        return this;
    }

    @Override
    public void run() {
        ThreadToolUtils.resetThread(Thread.currentThread(), name, normal);
        normal.onStart(name);
        // Runnable 优先，其次才执行 Callable 并回调结果
        if (runnable != null) {
            try {
                runnable.run();
            } catch (RuntimeException e) {
                normal.onError(name, e);
            }
        } else if (callable != null) {
            try {
                Object result = callable.call();
                // onSuccess is sent only on the Callable path; a Runnable never reports one.
                normal.onSuccess(result);
            } catch (Exception e) {
                normal.onError(name, e);
            }
        }
        // Also reached when neither task is set, giving onStart then onCompleted with no work.
        normal.onCompleted(name);
    }
}
