/*
 * Lazily creates a single shared instance whose one-thread executor runs the submitted Runnables
 * in order; addSerialTask returns at once.
 */
package com.ralvatix.demo.gpsdkdemo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 打印线程池：串行任务按加入顺序在同一个后台线程上逐个执行（连接、发送数据不在主线程）
 */
public class ThreadPool {

    private static ThreadPool threadPool;

    private final ExecutorService serialExecutor = Executors.newSingleThreadExecutor();

    /**
     * The method is synchronized so that concurrent first calls create one instance, and therefore
     * one executor.
     */
    public static synchronized ThreadPool getInstantiation() {
        if (threadPool == null) {
            threadPool = new ThreadPool();
        }
        return threadPool;
    }

    public void addSerialTask(Runnable runnable) {
        serialExecutor.execute(runnable);
    }
}
