/*
 * Holds a shared debug switch, and printStack prints an exception's stack trace only while that
 * switch is true.
 */
package com.misanor.apm.pv

object LogUtils {

    private const val TAG = "#apm-pv"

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
