/*
 * Inflates one layout off the main thread and reports the result through a shared state object,
 * the stats manager and a callback. During inflation, the worker thread's looper thread-local is
 * pointed at the main looper by reflection, so code that reads Looper.myLooper() while inflating
 * sees the main looper. Afterwards the thread's own looper is put back. Then the state becomes
 * success or failure, the listener runs, and only then are waiters released.
 */
package com.misanor.perf.asynclayoutinflater

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

internal class AsyncInflateTask(
    val context: Context,
    val baseInflater: LayoutInflater,
    val layoutId: Int,
    val parent: ViewGroup?,
    val submitTime: Long,
    val inflateState: InflateTaskState,
    val listener: AsyncLayoutInflaterManager.OnInflateFinishedListener,
) : Runnable {

    companion object {
        private const val TAG = "AsyncInflateTask"

        private val logger: (tag: String, msg: String) -> Unit = { tag, msg ->
            LogUtils.log(tag, msg)
        }

        /**
         * 耗时阈值，如果inflate实际时间没有超过这个，就不应该开异步
         */
        private const val COST_TIME_LIMIT = 10L

        private fun getResourceName(resId: Int, context: Context): String {
            return AsyncLayoutInflaterManager.getResourceName(resId, context)
        }

        /**
         * 把自己的Looper替换到主线程Looper
         */
        private fun replaceToMainLooper() {
            // Reads Looper's static sThreadLocal field by reflection and stores the main looper in
            // it for the current thread. If the field cannot be found or accessed, the exception
            // is swallowed, a log line is written, and the thread keeps its own looper.
            try {
                val field = Looper::class.java.getDeclaredField("sThreadLocal")
                field.isAccessible = true
                val curThreadLocal = field.get(Looper.myLooper())
                if (curThreadLocal is ThreadLocal<*>) {
                    (curThreadLocal as ThreadLocal<Any>).set(Looper.getMainLooper())
                }
            } catch (e: Exception) {
                logger(TAG, "replaceToMainLooper failed")
            }
        }

        /**
         * 恢复成原来的Looper
         */
        private fun restoreToOriginLooper(looper: Looper?) {
            try {
                val field = Looper::class.java.getDeclaredField("sThreadLocal")
                field.isAccessible = true
                val curThreadLocal = field.get(Looper.myLooper())
                if (curThreadLocal is ThreadLocal<*>) {
                    (curThreadLocal as ThreadLocal<Any?>).set(looper)
                }
            } catch (e: Exception) {
                logger(TAG, "restoreToOriginLooper failed")
            }
        }
    }

    override fun run() {
        inflateState.state = InflateTaskState.State.LOADING
        val uptimeMillis = SystemClock.uptimeMillis()
        // Time spent queued before running. With submitTime 1000 and uptime 1040 at start,
        // waitTime is 40 ms, so submitTime has to come from SystemClock.uptimeMillis as well.
        val waitTime = uptimeMillis - submitTime

        val looper = Looper.myLooper()

        // 把looper切换到主线程，这样当成主线程去进行inflate
        replaceToMainLooper()
        var view: View? = null
        var err = ""
        try {
            val resourceName = getResourceName(layoutId, context)

            val startTime = System.currentTimeMillis()
            view = baseInflater.inflate(layoutId, parent, false)
            val costTime = System.currentTimeMillis() - startTime
            // An inflate of 10 ms or less only logs a hint. The view is still used, so a 6 ms
            // inflate logs the hint and then records success.
            if (costTime <= COST_TIME_LIMIT) {
                logger(
                    TAG,
                    "you shouldn't async inflate the xml name {$resourceName}, because the inflate just cost $costTime ms, no need to async inflate"
                )
            }
            if (view != null) {
                AsyncInflaterStatsManager.onInflateSuccess(layoutId,costTime,waitTime)
            }
            logger(
                TAG,
                "$baseInflater load xml name {$resourceName} actual cost: $costTime ms, waitTime cost: $waitTime ms"
            )
        } catch (e: Exception) {
            err = "Failed to inflate resource:{" + getResourceName(
                layoutId,
                context
            ) + "} in the background! Retrying on the UI thread," + e.message
            logger(TAG, err)
            AsyncInflaterStatsManager.onInflateFailed(layoutId,err)
        }
        // Runs after both the success path and the caught-failure path, using the looper captured
        // before the swap. That captured value may be null if the thread had no looper.
        restoreToOriginLooper(looper)
        if (view != null) {
            inflateState.state = InflateTaskState.State.INFLATE_SUCCESS
        } else {
            inflateState.state = InflateTaskState.State.INFLATE_FAILED
            inflateState.msg = err
        }

        // On failure the listener gets a null view and a non-empty err; on success it gets the
        // view and an empty err. completed() is called after the listener, so waitFor returns true
        // only once the listener has returned.
        listener.onInflateFinished(view, layoutId,parent,err)
        inflateState.completed()
    }

    class InflateTaskState(
        @Volatile var state: State = State.PENDING,
        var msg: String? = null
    ) {
        enum class State {
            PENDING,
            LOADING,
            INFLATE_SUCCESS,
            INFLATE_FAILED
        }

        /**
         * lazy uses synchronized initialization by default, so a single latch exists even if
         * completed and waitFor race on first access.
         */
        private val countDownLatch by lazy {
            CountDownLatch(1)
        }

        fun completed() {
            countDownLatch.countDown()
        }

        /**
         * Blocks for up to timeout milliseconds. Returns true if completed() has already run or
         * runs in time, and false on timeout.
         */
        fun waitFor(timeout:Long):Boolean{
            return countDownLatch.await(timeout, TimeUnit.MILLISECONDS)
        }
    }
}
