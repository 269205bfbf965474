/*
 * Reports socket connection timing to SensorsDataMonitor as SocketEvent records. A connect or
 * retry start stores the URL and the start time. The matching end or disconnect callback builds an
 * event with the elapsed duration and tracks it, but only when its URL equals the stored one.
 * Retries raise a counter that is sent with disconnect and retry-end events and is never reset
 * here. The stored start is not cleared, so a later callback for the same URL measures from the
 * latest start, and the subscribe callbacks do nothing.
 */
package com.cloud.lib.datacenter.stream

import com.cloud.lib.common.monitor.sensors.SensorsDataMonitor
import com.cloud.lib.common.monitor.sensors.event.SocketEvent
import com.finance.happywss.subscriber.WssMonitor

internal class MyWssMonitor : WssMonitor {
    /**
     * Holds the URL and start millis of the latest connect or retry, with a null URL stored as
     * empty. A null URL in the end callbacks never equals the stored value, so no event is sent
     * for it.
     */
    private var connectStartTime: Pair<String, Long>? = null
    private var reconnectCount = 0
    override fun onConnectStart(streamKey: Any, url: String?) {
        connectStartTime = Pair(url ?: "", System.currentTimeMillis())
    }

    override fun onConnectEnd(streamKey: Any, url: String?, message: String?) {
        connectStartTime?.let {
            if (it.first == url) {
                val event = SocketEvent().apply {
                    this.setConnected(true)
                    this.setUrl(it.first)
                    this.setDuration(it.second, System.currentTimeMillis())
                }
                SensorsDataMonitor.trackSocketEvent(event)
            }
        }
    }

    override fun onDisconnect(streamKey: Any, url: String?, message: String?) {
        connectStartTime?.let {
            if (it.first == url) {
                val event = SocketEvent().apply {
                    this.setConnected(false)
                    this.setUrl(it.first)
                    this.setDuration(it.second, System.currentTimeMillis())
                    this.setReconnectCount(reconnectCount)
                    // 回调的message不是标准格式{"code":"", "msg":""}无法埋点
                    this.setErrorCode(-1)
                    this.setErrorReason(message ?: "")
                }
                SensorsDataMonitor.trackSocketEvent(event)
            }
        }
    }

    override fun onRetryStart(streamKey: Any, url: String?) {
        connectStartTime = Pair(url ?: "", System.currentTimeMillis())
        // The counter is raised before the retry finishes, so the retry-end event includes this
        // attempt in its count, and the first retry reports 1.
        reconnectCount ++
    }

    override fun onRetryEnd(streamKey: Any, url: String?, message: String?) {
        connectStartTime?.let {
            if (it.first == url) {
                val event = SocketEvent().apply {
                    this.setConnected(true)
                    this.setUrl(it.first)
                    this.setDuration(it.second, System.currentTimeMillis())
                    this.setReconnectCount(reconnectCount)
                    // 回调的message不是标准格式{"code":"", "msg":""}无法埋点
                    this.setErrorCode(-1)
                    this.setErrorReason(message ?: "")
                }
                SensorsDataMonitor.trackSocketEvent(event)
            }
        }
    }

    override fun onSubscribeStart(streamKey: Any, url: String?, requestId: String) {}

    override fun onSubscribed(streamKey: Any, url: String?, requestId: String) {}
}
