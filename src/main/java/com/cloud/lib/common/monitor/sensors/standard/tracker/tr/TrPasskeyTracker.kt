/*
 * Reports analytics events for the passkey screen: a page view under app_passkey, and clicks on
 * its add and skip choices, whose IDs extend that name. Each call builds a new event and tracks it
 * at once.
 */
package com.cloud.lib.common.monitor.sensors.standard.tracker.tr

import com.cloud.lib.common.monitor.sensors.standard.base.event.ClickEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.PageViewEvent

object TrPasskeyTracker {

    fun trackAddPasskeyPageView() {
        PageViewEvent()
            .setScreenName("app_passkey")
            .track()
    }

    fun trackAddPasskeyAddClick() {
        ClickEvent()
            .setElementId("app_passkey_add")
            .track()
    }

    fun trackAddPasskeySkipClick() {
        ClickEvent()
            .setElementId("app_passkey_skip")
            .track()
    }


}
