/*
 * Reports analytics for four prompts of the LorlaDex flow: add funds, address verification, ID
 * verification and video call. Each prompt has a click method and an exposure method that send
 * different event types under the same element id. The id names the prompt, and the event type
 * says whether it was tapped or shown. Every call builds and sends a new event, with no shared
 * state.
 */
package com.cloud.lib.common.monitor.sensors.standard.tracker.tr

import com.cloud.lib.common.monitor.sensors.standard.base.event.ClickEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.ExposureEvent

object TrLorlaDexTracker {
    /**
     * auto invest add funds_点击
     */
    fun trackLorlaDexAddFundsClick(){
        // The add-funds prompt is reported under the trydeposit id, not an addfunds id.
        ClickEvent()
            .setElementId("app_lorladex_trydeposit")
            .track()
    }
    /**
     * auto invest add funds_曝光
     */
    fun trackLorlaDexAddFundsExposure(){
        ExposureEvent()
            .setElementId("app_lorladex_trydeposit")
            .track()
    }

    /**
     * auto invest address verify_点击
     */
    fun trackLorlaDexAddressVerifyClick(){
        ClickEvent()
            .setElementId("app_lorladex_addressverify")
            .track()
    }
    /**
     * auto invest address verify_曝光
     */
    fun trackLorlaDexAddressVerifyExposure(){
        ExposureEvent()
            .setElementId("app_lorladex_addressverify")
            .track()
    }

    /**
     * auto invest ID verify_点击
     */
    fun trackLorlaDexIDVerifyClick(){
        ClickEvent()
            .setElementId("app_lorladex_IDverify")
            .track()
    }
    /**
     * auto invest ID verify_曝光
     */
    fun trackLorlaDexIDVerifyExposure(){
        ExposureEvent()
            .setElementId("app_lorladex_IDverify")
            .track()
    }

    /**
     * auto invest video call_点击
     */
    fun trackLorlaDexVideoCallClick(){
        ClickEvent()
            .setElementId("app_lorladex_videocall")
            .track()
    }
    /**
     * auto invest video call_曝光
     */
    fun trackLorlaDexVideoCallExposure(){
        ExposureEvent()
            .setElementId("app_lorladex_videocall")
            .track()
    }
}
