/*
 * Sends analytics for the onboarding guide screens for KYC failed, KYC unverified, no deposit and
 * no trade. Each screen has one exposure event named with setScreenName. Its buttons send click
 * events whose element ids extend that screen name with a suffix, so reports can group a click
 * under its screen by prefix. Every call builds a new event object and sends it at once, and no
 * state is kept between calls.
 */
package com.cloud.lib.common.monitor.sensors.standard.tracker.toko

import com.cloud.lib.common.monitor.sensors.standard.base.event.ClickEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.ExposureEvent

object TokoOnboardingTracker {

    /**
     * KYC验证失败页曝光
     */
    fun trackKycFailedExposure() {
        ExposureEvent()
            .setScreenName("app_loginguide_kycverifyfailed_resubmit")
            .track()
    }

    /**
     * KYC验证失败页 Resubmit 按钮点击
     */
    fun trackKycFailedResubmitClick() {
        ClickEvent()
            .setElementId("app_loginguide_kycverifyfailed_resubmit_submit")
            .track()
    }

    /**
     * KYC验证失败页 support 按钮点击
     */
    fun trackKycFailedSupportClick() {
        ClickEvent()
            .setElementId("app_loginguide_kycverifyfailed_resubmit_support")
            .track()
    }

    /**
     * KYC未验证页 verify 按钮点击
     */
    fun trackKycUnverifiedClick() {
        ClickEvent()
            .setElementId("app_loginguide_kycunverified_verify")
            .track()
    }

    /**
     * KYC未验证页曝光
     */
    fun trackKycUnverifiedExposure() {
        ExposureEvent()
            .setScreenName("app_loginguide_kycunverified")
            .track()
    }

    /**
     * 无充值页 Deposit IDR 按钮点击
     */
    fun trackNoDepositDepositClick() {
        ClickEvent()
            .setElementId("app_loginguide_undeposit_depositidr")
            .track()
    }

    /**
     * 无充值页曝光
     */
    fun trackNoDepositExposure() {
        ExposureEvent()
            .setScreenName("app_loginguide_undeposit")
            .track()
    }

    /**
     * 无交易页 convert 按钮点击
     */
    fun trackNoTradeConvertClick() {
        ClickEvent()
            .setElementId("app_loginguide_untrade_convert")
            .track()
    }

    /**
     * 无交易页 兑换预览弹框的预览按钮点击
     */
    fun trackNoTradeConvertPreviewClick() {
        // The preview and confirm ids both extend app_loginguide_untrade_convert, so the three ids
        // trace the convert flow from button to dialog to confirmation.
        ClickEvent()
            .setElementId("app_loginguide_untrade_convert_preview")
            .track()
    }

    /**
     * 无交易页 兑换预览弹框的confirm按钮点击
     */
    fun trackNoTradeConvertPreviewConfirmClick() {
        ClickEvent()
            .setElementId("app_loginguide_untrade_convert_preview_confirm")
            .track()
    }

    /**
     * 无交易页曝光
     */
    fun trackNoTradeExposure() {
        ExposureEvent()
            .setScreenName("app_loginguide_untrade")
            .track()
    }
}
