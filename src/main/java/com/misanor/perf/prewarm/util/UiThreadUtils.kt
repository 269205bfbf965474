package com.misanor.perf.prewarm.util

import android.os.Handler
import android.os.Looper

object UiThreadUtils {

    private fun isOnUiThread(): Boolean {
        return Looper.getMainLooper().thread === Thread.currentThread()
    }

    private val mainHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Runs the specified action on the UI thread. If the current thread is the UI
     * thread, then the action is executed immediately. If the current thread is
     * not the UI thread, the action is posted to the event queue of the UI thread.
     * A positive delay always posts the action with that delay.
     *
     * @param runnable The action to run on the UI thread.
     * @param delayMills The delay in milliseconds before the action runs.
     */
    @JvmOverloads
    fun runOnUiThread(runnable: Runnable, delayMills: Long = 0L) {
        // Any positive delay is posted even when already on the main thread, so it never runs
        // inline; zero or negative delays fall through.
        if (delayMills > 0) {
            mainHandler.postDelayed(runnable, delayMills)
            return
        }

        // Off the main thread the action is queued; on it, the action runs synchronously before
        // this call returns.
        if (!isOnUiThread()) {
            mainHandler.post(runnable)
        } else {
            runnable.run()
        }
    }

}
