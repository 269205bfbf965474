/*
 * Debug-gated helpers: only while debug is true does createAndThrowExceptionInDebug throw an
 * Exception with the message and printStack print the trace.
 */
package com.misanor.apm.coldstart

object LogUtils {
    private const val TAG = "#apm-coldstart"
    var debug = false

    @Throws(Exception::class)
    fun createAndThrowExceptionInDebug(msg: String) {
        if (debug) {
            throw Exception(msg)
        }
    }

    fun printStack(e: Exception) {
        if (debug) {
            e.printStackTrace()
        }
    }

    fun logE(msg: String) {
    }

    fun logD(msg: String) {
    }
}
