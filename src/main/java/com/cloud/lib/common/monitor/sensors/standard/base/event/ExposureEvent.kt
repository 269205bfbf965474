/*
 * Exposure event that can carry an element id, a screen name, or both. Each setter returns the
 * same instance, so calls can be chained.
 */
package com.cloud.lib.common.monitor.sensors.standard.base.event

import com.cloud.lib.common.monitor.sensors.standard.base.SensorsKey

class ExposureEvent : BaseSensorsEvent(SensorsKey.Event.appExposure) {

    fun setElementId(elementId: String): ExposureEvent {
        add(SensorsKey.Property.element_id, elementId)
        return this
    }

    /**
     * Exposure is the only event here with both setters.
     */
    fun setScreenName(screenName: String): ExposureEvent {
        add(SensorsKey.Property.screen_name, screenName)
        return this
    }
}
