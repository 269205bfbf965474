/*
 * Carries an event name plus a JSON property bag that subclasses fill, and sends itself to
 * SensorsDataMonitor.trackEvent through track().
 */
package com.cloud.lib.common.monitor.sensors.event

import com.cloud.lib.common.monitor.sensors.SensorsDataMonitor
import org.json.JSONObject

open class BaseSensorsEvent(val eventName: String) {
    val TIME_PATTERN = "yyyy-MM-dd HH:mm:ss"

    val properties = JSONObject()

    fun calcDuration(startTime: Long, endTime: Long): Int {
        return ((endTime - startTime) / 1000).toInt()
    }

    /**
     * Returns whole seconds clamped to 0..10: 3999 ms gives 3, 12500 ms gives 12 and then 10, and
     * a negative span gives 0.
     */
    fun calcRequestDuration(startTime: Long, endTime: Long): Int {
        return ((endTime - startTime) / 1000).toInt().let {
            if (it > 10) {
                10
            } else if (it < 0) {
                0
            } else {
                it
            }
        }
    }

    fun track() {
        SensorsDataMonitor.trackEvent(this)
    }
}
