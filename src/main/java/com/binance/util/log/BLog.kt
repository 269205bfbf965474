package com.binance.util.log

import android.util.Log

/**
 * Log calls with an optional tag; the one-argument forms log under "BLog".
 */
object BLog {
    private const val TAG = "BLog"

    @JvmStatic
    fun d(msg: String) = d(TAG, msg)

    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun w(msg: String) {
        Log.w(TAG, msg)
    }

    @JvmStatic
    fun e(msg: String) = e(TAG, msg)

    @JvmStatic
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    @JvmStatic
    fun printStackTrance(e: Throwable) {
        Log.e(TAG, Log.getStackTraceString(e))
    }
}
