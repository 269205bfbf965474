/*
 * Delayed execution off the caller's thread, with cancellation by runnable instance.
 */
package com.misanor.perf.prewarm.delay

interface IDelayExecutor {
    fun cancel(runnable: Runnable)
    fun runOnWorkThread(runnable: Runnable, delayMills: Long)
}
