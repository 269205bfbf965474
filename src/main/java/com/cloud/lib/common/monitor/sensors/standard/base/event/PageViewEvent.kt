/*
 * Page-view event that records the viewed screen name through a setter that can be chained.
 */
package com.cloud.lib.common.monitor.sensors.standard.base.event

import com.cloud.lib.common.monitor.sensors.standard.base.SensorsKey

class PageViewEvent : BaseSensorsEvent(SensorsKey.Event.appViewScreen) {

    fun setScreenName(screenName: String): PageViewEvent {
        add(SensorsKey.Property.screen_name, screenName)
        return this
    }
}
