/*
 * Reporting strategy that passes each non-empty batch to the report listener on the configured
 * executor. Both reportEvent overloads turn their input into a plain list and call submitEvent.
 * submitEvent wraps that list under one key and calls onReport while holding a lock owned by this
 * instance, so calls to onReport from one instance never run at the same time, even on a
 * multi-threaded executor.
 */
package com.misanor.apm.report.api

import android.content.Context
import org.json.JSONArray
import java.util.concurrent.Executor

open class EmptyReportStrategyImpl(
    private val context: Context,
    private val reporter: IReportListener,
    private val config: Config
) : IEventReportStrategy {

    class Config(val executor: Executor)

    private fun submitEvent(eventData: List<Any>) {
        if (eventData.isNullOrEmpty()) {
            LogUtils.logD("submitEvent invalid, the list is empty")
            return
        }
        config.executor.execute {
            try {
                synchronized(lock) {
                    reportListener.onReport(mapOf("apm-list-key" to eventData), {
                        LogUtils.logD("upload event data success,the response data is:$it")
                    }, {
                        LogUtils.logE("upload event data error:${it.message}")
                    })
                }
            } catch (e: Exception) {
                LogUtils.throwExceptionInDebug(Exception(e.toString()))
            }
        }
    }

    private val lock = Any()

    override val reportListener: IReportListener get() {
        return reporter
    }

    override fun reportEvent(data: List<Map<String, Any>>) {
        submitEvent(data)
    }

    override fun reportEvent(dataArray: JSONArray) {
        val list = mutableListOf<Any>()
        // Copies the JSON elements in index order, and each element keeps the type it was stored
        // with.
        for (i in 0 until dataArray.length()) {
            list.add(dataArray.get(i))
        }
        submitEvent(list)
    }

}
