package com.misanor.apm.report.janus

/**
 * Holds one process-wide debug flag. When it is set, passed exceptions are rethrown or have their
 * stack trace printed; otherwise they are ignored.
 */
internal object LogUtils {
    private const val TAG = "#apm-report-janus"

    var debug = false
    fun logD(msg: String) {
    }

    fun logE(msg: String) {
    }

    fun throwExceptionInDebug(ex: Exception){
        if (debug){
            throw ex
        }
    }

    fun printStack(ex: Exception){
        if (debug) {
            ex.printStackTrace()
        }
    }

}
