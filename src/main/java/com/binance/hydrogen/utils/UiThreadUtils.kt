package com.binance.hydrogen.utils

import android.os.Handler
import android.os.Looper
import android.os.MessageQueue

object UiThreadUtils {

    /**
     * Created on first use and bound to the main looper, so posts always land on the UI thread.
     */
    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    fun isOnUiThread(): Boolean {
        return Looper.getMainLooper().thread == Thread.currentThread()
    }

    /**
     *  run on the main thread
     *
     * @param runnable
     * @param delayMills when 0L or less, it runs directly if already on the main thread, otherwise it is posted; when > 0L just as `Handler.postDelayed(...)`
     */
    @JvmOverloads
    fun runOnUiThread(runnable: Runnable, delayMills: Long = 0L) {
        // Any positive delay is always posted, even when already on the main thread.
        if (delayMills > 0L) {
            mainHandler.postDelayed(runnable, delayMills)
            return
        }
        if (!isOnUiThread()) {
            mainHandler.post(runnable)
        } else {
            runnable.run()
        }
    }

    fun runOnUiThreadImmediately(runnable: Runnable) {
        if (!isOnUiThread()) {
            // Jumps ahead of already queued messages, unlike runOnUiThread.
            mainHandler.postAtFrontOfQueue(runnable)
        } else {
            runnable.run()
        }
    }

    fun runOnUiThreadIdle(idleHandler: MessageQueue.IdleHandler) {
        if (!isOnUiThread()) {
            // Looper.myQueue() is read inside the posted block, so it resolves to the main queue
            // rather than the caller's.
            mainHandler.post { Looper.myQueue().addIdleHandler(idleHandler) }
        } else {
            Looper.myQueue().addIdleHandler(idleHandler)
        }
    }

}
