/*
 * Process-wide singleton that implements the reporting interface by forwarding each call unchanged
 * to one held delegate, so callers reach the backend through a single object.
 */
package com.binance.crashlytics

object BNCCrashReport : IBinanceReport {
    /**
     * Delegate that receives every forwarded call; it starts as the Firebase-backed wrapper.
     */
    private var report: IBinanceReport = FirebaseReportWrapper()

    fun init(config: CrashReportConfig) {
    }

    override fun recordException(throwable: Throwable) = report.recordException(throwable)

    override fun log(message: String) = report.log(message)

    override fun setUserId(identifier: String) = report.setUserId(identifier)

    override fun setCustomKey(key: String, value: Any) = report.setCustomKey(key, value)

    override fun sendUnsentReports() = report.sendUnsentReports()

    override fun deleteUnsentReports() = report.deleteUnsentReports()

    override fun didCrashOnPreviousExecution() = report.didCrashOnPreviousExecution()

    override fun setCrashlyticsCollectionEnabled(enabled: Boolean) =
        report.setCrashlyticsCollectionEnabled(enabled)
}
