/*
 * Builds named PageEvent objects for API failures, network exceptions and iHS KYC errors, fills
 * each event's properties map with the given details, and passes the event to
 * SensorsDataMonitor.trackEvent. Every call builds a fresh event, so the methods share no state
 * and can be called in any order.
 */
package com.cloud.lib.common.apm

import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.monitor.sensors.SensorsDataMonitor
import com.cloud.lib.common.monitor.sensors.event.PageEvent

object DevSensorUtil {
    /**
     * api请求出错时，上报此API的地址与返回值
     */
    fun uploadApiException(url: String, rawResponse: String) {
        val pageEvent = PageEvent("api_exception_event", "api_exception_event")
        pageEvent.properties.put("exception_url", url)
        pageEvent.properties.put("exception_data", rawResponse)
        // The time is read at call time in epoch milliseconds and the device id comes from
        // AppProfile, so this method and uploadOkHttpException stamp events the same way under
        // different property keys.
        pageEvent.properties.put("exception_time", System.currentTimeMillis())
        pageEvent.properties.put("exception_device_id", AppProfile.properties.deviceId)
        SensorsDataMonitor.trackEvent(pageEvent)
    }

    fun uploadOkHttpException(url: String, e: Exception) {
        val pageEvent = PageEvent("okhttp_exception_event", "okhttp_exception_event")
        pageEvent.properties.put("okhttp_url", url)
        pageEvent.properties.put("okhttp_exception", e.message)
        pageEvent.properties.put("okhttp_time", System.currentTimeMillis())
        pageEvent.properties.put("okhttp_device_id", AppProfile.properties.deviceId)
        SensorsDataMonitor.trackEvent(pageEvent)
    }

    fun uploadiHSError(type: String, error: String) {
        val pageEvent = PageEvent("iHS_KYC_error", "iHS_KYC_error")
        pageEvent.properties.put("type", type)
        pageEvent.properties.put("ihs_error", error) //ihs error
        SensorsDataMonitor.trackEvent(pageEvent)
    }

}
