/*
 * Records the forget-GA reset flow. One click opens the flow, then each of its three steps gets an
 * exposure when shown and a click on its button. All ids share the app_gareset_forgetga prefix,
 * with step1, step2 and verify marking the steps.
 */
package com.cloud.lib.common.monitor.sensors.standard.tracker.toko

import com.cloud.lib.common.monitor.sensors.standard.base.event.ClickEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.ExposureEvent

/**
 * 忘记GA重新绑定
 */
object TokoForgetGATracker {
    // 点击“Forget Google Account?”文本
    fun trackForgetGAClick() {
        ClickEvent().setElementId("app_gareset_forgetga")
            .track()
    }

    // 点击“Next”按钮（忘记GA重新绑定第1步）
    fun trackForgetGAStep1NextClick() {
        ClickEvent().setElementId("app_gareset_forgetga_step1_next")
            .track()
    }

    // 点击“Confirm”按钮（忘记GA重新绑定第2步）
    fun trackForgetGAStep2ConfirmClick() {
        ClickEvent().setElementId("app_gareset_forgetga_step2_confirm")
            .track()
    }

    // “点击Confirm”按钮（忘记GA重新绑定第3步）
    fun trackForgetGAVerifyConfirmClick() {
        // The third step is named "verify" in its ids rather than "step3", matching
        // trackForgetGAVerifyExposure.
        ClickEvent().setElementId("app_gareset_forgetga_verify_confirm")
            .track()
    }

    // 页面曝光（忘记GA重新绑定第1步）
    fun trackForgetGAStep1Exposure() {
        // Step pages are sent as exposures with an element id, not as page views with a screen
        // name.
        ExposureEvent().setElementId("app_gareset_forgetga_step1")
            .track()
    }

    // 页面曝光（忘记GA重新绑定第2步）
    fun trackForgetGAStep2Exposure() {
        ExposureEvent().setElementId("app_gareset_forgetga_step2")
            .track()
    }

    // 页面曝光（忘记GA重新绑定第3步）
    fun trackForgetGAVerifyExposure() {
        ExposureEvent().setElementId("app_gareset_forgetga_verify")
            .track()
    }
}
