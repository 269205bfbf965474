/*
 * Records page views reached from email and push deep links. Each method sends a page-view event
 * whose screen name holds both the source channel and the target page.
 */
package com.cloud.lib.common.monitor.sensors.standard.tracker.toko

import com.cloud.lib.common.monitor.sensors.standard.base.event.PageViewEvent

object TokoDeeplinkTracker {

    // 通过邮件里的深度链接进入kyc重新提交页
    fun trackEmailGuideKycResubmitPageView() {
        PageViewEvent().setScreenName("app_emailguide_kycresubmit")
            .track()
    }

    // 通过邮件里的深度链接进入kyc首页
    fun trackEmailGuideKycHomepagePageView() {
        PageViewEvent().setScreenName("app_emailguide_kychomepage")
            .track()
    }

    // 通过邮件里的深度链接进入法币充值页
    fun trackEmailGuideFiatDepositPageView() {
        PageViewEvent().setScreenName("app_emailguide_fiatdeposit")
            .track()
    }

    // 通过推送里的深度链接进入kyc首页
    fun trackJPushGuideKycHomepageElement() {
        // Sends a page view, not an element event, so it is counted under the same event name as
        // the email entries above.
        PageViewEvent().setScreenName("app_jpushguide_kychomepage")
            .track()
    }

    // 通过推送里的深度链接进入法币充值页
    fun trackJPushGuideFiatDepositElement() {
        PageViewEvent().setScreenName("app_jpushguide_faitdeposit")
            .track()
    }
}
