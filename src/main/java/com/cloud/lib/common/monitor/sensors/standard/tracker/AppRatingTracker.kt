/*
 * Records the rating dialog's exposure and the clicks on its three buttons. Each method builds a
 * new event, sets one element id and sends it at once.
 */
package com.cloud.lib.common.monitor.sensors.standard.tracker

import com.cloud.lib.common.monitor.sensors.standard.base.event.ClickEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.ExposureEvent

/**
 * APP评分弹框
 */
object AppRatingTracker {
    // 点击“Great”
    fun trackRatingGoodClick() {
        ClickEvent().setElementId("app_inapprating_good")
            .track()
    }

    // 点击“Hmm, not okay”
    fun trackRatingHmmokeyClick() {
        ClickEvent().setElementId("app_inapprating_hmmokey")
            .track()
    }

    // 点击“Maybe next time”
    fun trackRatingNextTimeClick() {
        ClickEvent().setElementId("app_inapprating_maybenexttime")
            .track()
    }

    // 曝光弹框
    fun trackRatingDialogExposure() {
        // Uses an exposure event rather than a click, so the popup id is sent under the exposure
        // event name.
        ExposureEvent().setElementId("app_inapprating_popup")
            .track()
    }
}
