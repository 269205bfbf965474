/*
 * Queues exceptions and hands each one to the configured reportException callback, clearing the
 * queue after every pass.
 */
package com.finance.happywss.utils

internal object ReportExceptionUtil {
    private val exceptionList = ArrayList<Exception>()

    fun report(e: Exception) {
        synchronized(exceptionList) {
            exceptionList.add(e)
            // Runs while the lock is held; tryToUpload locks the same list again, which the
            // reentrant monitor allows.
            tryToUpload()
        }
    }

    fun tryToUpload() {
        val config = try {
            Utils.wssConfigService.getWssConfig()
        } catch (e: Exception) {
            e.printStackTrace()
            // If the config cannot be obtained, the queued exceptions stay for the next report.
            return
        }
        synchronized(exceptionList) {
            exceptionList.forEach {
                config.reportException?.invoke(it)
            }
            exceptionList.clear()
        }
    }
}
