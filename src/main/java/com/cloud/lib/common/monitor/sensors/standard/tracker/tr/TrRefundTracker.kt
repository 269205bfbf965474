/*
 * Reports analytics events for the travel-rule refund flow, using clicks and exposures keyed by
 * app_travelrule IDs. Most methods build an event and call track() at once. The success page
 * instead uses a timed exposure, begun by trackRefundSuccessPageExposureStart and finished by
 * trackRefundSuccessPageExposureEnd, which share the timer ID through exposureEventMap. Call start
 * before end: end does nothing unless start stored a non-empty ID, and end consumes that ID, so a
 * second end is ignored.
 */
package com.cloud.lib.common.monitor.sensors.standard.tracker.tr

import com.cloud.lib.common.monitor.sensors.standard.base.event.ClickEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.ExposureEvent

object TrRefundTracker {
    private const val EVENT_KEY_SUCCESS_PAGE_EXPOSURE = "app_travelrule_refund_success"

    /**
     * Holds the timer ID for each event key. The success-page start method writes it and the end
     * method clears it to an empty string; empty means no timer is pending.
     */
    private val exposureEventMap = HashMap<String, String>()

    // --- Preview ---
    fun trackRefundPreviewClicked() {
        ClickEvent().setElementId("app_travelrule_refund_ex_preview").track()

    }
    fun trackRefundPreviewExposure() {
        ExposureEvent().setElementId("app_travelrule_refund_ex_preview").track()
    }
    // --- 2FA ---
    fun trackRefundTwoFAExposure() {
        ExposureEvent().setElementId("app_travelrule_refund_2FA").track()
    }

    // --- 退款成功页 ---

    fun trackRefundSuccessPageExposureStart() {
        val eventId = ExposureEvent()
            .setElementId(EVENT_KEY_SUCCESS_PAGE_EXPOSURE)
            .trackTimerStart()
        // A null timer ID is stored as an empty string, so the matching end call sees an empty
        // entry and skips trackTimerEnd. A second start before end overwrites the stored ID.
        exposureEventMap[EVENT_KEY_SUCCESS_PAGE_EXPOSURE] = eventId ?: ""
    }

    fun trackRefundSuccessPageExposureEnd() {
        exposureEventMap[EVENT_KEY_SUCCESS_PAGE_EXPOSURE]?.let {
            if (it.isNotEmpty()) {
                ExposureEvent()
                    .setElementId(EVENT_KEY_SUCCESS_PAGE_EXPOSURE)
                    .trackTimerEnd(it)
                // Resetting the entry to empty makes further end calls do nothing until the next
                // start.
                exposureEventMap[EVENT_KEY_SUCCESS_PAGE_EXPOSURE] = ""
            }
        }
    }

    fun trackRefundHomeExposure() {
        ExposureEvent().setElementId("app_travelrule_refund_success_home").track()
    }

    fun trackRefundSubmitAnotherExposure() {
        ExposureEvent().setElementId("app_travelrule_refund_success_other").track()
    }

    // --- 交易所失败页 ---
    fun trackRefundExConfirmExposure() {
        ExposureEvent().setElementId("app_travelrule_refund_ex_confrim").track()
    }

    // --- 进行中页 ---
    fun trackRefundInConfirmExposure() {
        ExposureEvent().setElementId("app_travelrule_refund_in_confrim").track()
    }

    // --- 转入驳回页 ---
    fun trackRefundRejectExposure() {
        ExposureEvent().setElementId("app_travelrule_refund_reject").track()
    }

    // ===================== 点击 =====================
    fun trackRefundOptionClicked() {
        ClickEvent().setElementId("app_travelruleoption_refund").track()
    }

    fun trackTravelRuleOptionClicked() {
        ClickEvent().setElementId("app_travelruleoption_travelrule").track()
    }


    fun trackRefundHomeClicked() {
        ClickEvent().setElementId("app_travelrule_refund_success_home").track()
    }

    fun trackRefundSubmitAnotherClicked() {
        ClickEvent().setElementId("app_travelrule_refund_success_other").track()
    }

    fun trackRefundExConfirmClicked() {
        ClickEvent().setElementId("app_travelrule_refund_ex_confrim").track()
    }

    fun trackRefundInConfirmClicked() {
        ClickEvent().setElementId("app_travelrule_refund_in_confrim").track()
    }
}
