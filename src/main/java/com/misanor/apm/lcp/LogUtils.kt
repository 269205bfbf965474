/*
 * Gates debug-only behaviour on the mutable debug flag. The log helpers run their message lambdas
 * only while debug is true. Validation failures become exceptions only in debug mode, and stack
 * traces are printed only then.
 */
package com.misanor.apm.lcp

internal object LogUtils {
    private const val LOG_TAG_PREFIX = "#apm-lcp"

    var debug = false

    private fun getRealTag(tag: String): String {
        return "$LOG_TAG_PREFIX$tag"
    }

    @Throws(Exception::class)
    fun createAndThrowExceptionInDebug(msg: String) {
        // Outside debug mode this returns normally, so callers must handle the failure themselves,
        // as the PageLcpMonitorExt checks do by returning false afterwards.
        if(debug) throw Exception(msg)
    }

    // The tag and message are built in debug mode but not written to any output.
    fun d(tag: String = "", msg: () -> String) {
        if(debug) {
            getRealTag(tag)
            msg()
        }
    }

    fun e(tag: String = "", msg: () -> String) {
        if(debug) {
            getRealTag(tag)
            msg()
        }
    }

    fun i(tag: String = "", msg: () -> String) {
        if(debug) {
            getRealTag(tag)
            msg()
        }
    }

    fun v(tag: String = "", msg: () -> String) {
        if(debug) {
            getRealTag(tag)
            msg()
        }
    }

    fun w(tag: String = "", msg: () -> String) {
        if(debug) {
            getRealTag(tag)
            msg()
        }
    }

    fun printStackTrance(throwable: Throwable) {
        if(debug) throwable.printStackTrace()
    }
}
