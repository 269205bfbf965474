/*
 * Central log switch: logE and logD discard their messages, and printStack prints only when debug
 * is true.
 */
package com.misanor.apm.polaris

object LogUtils {

    private const val TAG = "#apm-polaris"

    var debug = false

    fun printStack(e: Exception) {
        if (debug) {
            e.printStackTrace()
        }
    }

    fun logE(msg: String) {
        // Logging is disabled.
    }

    fun logD(msg: String) {
        // Logging is disabled.
    }

}
