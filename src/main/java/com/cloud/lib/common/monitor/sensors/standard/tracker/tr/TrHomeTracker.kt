/*
 * Reports homepage interactions as analytics events for both the standard homepage and its lite
 * mode, whose IDs carry the app_homepage_lite_ prefix. The standard group covers verification
 * entries, the deposit entry, market list tabs and their token rows, header buttons and shortcut
 * icons. The lite group covers header buttons, feedback choices and shortcut exposures. Each
 * method creates a new ClickEvent or ExposureEvent, sets a hard-coded element ID and calls
 * track(), and the object holds no state. Where one element has both a click and an exposure
 * method, both use the same ID and differ only in event type.
 */
package com.cloud.lib.common.monitor.sensors.standard.tracker.tr

import com.cloud.lib.common.monitor.sensors.standard.base.event.ClickEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.ExposureEvent

object TrHomeTracker {

    fun trackHomepageIDVerifyClick() {
        // Pairs with trackHomepageIDVerifyExposure below. Both use the same element ID, so clicks
        // and exposures for this entry fall under one key, and the address-verify pair follows the
        // same pattern.
        ClickEvent()
            .setElementId("app_homepage_IDverify")
            .track()
    }

    fun trackHomepageIDVerifyExposure() {
        ExposureEvent()
            .setElementId("app_homepage_IDverify")
            .track()
    }

    fun trackHomepageAddressVerifyClick() {
        ClickEvent()
            .setElementId("app_homepage_addressverify")
            .track()
    }

    fun trackHomepageAddressVerifyExposure() {
        ExposureEvent()
            .setElementId("app_homepage_addressverify")
            .track()
    }

    fun trackHomepageTryDepositClick() {
        // Sends the same element ID as trackHomeDepositClick further down, so events from either
        // method cannot be told apart by ID.
        ClickEvent()
            .setElementId("app_homepage_trydeposit")
            .track()
    }

    fun trackHomepageTryDepositExposure() {
        ExposureEvent()
            .setElementId("app_homepage_trydeposit")
            .track()
    }

    fun trackHome24VolClick() {
        // A tab click uses the list-menu ID, while trackHome24VolItemClick appends _tokenclick for
        // taps on a row inside that tab. The gainers, new-listing and losers methods follow the
        // same pattern.
        ClickEvent()
            .setElementId("app_homepage_listmenu_24vol")
            .track()
    }

    fun trackHome24VolItemClick() {
        ClickEvent()
            .setElementId("app_homepage_listmenu_24vol_tokenclick")
            .track()
    }

    fun trackHomeGainersClick() {
        ClickEvent()
            .setElementId("app_homepage_listmenu_gainers")
            .track()
    }

    fun trackHomeGainersItemClick() {
        ClickEvent()
            .setElementId("app_homepage_listmenu_gainers_tokenclick")
            .track()
    }

    fun trackHomeNewlistingClick() {
        ClickEvent()
            .setElementId("app_homepage_listmenu_newlisting")
            .track()
    }

    fun trackHomeNewListingItemClick() {
        ClickEvent()
            .setElementId("app_homepage_listmenu_newlisting_tokenclick")
            .track()
    }

    fun trackHomeLosersClick() {
        ClickEvent()
            .setElementId("app_homepage_listmenu_losers")
            .track()
    }

    fun trackHomeLosersItemClick() {
        ClickEvent()
            .setElementId("app_homepage_listmenu_losers_tokenclick")
            .track()
    }

    fun trackHomeInboxClick() {
        // The method name says inbox, but the ID sent is app_homepage_notification. The event
        // carries the ID string, not the method name.
        ClickEvent()
            .setElementId("app_homepage_notification")
            .track()
    }

    fun trackHomeSearchClick() {
        ClickEvent()
            .setElementId("app_homepage_searchfiled")
            .track()
    }

    fun trackHomeLoginClick() {
        ClickEvent()
            .setElementId("app_homepage_login")
            .track()
    }

    fun trackHomeCSClick() {
        ClickEvent()
            .setElementId("app_homepage_cs")
            .track()
    }

    fun trackHomeConvertClick() {
        // The primespot_ IDs here cover shortcut icons on the standard homepage as clicks. The
        // lite section reports the convert, staking, lorladex and easybuysell shortcuts as
        // exposures under app_homepage_lite_primespot_ IDs.
        ClickEvent()
            .setElementId("app_homepage_primespot_convert")
            .track()
    }

    fun trackHomeStakingClick() {
        ClickEvent()
            .setElementId("app_homepage_primespot_staking")
            .track()
    }

    fun trackHomeLorladexClick() {
        ClickEvent()
            .setElementId("app_homepage_primespot_lorladex")
            .track()
    }

    fun trackHomeEasybuysellClick() {
        ClickEvent()
            .setElementId("app_homepage_primespot_easybuysell")
            .track()
    }

    fun trackHomeDepositClick() {
        // Identical event to trackHomepageTryDepositClick: both use ClickEvent with
        // app_homepage_trydeposit.
        ClickEvent()
            .setElementId("app_homepage_trydeposit")
            .track()
    }

    fun trackHomeVideoCallClick() {
        ClickEvent()
            .setElementId("app_homepage_videocall")
            .track()
    }


