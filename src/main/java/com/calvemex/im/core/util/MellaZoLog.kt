/*
 * Gates Android log output on either a force flag or the config's debug mode plus a minimum level,
 * and tags each line with the configured tag. The levels use Android's priority numbers: v needs
 * logLevel at most 2, d at most 3, i 4, w 5 and e 6. The stack-trace printers check only debug
 * mode, not the force flag or the level.
 */
package com.calvemex.im.core.util

import android.util.Log

object MellaZoLog {

    /**
     * Starts true, so every level prints until forceLog(false) hands control to the config.
     */
    private var forceLog: Boolean = true
    private val mellaZoConfig by lazy {
        Utils.getMellaZoConfigService().mellaZoConfig
    }

    fun forceLog(forceLog: Boolean) {
        this.forceLog = forceLog
    }

    fun v(msg: String? = "", operationID: String? = "") {
        // With forceLog off, debugMode on and logLevel 4, v and d print nothing while i, w and e
        // print; v also leaves operationID out of its line.
        if ((forceLog || (mellaZoConfig.debugMode && mellaZoConfig.logLevel <= 2))) {
            Log.v(mellaZoConfig.tag, msg ?: "")
        }
    }

    fun e(msg: String? = "", operationID: String? = "") {
        if ((forceLog || (mellaZoConfig.debugMode && mellaZoConfig.logLevel <= 6))) {
            Log.e(mellaZoConfig.tag, "[OperationID]: $operationID [Message]: ${msg ?: ""}")
        }
    }

    fun w(msg: String? = "", operationID: String? = "") {
        if ((forceLog || (mellaZoConfig.debugMode && mellaZoConfig.logLevel <= 5))) {
            Log.w(mellaZoConfig.tag, "[OperationID]: $operationID [Message]: ${msg ?: ""}")
        }
    }

    fun i(msg: String? = "", operationID: String? = "") {
        if ((forceLog || (mellaZoConfig.debugMode && mellaZoConfig.logLevel <= 4))) {
            Log.i(mellaZoConfig.tag, "[OperationID]: $operationID [Message]: ${msg ?: ""}")
        }
    }

    fun d(msg: String? = "", operationID: String? = "") {
        if ((forceLog || (mellaZoConfig.debugMode && mellaZoConfig.logLevel <= 3))) {
            Log.d(mellaZoConfig.tag, "[OperationID]: $operationID [Message]: ${msg ?: ""}")
        }
    }

    fun printErrStackTrace(tr: Throwable?, msg: String? = "") {
        if (mellaZoConfig.debugMode) {
            val builder = (msg ?: "") + "  " + Log.getStackTraceString(tr).toString()
            Log.e(mellaZoConfig.tag, builder)
        }
    }

    fun printErrStackTrace(tag: String?, tr: Throwable?, msg: String? = "") {
        if (mellaZoConfig.debugMode) {
            Log.e(tag, (msg ?: "") + "  " + Log.getStackTraceString(tr).toString())
        }
    }
}

// Written from their callers (WsConn): log the line and hand it to the config's uploadLog.
fun logDAndUpload(msg: String?) {
    // The upload runs whether or not the local log line was printed.
    MellaZoLog.d(msg)
    MellaZoNetLog.uploadLog(msg)
}

fun logEAndUpload(msg: String?) {
    MellaZoLog.e(msg)
    MellaZoNetLog.uploadLog(msg)
}
