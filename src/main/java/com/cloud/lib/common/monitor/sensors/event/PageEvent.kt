/*
 * Sets pageID once at construction; reassigning pageId later leaves the property unchanged.
 */
package com.cloud.lib.common.monitor.sensors.event

class PageEvent(var pageId: String, var eventId: String) : BaseSensorsEvent(eventId) {
    init {
        properties.put("pageID", pageId)
    }

}
