/*
 * Records recurring-buy prompts about IDR deposit: one exposure and two clicks, each sent as a new
 * event with a fixed element id.
 */
package com.cloud.lib.common.monitor.sensors.standard.tracker.toko

import com.cloud.lib.common.monitor.sensors.standard.base.event.ClickEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.ExposureEvent

/**
 * 定期定额
 */
object TokoDCATracker {
    // 点击Increase IDR Deposit按钮
    fun trackAppRecurringBuyAvailableIncreaseIdrDepositClick() {
        ClickEvent().setElementId("app_recurringbuy_available_increaseidrdeposit")
            .track()
    }

    // 曝光提醒IDR Deposit弹窗
    fun trackAppRecurringBuyAvailableIdrDepositExposure() {
        // Uses the same element id as trackAppRecurringBuyAvailableIdrDepositClick; only the
        // exposure and click event names keep the two apart.
        ExposureEvent().setElementId("app_recurringbuy_available_idrdeposit")
            .track()
    }

    // 点击IDR Deposit按钮
    fun trackAppRecurringBuyAvailableIdrDepositClick() {
        ClickEvent().setElementId("app_recurringbuy_available_idrdeposit")
            .track()
    }
}
