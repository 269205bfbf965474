/*
 * Records a page view of the IDR deposit screen by tracking a PageViewEvent with a fixed screen
 * name.
 */
package com.cloud.lib.common.monitor.sensors.standard.tracker.toko

import com.cloud.lib.common.monitor.sensors.standard.base.event.PageViewEvent

object TokoIDRDepositTracker {

    //访问IDR Deposit Page
    fun trackIDRDepositPageView() {
        PageViewEvent()
            .setScreenName("app_idrdepositpage")
            .track()
    }

}
