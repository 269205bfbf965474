/*
 * Runs each runnable on the supplied executor after a delay that is timed on one HandlerThread,
 * which starts on first use. Cancelling drops only the messages that are still pending.
 */
package com.misanor.perf.prewarm.delay

import android.os.Handler
import android.os.HandlerThread
import java.util.concurrent.Executor

class DelayExecutor(
    executor: Executor, logger: (msg: String) -> Unit = {}
) : IDelayExecutor {
    private val handleThread = lazy(LazyThreadSafetyMode.NONE) {
        HandlerThread(DelayExecutor::class.java.simpleName).apply { start() }
    }
    private val handler = lazy(LazyThreadSafetyMode.NONE) {
        Handler(handleThread.value.looper) { message ->
            val runnable = message.obj as Runnable
            // The HandlerThread only times the delay. The runnable itself runs on the executor's
            // thread, so a slow task never holds up later messages.
            executor.execute {
                logger("run on work remove thread: ${Thread.currentThread().name}")
                runnable.run()
            }
            true
        }
    }

    override fun cancel(runnable: Runnable) {
        // Handler matches what 0 and the object by identity, so only messages that hold this exact
        // instance are removed. A runnable already handed to the executor still runs.
        handler.value.removeMessages(0, runnable)
    }

    override fun runOnWorkThread(runnable: Runnable, delayMills: Long) {
        handler.value.sendMessageDelayed(handler.value.obtainMessage(0, runnable), delayMills)
    }
}
