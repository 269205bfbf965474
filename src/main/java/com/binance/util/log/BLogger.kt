package com.binance.util.log

import android.util.Log

/**
 * Log calls whose message is built by a lambda.
 */
object BLogger {
    fun d(tag: String, msg: () -> String) {
        Log.d(tag, msg())
    }

    fun e(tag: String, msg: () -> String) {
        Log.e(tag, msg())
    }
}
