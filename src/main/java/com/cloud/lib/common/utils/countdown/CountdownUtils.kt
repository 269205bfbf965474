/*
 * One lazily created instance holds a Ticker per key. cancel moves a key out of tickers into
 * cancelled, recording whether it had finished, so isFinish and isCancel still answer once the
 * ticker is gone; start clears both maps for the key.
 */
package com.cloud.lib.common.utils.countdown

import java.util.concurrent.ConcurrentHashMap

/**
 * Countdowns by key, shared across screens: starting a key again replaces its countdown.
 */
class CountdownUtils private constructor() {

    private val tickers = ConcurrentHashMap<String, Ticker>()

    private val cancelled = ConcurrentHashMap<String, Boolean>()

    fun start(key: String, interval: Long, millisInFuture: Long, listener: Ticker.OnTickListener) {
        // The old ticker is cancelled first so its handler stops calling the previous listener.
        tickers.remove(key)?.cancel()
        cancelled.remove(key)
        tickers[key] = Ticker(interval, millisInFuture, listener).also { it.start() }
    }

    fun cancel(key: String) {
        // A countdown cancelled mid-run stores false, so isFinish gives false and isCancel gives
        // true.
        tickers.remove(key)?.let { it.cancel(); cancelled[key] = it.isFinish }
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
    fun isFinish(key: String): Boolean = tickers[key]?.isFinish ?: cancelled[key] ?: true

    fun isCancel(key: String): Boolean = tickers[key]?.isCancel ?: cancelled.containsKey(key)

    companion object {
        @get:JvmName("instance")
        val instance: CountdownUtils by lazy { CountdownUtils() }

        @JvmStatic
        fun getInstance(): CountdownUtils = instance
    }
}
