/*
 * Contract for buffering events and handing them to reportListener; KEY_LIST names the map entry
 * that holds each batch.
 */
package com.misanor.apm.report.api

import org.json.JSONArray

interface IEventReportStrategy {

    companion object {
        const val KEY_LIST = "apm-list-key"
    }

    val reportListener: IReportListener

    fun reportEvent(data: List<Map<String, Any>>)

    fun reportEvent(data: JSONArray)

}
