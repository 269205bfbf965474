package com.cloud.lib.common.utils.countdown

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * One countdown on the main thread: every [interval] ms until [millisInFuture] have passed it tells
 * the listener how many intervals are left; the last call has isFinish true and 0 left.
 */
class Ticker(
    private val interval: Long,
    private val millisInFuture: Long,
    private val listener: OnTickListener,
) {
    fun interface OnTickListener {
        fun onTick(leftCount: Int, interval: Long, isFinish: Boolean)
    }

    private val handler = Handler(Looper.getMainLooper())
    private var endAt = 0L
    private var pausedLeft = -1L

    var isFinish = false
        private set

    var isCancel = false
        private set

    private val tick = object : Runnable {
        override fun run() {
            if (isCancel) return
            val left = endAt - SystemClock.elapsedRealtime()
            if (left <= 0) {
                isFinish = true
                listener.onTick(0, interval, true)
            } else {
                listener.onTick(((left + interval - 1) / interval).toInt(), interval, false)
                handler.postDelayed(this, minOf(interval, left))
            }
        }
    }

    fun start() {
        endAt = SystemClock.elapsedRealtime() + millisInFuture
        handler.post(tick)
    }

    fun cancel() {
        isCancel = true
        handler.removeCallbacks(tick)
    }

    /** Stops the ticks, keeping the time left for [resume]. */
    fun pause() {
        if (isFinish || isCancel || pausedLeft >= 0) return
        pausedLeft = maxOf(0L, endAt - SystemClock.elapsedRealtime())
        handler.removeCallbacks(tick)
    }

    /** Goes on with the time that was left when paused. */
    fun resume() {
        if (pausedLeft < 0 || isCancel) return
        endAt = SystemClock.elapsedRealtime() + pausedLeft
        pausedLeft = -1L
        handler.post(tick)
    }
}
