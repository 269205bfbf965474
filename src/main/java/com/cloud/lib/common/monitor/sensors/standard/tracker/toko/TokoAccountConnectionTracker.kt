/*
 * Records the security connections page exposure and the bind and unbind clicks, each as a new
 * event sent immediately.
 */
package com.cloud.lib.common.monitor.sensors.standard.tracker.toko

import com.cloud.lib.common.monitor.sensors.standard.base.event.ClickEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.ExposureEvent

object TokoAccountConnectionTracker {
    // 页面曝光
    fun trackAccountConnectionExposure() {
        // Sets a screen name instead of an element id, so the exposed item is the page itself.
        ExposureEvent().setScreenName("app_security_connections")
            .track()
    }

    // 点击“Bind”（binance状态为unbind时展示）
    fun trackAccountConnectionBindBinanceClick() {
        // Bind and unbind report separate ids, so the caller must pick the method that matches the
        // button shown.
        ClickEvent().setElementId("app_security_connections_binance_bind")
            .track()
    }

    // 点击“Unbind”（binance状态为bind时展示）
    fun trackAccountConnectionUnBindBinanceClick() {
        ClickEvent().setElementId("app_security_connections_binance_unbind")
            .track()
    }
}
