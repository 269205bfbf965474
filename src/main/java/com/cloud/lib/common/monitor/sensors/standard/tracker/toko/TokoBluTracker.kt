/*
 * Records clicks in the BLU deposit, homepage primespot and QRIS scan flows. Every method sends a
 * new click event with a fixed element id and no other properties.
 */
package com.cloud.lib.common.monitor.sensors.standard.tracker.toko

import com.cloud.lib.common.monitor.sensors.standard.base.event.ClickEvent

object TokoBluTracker {
    // 进入BLU充值页，点击BLU服务条款
    fun trackBluServiceClick() {
        ClickEvent().setElementId("app_bludepositpage_bluservice")
            .track()
    }

    // 首页primespot区域，点击“BLU Transfer”按钮
    fun trackHomepagePrimespotBlutransferClick() {
        ClickEvent().setElementId("app_homepage_primespot_blutransfer")
            .track()
    }

    // 首页primespot区域， 点击“QRIS”按钮
    fun trackHomepagePrimespotQrisClick() {
        ClickEvent().setElementId("app_homepage_primespot_qris")
            .track()
    }

    // 在QRIS扫一扫首页， 点击QR Scan按钮
    fun trackHomepageQrisscanClick() {
        ClickEvent().setElementId("app_homepage_qrisscan")
            .track()
    }

    // QRIS首次进入，点击 Agree按钮
    fun trackQrisscanpageAgreeClick() {
        // Agree and Cancel use separate ids under the same qrisscanpage prefix, so each
        // first-visit answer is counted on its own.
        ClickEvent().setElementId("app_qrisscanpage_agree")
            .track()
    }

    // QRIS首次进入，点击 Cancel按钮
    fun trackQrisscanpageCancelClick() {
        ClickEvent().setElementId("app_qrisscanpage_cancel")
            .track()
    }

    // 前置条件为已同意QRIS条款，点击“Connect” 按钮
    fun trackQrisscanpageConnectClick() {
        // Meant for use after the terms are accepted, but the method itself does not check that.
        ClickEvent().setElementId("app_qrisscanpage_connect")
            .track()
    }
}
