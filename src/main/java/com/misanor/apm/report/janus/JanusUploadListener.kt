/*
 * Takes the list stored under "apm-list-key" and sends each item through JanusReport.reportEvent
 * with the config's type and bizName. JSONObject and map items get the reporter's global
 * properties plus the common parameters. Items of any other type are dropped. A missing or
 * non-list entry sends nothing.
 */
package com.misanor.apm.report.janus

import com.misanor.apm.report.api.CommonParamUtils
import com.misanor.apm.report.api.IReportListener
import com.misanor.apm.report.api.append
import com.lorvezo.android.report.JanusReport
import org.json.JSONObject

internal class JanusUploadListener(
    private val reporter: JanusEventReporter
) : IReportListener {
    override fun onReport(
        dataMap: Map<String, Any?>,
        onSuccess: (String) -> Unit,
        onError: (ex: Throwable) -> Unit
    ) {
        // This overwrites the shared LogUtils flag on every call, so the last reporter to report
        // decides it.
        LogUtils.debug = reporter.config.debug
        val dataList = dataMap["apm-list-key"]
        if (dataList is List<*>) {
            for (data in dataList) {
                val nonNullData = when (data) {
                    is JSONObject -> {
                        // append runs on the incoming object, then a new JSONObject is parsed from
                        // its string form for the later steps.
                        data.append(reporter.globalProperties)
                        JSONObject(data.toString())
                    }
                    is MutableMap<*, *> -> {
                        (data as? MutableMap<String, Any?>)?.append(reporter.globalProperties)
                        JSONObject(data)
                    }
                    else -> null
                }
                with(CommonParamUtils) {
                    // The safe call skips items that were dropped above.
                    nonNullData?.putMap(getCommonParamsMap(reporter.context))
                }

                nonNullData?.let {
                    LogUtils.logD("janua polaris data: $it")
                    JanusReport.reportEvent(reporter.config.type, reporter.config.bizName, it)
                }
            }
        }
    }
}
