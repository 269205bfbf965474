/*
 * Tracks the IDR convert flow with named events, one companion function per step: page entry,
 * preview, preview taps, order creation and the result page. Each function builds a
 * TokoIDRConvertEvent with a fixed event name, puts its attributes into the inherited properties
 * map and then calls track(). Properties must therefore be added before tracking.
 */
package com.cloud.lib.common.monitor.sensors.standard.tracker.toko

import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.monitor.sensors.event.BaseSensorsEvent

/**
 * The constructor only forwards the event name to BaseSensorsEvent; the class adds no fields of
 * its own.
 */
class TokoIDRConvertEvent(eventName: String) : BaseSensorsEvent(eventName) {
    companion object {
        // 进入闪兑页面
        fun trackEnterIDRConvertPage(isBuy: Boolean) {
            val event = TokoIDRConvertEvent("enter_app_idr_convert_page")
            event.properties.put("isLogin", isLogin())
            val direction = getDirection(isBuy)
            event.properties.put("direction", direction)
            event.track()
        }

        // 进入预览页面
        fun trackIDRConvertPreview(isBuy: Boolean) {
            val event = TokoIDRConvertEvent("enter_app_idr_convert_preView")
            val direction = getDirection(isBuy)
            event.properties.put("direction", direction)
            event.track()
        }

        // 预览页面
        fun trackIDRConvertPreviewClick(isBuy: Boolean, tapType: String) {
            val event = TokoIDRConvertEvent("app_idr_convert_preview_click")
            val direction = getDirection(isBuy)
            event.properties.put("direction", direction)
            event.properties.put("tapType", tapType)
            event.track()
        }

        // 预览页 跳转创建订单
        fun trackIDRConvertCreateOrderClick(isBuy: Boolean, isKYC: Boolean) {
            val event = TokoIDRConvertEvent("app_idr_convert_create_order_click")
            val direction = getDirection(isBuy)
            event.properties.put("direction", direction)
            // isKYC comes from the caller and is stored as given, not looked up here.
            event.properties.put("isKYC", isKYC)
            event.track()
        }

        // 结果页面 展示结果
        fun trackIDRConvertResultPage(status: String) {
            val event = TokoIDRConvertEvent("enter_app_idr_convert_result_page")
            event.properties.put("status", status)
            event.track()
        }

        /**
         * buy/sell/login
         * 针对 未登录的 预览 按钮
         */
        private fun getDirection(isBuy: Boolean): String {
            // Direction is read from login state at call time. For example, logged in with isBuy
            // false gives "sell", and logged out gives "login" for either value of isBuy.
            return if (isLogin()) {
                (if (isBuy) "buy" else "sell")
            } else {
                "login"
            }
        }

        private fun isLogin(): Boolean {
            return UserManager.getInstance().isLogin()
        }

    }
}
