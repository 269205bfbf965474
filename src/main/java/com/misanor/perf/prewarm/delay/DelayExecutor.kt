package com.misanor.perf.prewarm.delay

import android.os.Handler
import android.os.HandlerThread
import java.util.concurrent.Executor

class DelayExecutor(
    executor: Executor, logger: (msg: String) -> Unit = {}
) : IDelayExecutor {
    // The thread is created and started only on first use, so an executor that never posts
    // anything starts no thread.
    private val handleThread = lazy(LazyThreadSafetyMode.NONE) {
        HandlerThread(DelayExecutor::class.java.simpleName).apply { start() }
    }
    private val handler = lazy(LazyThreadSafetyMode.NONE) {
        Handler(handleThread.value.looper) { message ->
            executor.execute {
                logger("run on work remove thread: ${Thread.currentThread().name}")
                val runnable = message.obj as Runnable
                runnable.run()
            }
            true
        }
    }

    override fun cancel(runnable: Runnable) {
        // Removal matches by instance, so only the exact Runnable passed to runOnWorkThread is
        // removed.
        handler.value.removeCallbacks(runnable)
    }

    override fun runOnWorkThread(runnable: Runnable, delayMills: Long) {
        // A delay of 0 or less posts for the next turn of this looper and does not run the
        // runnable inline.
        handler.value.postDelayed(runnable, delayMills)
    }
}
