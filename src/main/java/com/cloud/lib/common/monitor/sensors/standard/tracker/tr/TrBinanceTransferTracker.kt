package com.cloud.lib.common.monitor.sensors.standard.tracker.tr

import com.cloud.lib.common.monitor.sensors.standard.base.event.ClickEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.ExposureEvent

/**
 * Mirrors TrLorlaDexTracker with the app_binancetransfer_ prefix in place of app_lorladex_.
 */
object TrBinanceTransferTracker {
    /**
     * binance transfer add funds_点击
     */
    fun trackBinanceTransferAddFundsClick(){
        // Add-funds click and exposure both use the trydeposit id, differing only by event type.
        ClickEvent()
            .setElementId("app_binancetransfer_trydeposit")
            .track()
    }
    /**
     * binance transfer add funds_曝光
     */
    fun trackBinanceTransferAddFundsExposure(){
        ExposureEvent()
            .setElementId("app_binancetransfer_trydeposit")
            .track()
    }

    /**
     * binance transfer address verify_点击
     */
    fun trackBinanceTransferAddressVerifyClick(){
        ClickEvent()
            .setElementId("app_binancetransfer_addressverify")
            .track()
    }
    /**
     * binance transfer address verify_曝光
     */
    fun trackBinanceTransferAddressVerifyExposure(){
        ExposureEvent()
            .setElementId("app_binancetransfer_addressverify")
            .track()
    }

    /**
     * binance transfer ID verify_点击
     */
    fun trackBinanceTransferIDVerifyClick(){
        // The id keeps an upper-case ID, matching the other verify ids in the tr trackers.
        ClickEvent()
            .setElementId("app_binancetransfer_IDverify")
            .track()
    }
    /**
     * binance transfer ID verify_曝光
     */
    fun trackBinanceTransferIDVerifyExposure(){
        ExposureEvent()
            .setElementId("app_binancetransfer_IDverify")
            .track()
    }

    /**
     * binance transfer video call_点击
     */
    fun trackBinanceTransferVideoCallClick(){
        // The video-call pair shares one id and is told apart only by event type.
        ClickEvent()
            .setElementId("app_binancetransfer_videocall")
            .track()
    }
    /**
     * binance transfer video call_曝光
     */
    fun trackBinanceTransferVideoCallExposure(){
        ExposureEvent()
            .setElementId("app_binancetransfer_videocall")
            .track()
    }
}
