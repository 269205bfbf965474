/*
 * Collects the properties of one HTTP request for a query_http event: the URL without its query
 * string, the status codes, the error text, a formatted start time and a clamped duration. A
 * repeated setter overwrites the earlier value.
 */
package com.cloud.lib.common.monitor.sensors.event

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HttpEvent : BaseSensorsEvent("query_http") {

    private val KEY_URL = "url"
    private val KEY_HTTP_CODE = "http_code"
    private val KEY_RESPONSE_CODE = "response_code"
    private val KEY_ERROR_MSG = "error_message"
    private val KEY_START_TIME = "start_time"
    private val KEY_DURATION = "duration"



    fun setDuration(startTime: Long, endTime: Long) {
        // 最长10s
        properties.put(KEY_DURATION, calcRequestDuration(startTime = startTime, endTime = endTime))
    }

    /**
     * A null message removes the error_message key, since JSONObject.put drops a key when given
     * null.
     */
    fun setErrorMsg(value: String?) {
        properties.put(KEY_ERROR_MSG, value)
    }

    fun setHttpCode(value: Int) {
        properties.put(KEY_HTTP_CODE, value)
    }

    fun setResponseCode(value: Int) {
        properties.put(KEY_RESPONSE_CODE, value)
    }

    /**
     * Formats epoch milliseconds as yyyy-MM-dd HH:mm:ss in the device's default time zone.
     */
    fun setStartTime(value: Long) {
        val format = SimpleDateFormat(TIME_PATTERN, Locale.US)
        properties.put(KEY_START_TIME, format.format(Date(value)))
    }

    fun setUrl(value: String, domain: String? = null) {
        var url = value
        if (!url.startsWith("http://").and(!url.startsWith("https://"))) {
            url = "${domain ?: ""}$url"
        }

        if (url.contains("?")) {
            url = url.substring(0, url.indexOf("?"))
        }
        properties.put(KEY_URL, url)

    }

    companion object {
        /**
         * This preset sets http_code 200 and response_code 0; the failure preset sets only
         * http_code, leaving response_code to the caller.
         */
        @JvmStatic
        fun getSuccessEvent(): HttpEvent {
            return HttpEvent().apply {
                setHttpCode(200)
                setResponseCode(0)
            }
        }

        @JvmStatic
        fun getFailureEvent(): HttpEvent {
            return HttpEvent().apply {
                setHttpCode(200)
            }
        }
    }
}
