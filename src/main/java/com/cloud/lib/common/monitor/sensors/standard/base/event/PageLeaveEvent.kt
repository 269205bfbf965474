/*
 * Page-leave event that records the screen being left through a setter that can be chained.
 */
package com.cloud.lib.common.monitor.sensors.standard.base.event

import com.cloud.lib.common.monitor.sensors.standard.base.SensorsKey

class PageLeaveEvent : BaseSensorsEvent(SensorsKey.Event.appLeave) {

    fun setScreenName(screenName: String): PageLeaveEvent {
        add(SensorsKey.Property.screen_name, screenName)
        return this
    }
}
