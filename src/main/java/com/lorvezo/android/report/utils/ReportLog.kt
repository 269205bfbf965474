/*
 * Provides debug and error message entry points whose bodies run only when Janus.DEBUG is set.
 */
package com.lorvezo.android.report.utils

import com.lorvezo.android.core.Janus

object ReportLog {

    private val TAG = "ReportLog"

    fun d(message: String) {
        if (Janus.DEBUG) {
        }
    }

    fun e(message: String, throwable: Throwable? = null) {
        if (Janus.DEBUG) {
        }
    }
}
