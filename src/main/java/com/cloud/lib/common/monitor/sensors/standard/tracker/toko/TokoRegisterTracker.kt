/*
 * Sends analytics for the login, register and register-verification pages: page views, button
 * clicks and timed exposures. Exposure timing keeps state. A Start method calls trackTimerStart on
 * a new ExposureEvent and stores the returned handle in exposureEventMap under the page id. The
 * matching End method passes that handle to trackTimerEnd and clears it. Start must run before End
 * for a duration to be reported, and each page uses one id for both its view and its exposure
 * events.
 */
package com.cloud.lib.common.monitor.sensors.standard.tracker.toko

import com.cloud.lib.common.monitor.sensors.standard.base.event.ClickEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.ExposureEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.PageViewEvent

import java.util.HashMap

object TokoRegisterTracker {

    /**
     * Maps a page id to the handle of its running exposure timer. An empty string or a missing key
     * means no timer is running, and then End does nothing.
     */
    private val exposureEventMap = HashMap<String, String>()

    /**
     * 注册主页 Login/Register 按钮点击
     */
    fun trackLoginRegisterClick() {
        ClickEvent()
            .setElementId("app_homepage_Login/Register")
            .track()
    }

    /**
     * 登录页面曝光中止
     */
    fun trackLoginExposureEnd() {
        // If trackLoginExposureStart never ran, the lookup returns null. If Start ran and End has
        // already followed, it returns "". Both cases skip the timer end.
        val event = exposureEventMap["app_loginPage"]
        if (event != null && event.isNotEmpty()) {
            ExposureEvent()
                .setElementId("app_loginPage")
                .trackTimerEnd(event)
            // Clearing the handle means a second End call without a new Start sends nothing.
            exposureEventMap["app_loginPage"] = ""
        }
    }

    /**
     * 登录页面曝光开始
     */
    fun trackLoginExposureStart() {
        val event = ExposureEvent()
            .setElementId("app_loginPage")
            .trackTimerStart()
        // A null handle is stored as "" so the later End skips it. Calling Start again before End
        // overwrites the earlier handle, and that earlier timer is then never ended here.
        exposureEventMap["app_loginPage"] = event ?: ""
    }

    /**
     * 登录页面 Register here 按钮点击
     */
    fun trackLoginPageRegisterHereClick() {
        ClickEvent()
            .setElementId("app_loginpage_RegisterHere")
            .track()
    }

    /**
     * 登录页面浏览
     */
    fun trackLoginPageView() {
        PageViewEvent()
            .setScreenName("app_loginPage")
            .track()
    }

    /**
     * 注册页面曝光中止
     */
    fun trackRegisterExposureEnd() {
        val event = exposureEventMap["app_registerpage"]
        // Uses the same guard as the login page, so only a stored, non-empty handle from
        // trackRegisterExposureStart is ended.
        if (event != null && event.isNotEmpty()) {
            ExposureEvent()
                .setElementId("app_registerpage")
                .trackTimerEnd(event)
            exposureEventMap["app_registerpage"] = ""
        }
    }

    /**
     * 注册页面曝光开始
     */
    fun trackRegisterExposureStart() {
        val event = ExposureEvent()
            .setElementId("app_registerpage")
            .trackTimerStart()
        exposureEventMap["app_registerpage"] = event ?: ""
    }

    /**
     * 注册页面 continue 按钮点击
     */
    fun trackRegisterPageContinueClick() {
        ClickEvent()
            .setElementId("app_registerpage_Continue")
            .track()
    }

    /**
     * 注册页面条款与服务页面点击
     */
    fun trackRegisterPageTermsOfServiceClick() {
        ClickEvent()
            .setElementId("app_registerpage_Termsofservice")
            .track()
    }

    /**
     * 注册页面浏览
     */
    fun trackRegisterPageView() {
        PageViewEvent()
            .setScreenName("app_registerpage")
            .track()
    }

    /**
     * 注册验证码页曝光中止
     */
    fun trackRegisterVerificationExposureEnd() {
        val event = exposureEventMap["app_register_verficationpage"]
        if (event != null && event.isNotEmpty()) {
            ExposureEvent()
                .setElementId("app_register_verficationpage")
                .trackTimerEnd(event)
            exposureEventMap["app_register_verficationpage"] = ""
        }
    }

    /**
     * 注册验证码曝光开始
     */
    fun trackRegisterVerificationExposureStart() {
        val event = ExposureEvent()
            .setElementId("app_register_verficationpage")
            .trackTimerStart()
        // Start and End must use the identical key string app_register_verficationpage; changing
        // the key in only one of them leaves the timer unended.
        exposureEventMap["app_register_verficationpage"] = event ?: ""
    }

    /**
     * 注册验证码页面浏览
     */
    fun trackRegisterVerificationPageView() {
        PageViewEvent()
            .setScreenName("app_register_verficationpage")
            .track()
    }

    /**
     * 注册验证码页面 Resend 按钮点击
     */
    fun trackRegisterVerificationResendClick() {
        ClickEvent()
            .setElementId("app_register_verficationpage_resend")
            .track()
    }

    /**
     * 注册验证码页面 submit 按钮点击
     */
    fun trackRegisterVerificationSubmitClick() {
        ClickEvent()
            .setElementId("app_register_verficationpage_Submit")
            .track()
    }

    /**
     * 侧边栏 Login/Register 按钮点击
     */
    fun trackSidebarLoginRegisterClick() {
        ClickEvent()
            .setElementId("app_sidebar_Login/Register")
            .track()
    }

    /**
     * 验证码页面 Resend 按钮点击
     */
    fun trackVerificationPageResendClick() {
        ClickEvent()
            .setElementId("app_verficationpage_resend")
            .track()
    }
}
