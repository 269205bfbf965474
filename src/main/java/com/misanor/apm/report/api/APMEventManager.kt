/*
 * Routes events to registered reporters by event id and passes global properties on to every one
 * of them. Reporters are kept in a copy-on-write list, so registering or removing one while an
 * event is being dispatched does not disturb the loop already running. Each single-record onEvent
 * call wraps its record into a one-item batch. Each batch goes to every reporter whose matching
 * ids contain the event id, through that reporter's report strategy, and the return value tells
 * whether any reporter matched. init hooks the foreground monitor into activity lifecycle
 * callbacks only on its first call.
 */
package com.misanor.apm.report.api

import android.app.Application
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONArray
import org.json.JSONObject

object APMEventManager {

    private const val TAG = "APMEventManager"

    private var inited = false

    private val eventReporterList: CopyOnWriteArrayList<IEventReporter> =
        CopyOnWriteArrayList<IEventReporter>()

    fun init(application: Application) {
        if (!inited) {
            inited = true
            application.registerActivityLifecycleCallbacks(
                AppForegroundStateMonitor
            )
        }
    }

    fun registerEventReporter(eventReporter: IEventReporter) {
        eventReporterList.add(eventReporter)
    }

    fun unregisterEventReporter(eventReporter: IEventReporter) {
        eventReporterList.remove(eventReporter)
    }

    /**
     * Matches by substring of the fully qualified class name, so a short string such as "Reporter"
     * can match several classes, and the first one registered is returned.
     */
    fun getEventReporter(eventReportClassString: String): IEventReporter? {
        eventReporterList.forEach {
            if (it.javaClass.name.contains(eventReportClassString)) {
                return it
            }
        }

        return null
    }

    fun onEvent(eventId: String, eventData: Map<String, Any>): Boolean {
        return onEventBatch(eventId, listOf(eventData))
    }

    fun onEvent(eventId: String, eventData: JSONObject): Boolean {
        val dataArray = JSONArray()
        dataArray.put(eventData)
        return onEventBatch(eventId, dataArray)
    }

    fun onEventBatch(eventId: String, eventDataList: List<Map<String, Any>>): Boolean {
        var hit = false
        for (eventReporter in eventReporterList) {
            // A reporter receives the batch once even if several of its ids match, and several
            // reporters can all receive the same batch.
            if (eventReporter.provideMatchEventIds().contains(eventId)) {
                eventReporter.provideEventReportStrategy().reportEvent(eventDataList)
                hit = true
            }
        }
        if (!hit) {
            LogUtils.throwExceptionInDebug(Exception("submitEventMap, no eventUploader match the eventId:$eventId"))
        }

        return hit
    }

    fun onEventBatch(eventId: String, eventDataList: JSONArray): Boolean {
        var hit = false
        for (eventReporter in eventReporterList) {
            if (eventReporter.provideMatchEventIds().contains(eventId)) {
                eventReporter.provideEventReportStrategy().reportEvent(eventDataList)
                hit = true
            }
        }
        if (!hit) {
            LogUtils.throwExceptionInDebug(Exception("submitEventList, no eventUploader match the eventId:$eventId"))
        }

        return hit
    }

    fun setGlobalProperties(globalProperties: JSONObject, replace: Boolean = false) {
        for (eventReporter in eventReporterList) {
            eventReporter.setGlobalProperties(globalProperties, replace)
        }
    }

    fun setDebugEnable(debugEnable: Boolean) {
        LogUtils.debug = debugEnable
    }

}
