/*
 * Sends one data map and reports the result through onSuccess or onError.
 */
package com.misanor.apm.report.api

interface IReportListener {

    fun onReport(dataMap: Map<String, Any?>, onSuccess: (String) -> Unit, onError: (Throwable) -> Unit)

}
