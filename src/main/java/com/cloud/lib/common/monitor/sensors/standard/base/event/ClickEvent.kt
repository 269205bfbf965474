/*
 * Click event whose only extra setter records the clicked element's id.
 */
package com.cloud.lib.common.monitor.sensors.standard.base.event

import com.cloud.lib.common.monitor.sensors.standard.base.SensorsKey

class ClickEvent : BaseSensorsEvent(SensorsKey.Event.appClick) {

    fun setElementId(elementId: String): ClickEvent {
        add(SensorsKey.Property.element_id, elementId)
        return this
    }
}
