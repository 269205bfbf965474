/*
 * Sends a tracking event when a tab is selected: position 0 reports an order click, position 1 a
 * history click; other positions and both scroll callbacks do nothing.
 */
package com.binance.home.model

import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrKlineTracker
import com.velnenor.android.uikit2.tabs.KitTabLayout

class QuotationDetailsPlatformViewModelSetViewDataClosure : KitTabLayout.OnTabChangeListener {
    override fun onTabScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onTabSelected(position: Int) {
        when (position) {
            0 -> {
                //委托
                TrKlineTracker.trackKlineOrderClick()
            }
            1 -> {
                //成交
                TrKlineTracker.trackKlineHistoryClick()
            }
        }
    }

    override fun onTabScrollStateChanged(state: Int) {

    }

}
