/*
 * Inflates a layout resource either on a supplied executor or on the calling thread, then passes
 * the resulting view, or null, to a listener. inflate picks the thread; inflateLayout first uses
 * reflection to make this thread's Looper lookup return the main looper, then inflates through a
 * lazily created LayoutInflater, logs the timing, and always calls the listener.
 */
package com.binance.base.preload

import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.binance.hybrid.videochat.util.ThreadUtil
import com.binance.util.ContextUtil
import com.binance.util.log.BLog
import com.binance.util.log.BLogger
import java.util.concurrent.Executor

/**
 * Inflate a resource id based on a given context.
 *
 * Based on AsyncLayoutInflater,It would create a view outside UI thread when we call inflate method
 *
 * @param context      The parent container's Context.
 */
class AsyncLayoutInflaterCompat(context: Context) {

    val TAG = "AsyncLayoutInflaterCompat"

    /**
     * Threshold in milliseconds for the measured inflate time; at or below it an error log is
     * written.
     */
    private val COST_TIME_LIMIT = 10

    // [avoid error] Get inflater fail
    val baseInflater: LayoutInflater? by lazy {
        try {
            // If this throws, baseInflater stays null, and inflateLayout then skips inflation and
            // reports a null view.
            LayoutInflater.from(context)
        } catch (e: Exception) {
            BLogger.e(TAG) { "baseInflater, LayoutInflater.from(context) error:${e.message}" }
            null
        }
    }

    fun inflate(
        layoutId: Int,
        parent: ViewGroup?,
        executor: Executor?,
        useSameWorkerThread: Boolean = false,
        listener: AsyncLayoutInflaterManager.OnInflateFinishedListener
    ) {
        val inflaterRunnable = Runnable { inflateLayout(layoutId, parent, listener) }
        // The executor is used when one is given and either useSameWorkerThread is false or the
        // caller is the main thread; with useSameWorkerThread true on a worker thread, the work
        // runs inline on that thread.
        if (executor != null && (!useSameWorkerThread || ThreadUtil.isMainThread())) {
            executor.execute(inflaterRunnable)
        } else {
            inflaterRunnable.run()
        }
    }

    private fun inflateLayout(
        resId: Int,
        parent: ViewGroup?,
        listener: AsyncLayoutInflaterManager.OnInflateFinishedListener
    ) {
        // Runs before inflation so that Looper.myLooper() on this thread returns the main looper
        // while the views are built.
        replaceToMainLooper()
        var view: View? = null
        try {
            if (baseInflater != null) {
                val startTime = System.currentTimeMillis()
                view = baseInflater?.inflate(resId, parent, false)
                val costTime = System.currentTimeMillis() - startTime
                // For example, a 7 ms inflate logs this error, while a 15 ms one only gets the
                // debug line.
                if (costTime <= COST_TIME_LIMIT) {
                    BLogger.e(TAG) { "you shouldn't async inflate the xml name {${ContextUtil.getApplication().resources.getResourceName(resId)}}" }
                }
                BLogger.d(TAG) { "load xml name {${ContextUtil.getApplication().resources.getResourceName(resId)}} actual cost: $costTime" }
            }
        } catch (ex: Exception) {
            BLogger.e(TAG) { "Failed to inflate resource:{${ContextUtil.getApplication().resources.getResourceName(resId)}} in the background! Retrying on the UI thread,${ex.message}" }
        }
        // Reached on success and on failure alike, so view may be null here.
        listener.onInflateFinished(view, resId, parent)
    }

    /**
     * Makes the current thread's Looper thread-local point at the main looper.
     */
    private fun replaceToMainLooper() {
        try {
            val sThreadLocalField = Looper::class.java.getDeclaredField("sThreadLocal")
            sThreadLocalField.isAccessible = true
            // sThreadLocal is static, so the object passed to get is ignored.
            val threadLocalObj = sThreadLocalField.get(Looper.myLooper())
            if (threadLocalObj is ThreadLocal<*>) {
                val threadLocal = threadLocalObj as ThreadLocal<Looper>
                threadLocal.set(Looper.getMainLooper())
            }
        } catch (ignored: Exception) {
            // A failure is only logged; inflation still proceeds with this thread's own Looper
            // state.
            BLog.e(TAG, "replaceToMainLooper failed")
        }

    }
}