    fun trackHomeLiteClick() {
        ClickEvent()
            .setElementId("app_homepage_liteicon")
            .track()
    }


    fun trackHomeProClick() {
        // The method is named Pro, but the ID sent is app_homepage_mainmenu; its counterpart
        // trackHomeLiteClick sends app_homepage_liteicon.
        ClickEvent()
            .setElementId("app_homepage_mainmenu")
            .track()
    }

    fun trackHomeVideoCallExposure() {
        // Exposure counterpart of trackHomeVideoCallClick, sharing the app_homepage_videocall ID.
        ExposureEvent()
            .setElementId("app_homepage_videocall")
            .track()
    }


    fun trackLiteBannerClick() {
        // From here down, IDs carry the app_homepage_lite_ prefix, which keeps lite-mode events
        // apart from the standard homepage events above even for the same kind of control.
        ClickEvent()
            .setElementId("app_homepage_lite_guide")
            .track()
    }

    fun trackLiteNotificationClick() {
        ClickEvent()
            .setElementId("app_homepage_lite_notification")
            .track()
    }

    fun trackLiteSearchClick() {
        ClickEvent()
            .setElementId("app_homepage_lite_searchfiled")
            .track()
    }

    fun trackLiteLoginClick() {
        ClickEvent()
            .setElementId("app_homepage_lite_login")
            .track()
    }

    fun trackLiteCsClick() {
        ClickEvent()
            .setElementId("app_homepage_lite_cs")
            .track()
    }

    fun trackLiteWalletClick() {
        ClickEvent()
            .setElementId("app_homepage_lite_towallet")
            .track()
    }

    fun trackLiteFeedbackClick() {
        ClickEvent()
            .setElementId("app_homepage_lite_feedback")
            .track()
    }

    fun trackLiteGotoFormClick() {
        // These three methods append a suffix per choice (gotoform, cancel, livesupport) to
        // trackLiteFeedbackClick's ID.
        ClickEvent()
            .setElementId("app_homepage_lite_feedback_gotoform")
            .track()
    }

    fun trackLiteGotoCancelClick() {
        ClickEvent()
            .setElementId("app_homepage_lite_feedback_cancel")
            .track()
    }
    fun trackLiteGotoSupportClick() {
        ClickEvent()
            .setElementId("app_homepage_lite_feedback_livesupport")
            .track()
    }
    fun trackLiteGotoKlineClick() {
        // Although the method is named Kline, this click sends app_homepage_lite_primespot_market,
        // the same ID that trackLiteMarketExposure uses for its exposure.
        ClickEvent()
            .setElementId("app_homepage_lite_primespot_market")
            .track()
    }


    fun trackLiteBlogExposure() {
        // Primespot exposures for lite mode follow. Among them only market also has a click in
        // this object, sent by trackLiteGotoKlineClick.
        ExposureEvent()
            .setElementId("app_homepage_lite_primespot_blog")
            .track()
    }

    fun trackLiteTradeExposure() {
        ExposureEvent()
            .setElementId("app_homepage_lite_primespot_trade")
            .track()
    }

    fun trackLiteEasybuysellExposure() {
        ExposureEvent()
            .setElementId("app_homepage_lite_primespot_easybuysell")
            .track()
    }

    fun trackLiteMarketExposure() {
        ExposureEvent()
            .setElementId("app_homepage_lite_primespot_market")
            .track()
    }

    fun trackLiteStakingExposure() {
        ExposureEvent()
            .setElementId("app_homepage_lite_primespot_staking")
            .track()
    }

    fun trackLiteLorladexExposure() {
        ExposureEvent()
            .setElementId("app_homepage_lite_primespot_lorladex")
            .track()
    }

    fun trackLiteConvertExposure() {
        ExposureEvent()
            .setElementId("app_homepage_lite_primespot_convert")
            .track()
    }

    fun trackLiteDepositExposure() {
        ExposureEvent()
            .setElementId("app_homepage_lite_primespot_trydeposit")
            .track()
    }

    fun trackLiteDepositCryptoExposure() {
        ExposureEvent()
            .setElementId("app_homepage_lite_primespot_cryptodepsoit")
            .track()
    }

    fun trackLiteWithdrawExposure() {
        ExposureEvent()
            .setElementId("app_homepage_lite_primespot_trywithdraw")
            .track()
    }

    fun trackLiteWithdrawCryptoExposure() {
        ExposureEvent()
            .setElementId("app_homepage_lite_primespot_cryptowithdraw")
            .track()
    }

    fun trackLiteTransferExposure() {
        ExposureEvent()
            .setElementId("app_homepage_lite_primespot_transfer")
            .track()
    }

    fun trackLiteSupportExposure() {
        ExposureEvent()
            .setElementId("app_homepage_lite_primespot_supportcenter")
            .track()
    }

    fun trackLiteReferralExposure() {
        ExposureEvent()
            .setElementId("app_homepage_lite_primespot_referral")
            .track()
    }

    fun trackLiteWalletExposure() {
        // The ID differs from trackLiteWalletClick, which sends app_homepage_lite_towallet.
        ExposureEvent()
            .setElementId("app_homepage_lite_primespot_wallet")
            .track()
    }

}
