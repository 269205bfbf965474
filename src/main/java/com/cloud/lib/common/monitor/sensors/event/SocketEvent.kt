/*
 * Gathers the properties of a websocket connection for the wss_connection event: the connected
 * flag, the URL, a clamped duration, the reconnect count, and the error code and reason.
 */
package com.cloud.lib.common.monitor.sensors.event

class SocketEvent : BaseSensorsEvent("wss_connection") {

    private val KEY_CONNECTRD = "isConnected"
    private val KEY_URL = "url"
    private val KEY_DURATION = "duration"
    private val KEY_RECONNECT_COUNT = "reconnect_count"
    private val SOCK_ERROR_CODE = "code"
    private val SOCK_ERROR_REASON = "reason"


    fun setConnected(value: Boolean) {
        properties.put(KEY_CONNECTRD, value)
    }

    /**
     * Stored in whole seconds, clamped to 0..10 by calcRequestDuration.
     */
    fun setDuration(startTime: Long, endTime: Long) {
        // 最长10s
        properties.put(KEY_DURATION, calcRequestDuration(startTime = startTime, endTime = endTime))
    }

    /**
     * A null code or count is skipped, keeping any value set earlier, whereas setErrorReason(null)
     * removes the reason key.
     */
    fun setErrorCode(value: Int?) {
        value?.let {
            properties.put(SOCK_ERROR_CODE, it)
        }
    }

    fun setErrorReason(value: String?) {
        properties.put(SOCK_ERROR_REASON, value)
    }

    fun setReconnectCount(value: Int?) {
        value?.let {
            properties.put(KEY_RECONNECT_COUNT, it)
        }
    }

    fun setUrl(value: String) {
        properties.put(KEY_URL, value)
    }
}
