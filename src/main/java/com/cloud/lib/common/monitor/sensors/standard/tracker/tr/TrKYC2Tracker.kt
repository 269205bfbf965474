/*
 * Reports analytics events for the identity-verification flow: address-verify entry, ID capture
 * guide, camera permission prompt, ID processing, ID type selection, ID failure and success,
 * selfie guide, result states and video-call screens. Pages get a PageViewEvent, and some also get
 * a PageLeaveEvent with the same screen name. Buttons and prompts get a ClickEvent or an
 * ExposureEvent with an element ID. Every method builds a fresh event and calls track() at once,
 * keeping no state, so pairing a page view with its leave is up to the caller.
 */
package com.cloud.lib.common.monitor.sensors.standard.tracker.tr

import com.cloud.lib.common.monitor.sensors.standard.base.event.ClickEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.ExposureEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.PageLeaveEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.PageViewEvent

/*
 *  Description :  kyc 2.0
 */
object TrKYC2Tracker {

    /*                                   address_verify */
    fun trackIDVerifyAddressVerifyClick() {
        // Uses an app_IDverify_ ID instead of the app_KYC2_ prefix used by most methods below; the
        // click and the exposure share this ID.
        ClickEvent()
            .setElementId("app_IDverify_addressverify")
            .track()
    }

    fun trackIDVerifyAddressVerifyExposure() {
        ExposureEvent()
            .setElementId("app_IDverify_addressverify")
            .track()
    }

    fun trackKYC2IDcaptureguidePageView() {
        PageViewEvent()
            .setScreenName("app_KYC2_IDcaptureguide")
            .track()
    }

    fun trackKYC2IDcaptureguidePageLeave() {
        // Uses the same screen name as trackKYC2IDcaptureguidePageView, so a view and a leave for
        // this page carry matching names. The processing, fail, selfie-guide and result-reviewing
        // pages repeat this pairing.
        PageLeaveEvent()
            .setScreenName("app_KYC2_IDcaptureguide")
            .track()
    }

    fun trackKYC2IDcaptureguideBackClick() {
        ClickEvent()
            .setElementId("app_KYC2_IDcaptureguide_back")
            .track()
    }



    fun trackKYC2IDcaptureguideNextClick() {
        ClickEvent()
            .setElementId("app_KYC2_IDcaptureguide_next")
            .track()
    }





    fun trackKYC2AskcameraExposure() {
        // The camera prompt is reported as an exposure, and the allow and don't-allow answers are
        // separate clicks with their own IDs.
        ExposureEvent()
            .setElementId("app_KYC2_askcamera")
            .track()
    }

    fun trackKYC2AllowcameraClick() {
        ClickEvent()
            .setElementId("app_KYC2_allowcamera")
            .track()
    }




    fun trackKYC2DonotallowcameraClick() {
        ClickEvent()
            .setElementId("app_KYC2_donotallowcamera")
            .track()
    }



    fun trackKYC2IDProcessingPageView() {
        PageViewEvent()
            .setScreenName("app_KYC2_ID_processing")
            .track()
    }

    fun trackKYC2IDProcessingPageLeave() {
        PageLeaveEvent()
            .setScreenName("app_KYC2_ID_processing")
            .track()
    }

    fun trackKYC2OldIDcardClick() {
        ClickEvent()
            .setElementId("app_KYC2_oldIDcard")
            .track()
    }



    fun trackKYC2SelectIDtypePageView() {
        // Only a page view exists for this screen, as for ID success and the two video-call
        // screens at the end; none of them has a leave method.
        PageViewEvent()
            .setScreenName("app_KYC2_selectIDtype")
            .track()
    }

    fun trackKYC2SelectIDtypeBackClick() {
        ClickEvent()
            .setElementId("app_KYC2_selectIDtype_back")
            .track()
    }



    fun trackKYC2SelectIDtypeNextClick() {
        ClickEvent()
            .setElementId("app_KYC2_selectIDtype_next")
            .track()
    }

    fun trackKYC2IDFailPageView() {
        PageViewEvent()
            .setScreenName("app_KYC2_ID_fail")
            .track()
    }

    fun trackKYC2IDFailPageLeave() {
        PageLeaveEvent()
            .setScreenName("app_KYC2_ID_fail")
            .track()
    }

    fun trackKYC2IDFailRetakeClick() {
        ClickEvent()
            .setElementId("app_KYC2_ID_fail_retake")
            .track()
    }

