/*
 * Thin extensions on Janus that pass event reporting, host setup, initialization and forced upload
 * straight to the JanusReport object.
 */
package com.lorvezo.android.report

import com.lorvezo.android.core.Janus
import org.json.JSONObject

fun Janus.forceUploadEvents() {
    JanusReport.forceUploadEvents()
}

fun Janus.initReport() {
    JanusReport.init()
}

fun Janus.reportEvent(
    eventType: String,
    bizName: String? = null,
    data: JSONObject
) {
    // The JSONObject is turned into a string inside JanusReport before it is written.
    JanusReport.reportEvent(eventType, bizName, data)
}

fun Janus.setReportHost(host: String?) {
    JanusReport.setReportHost(host)
}

fun Janus.reportEvent(
    type: String,
    bizName: String? = null,
    jsonData: String
) {
    JanusReport.reportEvent(type, bizName, jsonData)
}
