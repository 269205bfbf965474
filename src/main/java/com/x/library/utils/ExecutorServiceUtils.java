package com.x.library.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The one worker pool of the library's background tasks (quote recalculations, list merges):
 * callers hand it their CancellableTask runs through getInstance().getExecutorService().
 */
public class ExecutorServiceUtils {
    private static ExecutorServiceUtils instance;

    private final ExecutorService executorService = Executors.newCachedThreadPool();

    public static synchronized ExecutorServiceUtils getInstance() {
        if (instance == null) {
            instance = new ExecutorServiceUtils();
        }
        return instance;
    }

    public ExecutorService getExecutorService() {
        return executorService;
    }
}
