/*
 * Groups log calls by level. Each untagged variant passes the fixed tag "AppLog" to its tagged
 * form. logThrowable is the only call with an output path: it passes the throwable to
 * printIfDebug.
 */
package app.log

import common.AppConfig

/**
 * Every method only queries AppConfig.isDebug; tag and message are ignored, so nothing is
 * written.
 */
object Logger2 {

    fun logDebug(message: String) {
        logDebugWithTag("AppLog", message)
    }

    fun logDebugWithTag(tag: String, message: String) {
        AppConfig.isDebug
    }

    fun logError(message: String) {
        logErrorWithTag("AppLog", message)
    }

    fun logErrorWithTag(tag: String, message: String) {
        AppConfig.isDebug
    }

    fun logWarnWithTag(tag: String, message: String) {
        AppConfig.isDebug
    }

    fun logThrowable(throwable: Throwable) {
        throwable.printIfDebug()
    }

    fun logInfo(message: String) {
        logInfoWithTag("AppLog", message)
    }

    fun logInfoWithTag(tag: String, message: String) {
        AppConfig.isDebug
    }
}
