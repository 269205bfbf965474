/*
 * Debug-gated helpers: with debug set, printStack prints traces and throwExceptionInDebug
 * rethrows; otherwise both do nothing.
 */
package com.misanor.apm.report.api

internal object LogUtils {

    var debug = false
    private const val TAG = "#apm-report"

    fun printStack(e: Exception) {
        if (debug) {
            e.printStackTrace()
        }
    }

    fun throwExceptionInDebug(e: Exception) {
        if (debug) {
            throw e
        }
    }

    fun logD(msg: String) {
    }

    fun logE(msg: String) {
    }

}
