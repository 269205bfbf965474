package com.cloud.lib.common.utils

import android.util.Log

/**
 * The app's log: writes to logcat while [isDebug] is on (AppProfile sets it at start).
 */
object LogUtils {

    private const val TAG = "CloudApp"

    @JvmStatic
    var isDebug: Boolean = true

    @JvmStatic
    fun d(msg: String?) = d(TAG, msg)

    @JvmStatic
    fun d(tag: String, msg: String?) {
        if (isDebug) Log.d(tag, msg ?: "null")
    }

    @JvmStatic
    fun i(tag: String, msg: String?) {
        if (isDebug) Log.i(tag, msg ?: "null")
    }

    @JvmStatic
    fun e(msg: String?) = e(TAG, msg)

    @JvmStatic
    fun e(tag: String, msg: String?) {
        if (isDebug) Log.e(tag, msg ?: "null")
    }

    @JvmStatic
    fun e(tag: String, msg: String?, detail: String?) {
        if (isDebug) Log.e(tag, "$msg: $detail")
    }
}
