/*
 * Turns each startup report from AppStartMonitor into a "START" JSON event for APMEventManager.
 * The fixed timing fields go under short keys. The extMap entries are added after them, so an
 * extra entry with the same key overwrites a timing value.
 */
package com.misanor.apm.polaris

import com.misanor.apm.coldstart.AppStartMonitor
import com.misanor.apm.report.api.APMEventManager

import org.json.JSONObject

class PolarisSDKManagerInitAppStartupMonitorClosure : AppStartMonitor.Listener {

    override fun onReportStartupData(startupPerfData: AppStartMonitor.StartupPerfData) {
        LogUtils.logD("onReportStartupData:$startupPerfData")
        val eventData = JSONObject().apply {
            put("t", "START")
            put("d", startupPerfData.startupTimeStamp)
            put("fpt", startupPerfData.activityResumeTime)
            put("fcp", startupPerfData.activityCreateTime)
            put("ht", startupPerfData.activityCostTime)
            put("ct", startupPerfData.totalCostTime)
            put("fat", startupPerfData.activityPreCreateTime)
            put("at", startupPerfData.activityPostCreateTime)
            put("fst", startupPerfData.activityPreStartTime)
            put("st", startupPerfData.activityPostStartTime)
            put("lt", startupPerfData.activityStartTime)
            val extDataMap: Map<String, Any?>? = startupPerfData.extMap
            // putOpt skips entries whose value is null, so a null entry leaves no key in the
            // event.
            if (!extDataMap.isNullOrEmpty()) {
                for ((key, value) in extDataMap) {
                    putOpt(key, value)
                }
            }
        }
        APMEventManager.onEvent("START", eventData)
    }

}
