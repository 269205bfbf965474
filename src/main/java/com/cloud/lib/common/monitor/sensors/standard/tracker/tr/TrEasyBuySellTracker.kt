package com.cloud.lib.common.monitor.sensors.standard.tracker.tr

import com.cloud.lib.common.monitor.sensors.standard.base.event.ClickEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.ExposureEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.PageLeaveEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.PageViewEvent

/**
 * Element ids share the app_easybuysell_ prefix, and screen names reuse the same base for the page
 * and its result pages.
 */
object TrEasyBuySellTracker {
    
    /**
     * buy click in Easy buy sell page
     */
    fun trackBuyClick(){
        ClickEvent()
            .setElementId("app_easybuysell_buy")
            .track()
    }

    /**
     * Cancel in confirm buy/sell pop
     */
    fun trackCancelClick(){
        ClickEvent()
            .setElementId("app_easybuysell_popup_cancel")
            .track()
    }

    /**
     * deposit tab click in easy buysell
     */
    fun trackDepositClick(){
        // Sends the same id as trackEasyBuySellAddFundsClick, so both methods produce
        // indistinguishable events.
        ClickEvent()
            .setElementId("app_easybuysell_trydeposit")
            .track()
    }

    /**
     * deposit tab exposure in easy buysell
     */
    fun trackDepositExposure(){
        // Sends the same id as trackEasyBuySellAddFundsExposure, so the two methods are
        // interchangeable.
        ExposureEvent()
            .setElementId("app_easybuysell_trydeposit")
            .track()
    }

    /**
     * 失败页面曝光
     */
    fun trackEasyBuyFailed(){
        // Result pages are reported as page views with their own screen names, not as exposures.
        PageViewEvent()
            .setScreenName("app_easybuysell_failpage")
            .track()
    }

    /**
     * easy buy sell page view
     */
    fun trackEasyBuyPage(){
        // The page view and trackEasyBuyPageLeave share the screen name app_easybuysell and pair
        // on it.
        PageViewEvent()
            .setScreenName("app_easybuysell")
            .track()
    }

    /**
     * easy buy sell page leave
     */
    fun trackEasyBuyPageLeave(){
        PageLeaveEvent()
            .setScreenName("app_easybuysell")
            .track()
    }

    /**
     * Add Funds click in easy buy sell
     */
    fun trackEasyBuySellAddFundsClick(){
        ClickEvent()
            .setElementId("app_easybuysell_trydeposit")
            .track()
    }

    /**
     * Add Funds Exposure in easy buy sell
     */
    fun trackEasyBuySellAddFundsExposure(){
        ExposureEvent()
            .setElementId("app_easybuysell_trydeposit")
            .track()
    }

    /**
     * easy buy sell address verify click
     */
    fun trackEasyBuySellAddressVerifyClick(){
        ClickEvent()
            .setElementId("app_easybuysell_addressverify")
            .track()
    }
    /**
     * easy buy sell address verify exposure
     */
    fun trackEasyBuySellAddressVerifyExposure(){
        ExposureEvent()
            .setElementId("app_easybuysell_addressverify")
            .track()
    }

    /**
     * easy buy sell ID Verify click
     */
    fun trackEasyBuySellIDVerifyClick(){
        ClickEvent()
            .setElementId("app_easybuysell_IDverify")
            .track()
    }
    /**
     * easy buy sell ID Verify exposure
     */
    fun trackEasyBuySellIDVerifyExposure(){
        ExposureEvent()
            .setElementId("app_easybuysell_IDverify")
            .track()
    }

    /**
     * easy buy sell video call click
     */
    fun trackEasyBuySellVideoCallClick(){
        ClickEvent()
            .setElementId("app_easybuysell_videocall")
            .track()
    }
    /**
     * easy buy sell video call exposure
     */
    fun trackEasyBuySellVideoCallExposure(){
        ExposureEvent()
            .setElementId("app_easybuysell_videocall")
            .track()
    }

    /**
     * 购买成功页曝光
     */
    fun trackEasyBuySuccess(){
        PageViewEvent()
            .setScreenName("app_easybuysell_successpage")
            .track()
    }

    /**
     * FAQ tab click in easybuy sell
     */
    fun trackFAQClick(){
        ClickEvent()
            .setElementId("app_easybuysell_faq")
            .track()
    }

    /**
     * trackHistory click in easy buy sell page
     */
    fun trackHistoryClick(){
        ClickEvent()
            .setElementId("app_easybuysell_history")
            .track()
    }

    /**
     * login click in easy buy sell page
     */
    fun trackLoginClick(){
        // The id sent is app_homepage_searchfiled, which carries no easybuysell prefix.
        ClickEvent()
            .setElementId("app_homepage_searchfiled")
            .track()
    }

    /**
     * confirm ok click in confirm buy/sell pop
     */
    fun trackOkClick(){
        // Confirm and cancel share the app_easybuysell_popup_ prefix for the confirm dialog.
        ClickEvent()
            .setElementId("app_easybuysell_popup_confirm")
            .track()
    }

    /**
     * trackSell click in easy buy sell
     */
    fun trackSellClick(){
        ClickEvent()
            .setElementId("app_easybuysell_sell")
            .track()
    }
}
