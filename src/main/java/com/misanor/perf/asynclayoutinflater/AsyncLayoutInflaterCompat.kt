/*
 * Pairs a context with the base inflater it uses and submits inflation as an AsyncInflateTask that
 * carries a submit timestamp. Where the task runs depends on two inputs. With no executor, it runs
 * on the calling thread. With useSameWorkerThread set and a call from a non-UI thread, it also
 * runs inline there. Every other case goes to the executor. The instance method only forwards its
 * fields to the companion version.
 */
package com.misanor.perf.asynclayoutinflater

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup

import com.misanor.perf.asynclayoutinflater.AsyncInflateTask.InflateTaskState
import com.misanor.perf.asynclayoutinflater.AsyncLayoutInflaterManager.OnInflateFinishedListener

import java.util.concurrent.Executor

internal class AsyncLayoutInflaterCompat(val context: Context, val baseInflater: LayoutInflater) {
    companion object {
        fun inflate(
            context: Context, baseInflater: LayoutInflater,
            layoutId: Int, parent: ViewGroup?, state: InflateTaskState,
            executor: Executor?,
            /**
             * 是否强制与异步提交在同一个线程中运行。
             */
            useSameWorkerThread: Boolean = false,
            listener: OnInflateFinishedListener
        ) {
            // uptimeMillis is a monotonic clock that excludes deep sleep, so it is not changed by
            // wall-clock adjustments.
            val startSubmitTime = SystemClock.uptimeMillis()
            val asyncInflateTask = AsyncInflateTask(
                context,
                baseInflater,
                layoutId,
                parent,
                startSubmitTime,
                state,
                listener
            )
            if (executor != null) {
                // On the UI thread, useSameWorkerThread is ignored and the task still goes to the
                // executor.
                if (!useSameWorkerThread || UiThreadUtils.isOnUiThread()) {
                    executor.execute(asyncInflateTask)
                } else {
                    //在当前线程运行
                    asyncInflateTask.run()
                }
            } else {
                asyncInflateTask.run()
            }
        }
    }

    private val TAG = "AycLayoutInflaterCompat"


    fun inflate(
        layoutId: Int, parent: ViewGroup?, executor: Executor?,
        /**
         * 是否强制与异步提交在同一个线程中运行。
         */
        useSameWorkerThread: Boolean = false,
        state: InflateTaskState, listener: OnInflateFinishedListener
    ) {
        Companion.inflate(
            context,
            baseInflater,
            layoutId,
            parent,
            state,
            executor,
            useSameWorkerThread,
            listener
        )
    }

}
