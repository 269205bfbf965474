/*
 * Holds a report backend chosen through a builder, which always supplies the Firebase wrapper.
 */
package com.binance.crashlytics

class CrashReportConfig(builder: Builder) {
    val report = builder.report

    class Builder {
        val report: IBinanceReport = FirebaseReportWrapper()
        fun build() = CrashReportConfig(this)
    }
}
