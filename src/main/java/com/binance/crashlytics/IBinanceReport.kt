/*
 * Defines the crash-reporting operations the app calls, so the singleton facade can delegate to
 * any backend that implements them.
 */
package com.binance.crashlytics

interface IBinanceReport {
    fun recordException(throwable: Throwable)

    fun log(message: String)

    fun setUserId(identifier: String)

    fun setCustomKey(key: String, value: Any)

    fun sendUnsentReports()

    fun deleteUnsentReports()

    fun didCrashOnPreviousExecution(): Boolean

    fun setCrashlyticsCollectionEnabled(enabled: Boolean)
}