    fun trackKYC2SelfieguidePageView() {
        PageViewEvent()
            .setScreenName("app_KYC2_selfieguide")
            .track()
    }

    fun trackKYC2SelfieguidePageLeave() {
        PageLeaveEvent()
            .setScreenName("app_KYC2_selfieguide")
            .track()
    }

    fun trackKYC2SelfieguideBackClick() {
        ClickEvent()
            .setElementId("app_KYC2_selfieguide_back")
            .track()
    }

    fun trackKYC2SelfieguideNextClick() {
        ClickEvent()
            .setElementId("app_KYC2_selfieguide_next")
            .track()
    }

    fun trackKYC2IDSuccessPageView() {
        PageViewEvent()
            .setScreenName("app_KYC2_ID_success")
            .track()
    }

    fun trackKYC2ResultReviewingPageView() {
        PageViewEvent()
            .setScreenName("app_KYC2_result_reviewing")
            .track()
    }

    fun trackKYC2ResultReviewingPageLeave() {
        PageLeaveEvent()
            .setScreenName("app_KYC2_result_reviewing")
            .track()
    }

    fun trackKYC2ResultReviewingGoHomepageClick() {
        // The ID contains a space before homepage and is sent exactly as written.
        ClickEvent()
            .setElementId("app_KYC2_result_reviewing_go homepage")
            .track()
    }



    fun trackKYC2ResultSuccessExposure() {
        // Each result outcome (success, timeout, failed) is reported as an exposure with an
        // app_KYC2_result_ ID. Each has one click method whose ID adds a suffix: addfunds,
        // tryagain or retakeselfie.
        ExposureEvent()
            .setElementId("app_KYC2_result_success")
            .track()
    }

    fun trackKYC2ResultSuccessAddfundsClick() {
        ClickEvent()
            .setElementId("app_KYC2_result_success_addfunds")
            .track()
    }




    fun trackKYC2ResultTimeoutExposure() {
        ExposureEvent()
            .setElementId("app_KYC2_result_timeout")
            .track()
    }

    fun trackKYC2ResultTimeoutTryagainClick() {
        ClickEvent()
            .setElementId("app_KYC2_result_timeout_tryagain")
            .track()
    }



    fun trackKYC2ResultFailedExposure() {
        ExposureEvent()
            .setElementId("app_KYC2_result_failed")
            .track()
    }



    fun trackKYC2ResultFailedRetakeselfieClick() {
        ClickEvent()
            .setElementId("app_KYC2_result_failed_retakeselfie")
            .track()
    }

    fun trackKycVideoCallExposure() {
        // From here, each video-call element pairs an exposure method and a click method under one
        // shared ID, with the app_KYC_ or app_videocall_ prefix.
        ExposureEvent()
            .setElementId("app_KYC_videocall")
            .track()
    }

    fun trackKycVideoCallClick() {
        ClickEvent()
            .setElementId("app_KYC_videocall")
            .track()
    }



    fun trackVideoCallBuyCryptoExposure() {
        ExposureEvent()
            .setElementId("app_videocall_buycrypto")
            .track()
    }

    fun trackVideoCallBuyCryptoClick() {
        ClickEvent()
            .setElementId("app_videocall_buycrypto")
            .track()
    }



    fun trackVideoCallAddFundsExposure() {
        ExposureEvent()
            .setElementId("app_videocall_add_funds")
            .track()
    }

    fun trackVideoCallAddFundsClick() {
        ClickEvent()
            .setElementId("app_videocall_add_funds")
            .track()
    }



    fun trackVideoCallTryDepositExposure() {
        ExposureEvent()
            .setElementId("app_videocall_trydeposit")
            .track()
    }

    fun trackVideoCallTryDepositClick() {
        ClickEvent()
            .setElementId("app_videocall_trydeposit")
            .track()
    }



    fun trackVideoCallTryAgainExposure() {
        ExposureEvent()
            .setElementId("app_videocall_tryagain")
            .track()
    }

    fun trackVideoCallTryAgainClick() {
        ClickEvent()
            .setElementId("app_videocall_tryagain")
            .track()
    }

    fun trackVideoCallPhoneVerifyPageView() {
        // The two video-call screens are tracked by screen name, as page views only.
        PageViewEvent()
            .setScreenName("app_videocall_phone_verify")
            .track()
    }

    fun trackVideoCallCrowedPageView() {
        PageViewEvent()
            .setScreenName("app_videocall_crowed")
            .track()
    }


}
