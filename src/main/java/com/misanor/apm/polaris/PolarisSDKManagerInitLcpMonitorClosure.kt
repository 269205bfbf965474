/*
 * Converts each LCP page report into an "LCP" event for APMEventManager. Null reports are dropped,
 * and so are reports whose computed duration exceeds 20 * 1000. The render times are sent as
 * offsets from initTime, and the extDataMap entries are added last, where they can overwrite the
 * fixed keys.
 */
package com.misanor.apm.polaris

import com.misanor.apm.lcp.AutoLcpMonitor
import com.misanor.apm.lcp.PageRenderPerfData
import com.misanor.apm.report.api.APMEventManager

import org.json.JSONObject

class PolarisSDKManagerInitLcpMonitorClosure : AutoLcpMonitor.ReportListener {

    override fun onReportLcpPageData(data: PageRenderPerfData?) {
        if (data == null) {
            return
        }
        LogUtils.logD("onReportLcpData:$data")
        val lcpDuration = data.calculateRealLcpDuration()
        if (lcpDuration > 20 * 1000L) {
            return
        }
        // Keeps the text after the last dot, for example "a.b.HomePage" becomes "HomePage"; a name
        // with no dot is kept whole.
        val pageName = data.pageName.split(".").last()
        val eventData = JSONObject().apply {
            put("t", "LCP")
            put("ct", lcpDuration)
            put("p", pageName)
            put("conf", data.conf)
            put("reqt", data.getLcpRequestTimeValue())
            put("ft", data.firstRenderTime - data.initTime)
            put("st", data.startShowTime - data.initTime)
            put("lt", data.lcpUpdateTime - data.initTime)
            put("fet", data.getClientExcludeNetworkTimeValue())
            val extDataMap = data.extDataMap
            if (!extDataMap.isNullOrEmpty()) {
                for (key in extDataMap.keys) {
                    putOpt(key, extDataMap[key])
                }
            }
        }
        LogUtils.logD("submit lcp data:$eventData")
        APMEventManager.onEvent("LCP", eventData)
    }

}
