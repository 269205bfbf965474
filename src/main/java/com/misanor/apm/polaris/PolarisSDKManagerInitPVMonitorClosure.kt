/*
 * Reports each page view from PVMonitor to APMEventManager as a "PAGE-VIEW" event, with the page
 * name under "p".
 */
package com.misanor.apm.polaris

import com.misanor.apm.pv.PVMonitor
import com.misanor.apm.report.api.APMEventManager

import org.json.JSONObject

class PolarisSDKManagerInitPVMonitorClosure : PVMonitor.Listener {

    override fun onReportPVData(pageName: String) {
        LogUtils.logD("onReportPVData:$pageName")
        val eventData = JSONObject().apply {
            put("p", pageName)
            put("t", "PAGE-VIEW")
        }
        APMEventManager.onEvent("PAGE-VIEW", eventData)
    }

}
