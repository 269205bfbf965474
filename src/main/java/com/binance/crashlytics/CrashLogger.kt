package com.binance.crashlytics

/**

 * 直接使用Facade 的实现参考 [CrashLoggerFacade]
 * 会把崩溃信息上报到FB
 *
 * @see CrashLoggerFacade
 */
interface CrashLogger {
    /**
     * Forwards a user identifier to be attached to later crash reports.
     */
    fun setUserId2(identifier: String)
    fun sendUnsentReports()
    fun recordException(throwable: Throwable)
    fun log(message: String)
}
