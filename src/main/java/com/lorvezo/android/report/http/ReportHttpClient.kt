/*
 * Forwards every HttpClient member to Janus.httpClient except host(), which returns the host set
 * through setReportHost and otherwise Janus's own host.
 */
package com.lorvezo.android.report.http

import com.lorvezo.android.core.Janus
import com.lorvezo.android.core.http.client.HttpClient
import com.lorvezo.android.report.JanusReport

internal object ReportHttpClient : HttpClient by Janus.httpClient {

    override fun host(): String {
        return JanusReport.mReportHost ?: Janus.httpClient.host()
    }
}
