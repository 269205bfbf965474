/*
 * Keeps one shared fixed-size thread pool with twice the processor count, for example 8 threads on
 * 4 cores. getExecutor creates the pool on first use and again whenever the previous one has been
 * shut down.
 */
package com.app.library.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@SuppressWarnings("ALL")
public final class ThreadPoolManager {
    public ExecutorService executor;
    public static ThreadPoolManager instance;

    public ThreadPoolManager() {
    }

    public static synchronized ThreadPoolManager getInstance() {
        if (null == instance) {
            instance = new ThreadPoolManager();
        }
        return instance;
    }

    /**
     * 获取线程池执行器（线程池大小为cpu核心数的2倍）
     */
    public synchronized ExecutorService getExecutor() {
        if (null == executor || executor.isShutdown()) {
            int coreCount = Runtime.getRuntime().availableProcessors();
            // Keeps the pool at two or more threads.
            if (coreCount < 1) {
                coreCount = 1;
            }
            executor = Executors.newFixedThreadPool(coreCount * 2);
        }
        return executor;
    }
}
