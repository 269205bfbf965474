/*
 * Base builder for analytics events. A subclass fixes the event name, callers add properties
 * through chained calls, and the track methods pass the name and the collected properties to
 * SensorsDataMonitor. Each instance owns its own properties object.
 */
package com.cloud.lib.common.monitor.sensors.standard.base.event

import com.cloud.lib.common.monitor.sensors.SensorsDataMonitor
import org.json.JSONObject

open class BaseSensorsEvent(val eventName: String) {
    /**
     * Adding an existing key replaces its value, so the last add for a key wins; on Android a null
     * value removes the key instead of storing it.
     */
    private val properties = JSONObject()
    fun add(key: String, value: Any?): BaseSensorsEvent {
        return apply {
            properties.put(key, value)
        }
    }

    fun addAll(map: Map<String, Any?>): BaseSensorsEvent {
        return apply {
            map.forEach { (key, value) ->
                add(key, value)
            }
        }
    }

    fun track() {
        // An event with no properties is sent with null rather than an empty object.
        SensorsDataMonitor.track(eventName, if (properties.length() == 0) null else properties)
    }

    /**
     * 不传名字表示eventName
     */
    fun trackTimerEnd(eventNameFromStart: String? = null) {
        // Falls back to this event's own name when no start name is given, and applies the same
        // empty-to-null rule as track.
        SensorsDataMonitor.trackTimerEnd(
            eventNameFromStart ?: eventName,
            if (properties.length() == 0) null else properties
        )
    }

    fun trackTimerStart(): String {
        // A null from the monitor becomes an empty string, so callers never receive null.
        return SensorsDataMonitor.trackTimerStart(eventName) ?: ""
    }

}
