/*
 * Gates debug-only error handling on the mutable debug flag: while it is false,
 * createAndThrowExceptionInDebug and printStack return without throwing or printing.
 */
package com.misanor.apm.report.polaris

object LogUtils {
    private const val TAG = "#apm-report"

    var debug = false

    fun createAndThrowExceptionInDebug(msg: String) {
        if (!debug) return
        throw Exception(msg)
    }

    fun logD(msg: String) {
    }

    fun logE(msg: String) {
    }

    fun printStack(e: Exception) {
        if (!debug) return
        e.printStackTrace()
    }
}
