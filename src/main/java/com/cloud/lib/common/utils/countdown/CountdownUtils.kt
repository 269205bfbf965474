package com.cloud.lib.common.utils.countdown

import java.util.concurrent.ConcurrentHashMap

/**
 * Countdowns by key, shared across screens: starting a key again replaces its countdown.
 */
class CountdownUtils private constructor() {

    private val tickers = ConcurrentHashMap<String, Ticker>()

    fun start(key: String, interval: Long, millisInFuture: Long, listener: Ticker.OnTickListener) {
        tickers.remove(key)?.cancel()
        tickers[key] = Ticker(interval, millisInFuture, listener).also { it.start() }
    }

    fun cancel(key: String) {
        tickers[key]?.cancel()
    }

    fun pause(key: String) {
        tickers[key]?.pause()
    }

    fun resume(key: String) {
        tickers[key]?.resume()
    }

    /**
     * A key that was never started counts as finished.
     */
    fun isFinish(key: String): Boolean = tickers[key]?.isFinish ?: true

    fun isCancel(key: String): Boolean = tickers[key]?.isCancel ?: false

    companion object {
        @get:JvmName("instance")
        val instance: CountdownUtils by lazy { CountdownUtils() }

        @JvmStatic
        fun getInstance(): CountdownUtils = instance
    }
}
