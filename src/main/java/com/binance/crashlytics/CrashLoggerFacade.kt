/*
 * Forwards each crash-reporting call to a Firebase-backed logger, but only while enabled is true.
 * recordException first rewrites the throwable's stack traces through StackTraceFilter.
 */
package com.binance.crashlytics

object CrashLoggerFacade : CrashLogger {
    /**
     * Starts false, so every call is dropped until something sets it; volatile makes the change
     * visible across threads.
     */
    @Volatile
    var enabled: Boolean = false

    // 在这里统一阻断应该阻断的
    private var delegate: CrashLogger = FirebaseCrashLogger()

    override fun setUserId2(identifier: String) {
        if (!enabled) return
        delegate.setUserId2(identifier)
    }

    override fun sendUnsentReports() {
        if (!enabled) return
        delegate.sendUnsentReports()
    }

    override fun recordException(throwable: Throwable) {
        if (!enabled) return
        // 如果错误信息是我们自己自定义的,就把这个显示的Stack
        StackTraceFilter.trimStackTrace(throwable)
        delegate.recordException(throwable)
    }

    override fun log(message: String) {
        if (!enabled) return
        delegate.log(message)
    }
}
