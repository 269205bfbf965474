package com.misanor.startup.executor

import java.util.concurrent.Executor
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * thread executor
 */
internal object InitializerThreadExecutor : Executor {

    private var realExecutor: Executor? = null

    fun setRealExecutor(executor: Executor?) {
        realExecutor = executor
    }

    /**
     * Creates the default pool lazily on first use; this check is not synchronized.
     */
    fun getRealExecutor(): Executor? {
        if (realExecutor == null) {
            realExecutor = getStartupExecutor()
        }
        return realExecutor
    }

    private fun getStartupExecutor(): Executor {
        val threadNumber = AtomicInteger(1)
        // No core threads and a SynchronousQueue, so each task gets an idle thread or a new one;
        // idle threads end after 10 seconds.
        return ThreadPoolExecutor(
            0, Integer.MAX_VALUE,
            10L, TimeUnit.SECONDS,
            SynchronousQueue()
        ) {
            // The pool hands its worker, not the submitted task, to this factory, so a task's name
            // shows only where a NamedRunnable comes in; thread stacks are 512 KB.
            Thread(Thread.currentThread().threadGroup, it, "startup-${(it as? NamedRunnable)?.taskName ?: "worker"}-${threadNumber.getAndIncrement()}", 512 * 1024L).apply {
                isDaemon = false
                priority = Thread.MAX_PRIORITY
            }
        }
    }

    override fun execute(command: Runnable) {
        getRealExecutor()?.execute(command)
    }

    var threadPriorityEnable = false

}
