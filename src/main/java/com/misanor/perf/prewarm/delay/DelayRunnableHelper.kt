/*
 * Schedules delayed runnables under string keys so that they can be cancelled by key. Each task is
 * wrapped so that it removes its own map entry just before it runs.
 */
package com.misanor.perf.prewarm.delay

import java.util.concurrent.ConcurrentHashMap

class DelayRunnableHelper(private val delayExecutor: IDelayExecutor) {

    private val runnableCache = ConcurrentHashMap<String, Runnable>()

    fun cancelRunnable(key: String) {
        val removeRunnable = runnableCache[key]
        removeRunnable?.let {
            delayExecutor.cancel(it)
            runnableCache.remove(key)
        }
    }


    fun clear() {
        runnableCache.entries.forEach {
            delayExecutor.cancel(it.value)
        }
        runnableCache.clear()
    }

    fun executeDelay(key: String, runnable: Runnable, delay: Long) {
        val wrapper = Runnable {
            runnableCache.remove(key)
            runnable.run()
        }
        // This overwrites any wrapper already stored under the key, so cancelRunnable and clear
        // reach only the newest one.
        runnableCache[key] = wrapper
        delayExecutor.runOnWorkThread(wrapper, delay)
    }
}
