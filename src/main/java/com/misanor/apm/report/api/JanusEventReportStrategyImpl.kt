/*
 * Passes batches of event records to the injected IReportListener on the configured Executor. Both
 * reportEvent overloads turn their input into a plain list. trackEventData drops empty lists, then
 * schedules one upload per batch, wrapped in a map under "apm-list-key". A shared lock keeps
 * onReport calls from overlapping even when the executor runs tasks in parallel. The success and
 * failure callbacks only log.
 */
package com.misanor.apm.report.api

import android.content.Context
import org.json.JSONArray
import java.util.concurrent.Executor

internal class JanusEventReportStrategyImpl(
    private val context: Context,
    private val reporter: IReportListener,
    private val config: JanusEventReportStrategyImpl.Config
) :
    IEventReportStrategy {
    private val lock = Any()

    override fun reportEvent(data: List<Map<String, Any>>) {
        trackEventData(data)
    }

    override fun reportEvent(dataArray: JSONArray) {
        val eventList = mutableListOf<Any>()
        val length = dataArray.length()
        if (length > 0) {
            for (i in 0 until length) {
                // Elements are copied as JSONArray returns them, so nested values stay JSONObject
                // or JSONArray rather than becoming maps.
                eventList.add(dataArray[i])
            }
        }
        trackEventData(eventList)
    }

    override val reportListener: IReportListener get() {
        return this.reporter
    }

    private fun trackEventData(eventData: List<Any>) {
        if (eventData.isEmpty()) {
            LogUtils.logD("submitEvent invalid, the list is empty")
            return
        }
        config.executor.execute {
            try {
                synchronized(lock) {
                    reportListener.onReport(mapOf("apm-list-key" to eventData),
                        { result: String ->
                            LogUtils.logD("upload event data success,the response data is:" + result)
                        },
                        { cause: Throwable ->
                            LogUtils.logE("upload event data error:" + cause.message)
                        })
                }

            } catch (exception: Exception) {
                // Only the text of the caught exception is carried into the new one; its stack
                // trace is not kept.
                LogUtils.throwExceptionInDebug(java.lang.Exception(exception.toString()))
            }
        }
    }

    class Config(val executor: Executor) {

    }


}
