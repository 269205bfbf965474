/*
 * Holds a debug switch that gates printStack, so stack traces print only while debug is true.
 */
package com.misanor.apm.uiblock

internal object LogUtils {

    private const val TAG = "#apm-uiblock"

    var debug = false

    fun logD(msg: String) {
    }

    fun logE(msg: String) {
    }

    fun printStack(e: Exception) {
        if (debug) {
            e.printStackTrace()
        }
    }
}
