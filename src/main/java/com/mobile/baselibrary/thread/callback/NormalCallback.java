package com.mobile.baselibrary.thread.callback;

import java.util.concurrent.Executor;

/**
 * 把任务进度和结果转发给配置的 ThreadCallback 与 AsyncCallback，
 * 并通过 deliver 切到回调线程；deliver 为空时在任务线程直接回调。
 */
public final class NormalCallback implements ThreadCallback {

    private ThreadCallback callback;
    private AsyncCallback async;
    private Executor deliver;

    public NormalCallback(ThreadCallback callback, Executor deliver, AsyncCallback async) {
        this.callback = callback;
        this.deliver = deliver;
        this.async = async;
    }

    @Override
    public void onError(final String threadName, final Throwable t) {
        onFailed(t);
        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.onError(threadName, t);
            }
        });
    }

    @Override
    public void onCompleted(final String threadName) {
        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.onCompleted(threadName);
            }
        });
    }

    @Override
    public void onStart(final String threadName) {
        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.onStart(threadName);
            }
        });
    }

    /** Callable 的结果交给 AsyncCallback */
    @SuppressWarnings("unchecked")
    public void onSuccess(final Object result) {
        if (async == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                async.onSuccess(result);
            }
        });
    }

    private void onFailed(final Throwable t) {
        if (async == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                async.onFailed(t);
            }
        });
    }

    private void post(Runnable runnable) {
        if (deliver == null) {
            runnable.run();
        } else {
            deliver.execute(runnable);
        }
    }
}
