/*
 * Reports user activity on the new referral aggregation page to analytics. There is one exposure
 * event keyed by screen name and six click events keyed by element id. Each call builds a fresh
 * event, configures it through chained setters and sends it with track().
 */
package com.cloud.lib.common.monitor.sensors.standard.tracker.toko

import com.cloud.lib.common.monitor.sensors.standard.base.event.ClickEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.ExposureEvent

object TokoNewReferralTracker {

    /**
     * 聚合页曝光
     */
    fun trackExposure() {
        // The exposure is identified with setScreenName rather than setElementId, unlike every
        // click method below.
        ExposureEvent()
            .setScreenName("app_newreferral_stay")
            .track()
    }

    /**
     * 聚合页邀请码复制按钮点击
     */
    fun trackInviteCodeClick() {
        ClickEvent()
            .setElementId("app_newreferral_codecopy")
            .track()
    }

    /**
     * 聚合页邀请链接点击
     */
    fun trackInviteLinkClick() {
        ClickEvent()
            .setElementId("app_newreferral_link")
            .track()
    }

    /**
     * 聚合页Learn More按钮点击
     */
    fun trackLearnMoreClick() {
        ClickEvent()
            .setElementId("app_newreferral_learnmore")
            .track()
    }

    /**
     * 聚合页邀请链接复制按钮点击
     */
    fun trackLinkCopyClick() {
        // Copying the invite link has its own id, kept separate from app_newreferral_link, which
        // records a click on the link itself.
        ClickEvent()
            .setElementId("app_newreferral_linkcopy")
            .track()
    }

    /**
     * 聚合页Login按钮点击
     */
    fun trackLoginClick() {
        ClickEvent()
            .setElementId("app_newreferral_login")
            .track()
    }

    /**
     * 聚合页Sharing按钮点击
     */
    fun trackShareClick() {
        ClickEvent()
            .setElementId("app_newreferral_sharing")
            .track()
    }
}
