/*
 * Reports analytics events for the KlinePage screen: one page view plus clicks on its alert,
 * history, info, order, settings and token-tag controls. Each method builds a new event, sets a
 * hard-coded ID and calls track(), with no shared state. IDs here start with a capital App_,
 * unlike the lowercase app_ prefix in the other trackers.
 */
package com.cloud.lib.common.monitor.sensors.standard.tracker.tr

import com.cloud.lib.common.monitor.sensors.standard.base.event.ClickEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.PageViewEvent

object TrKlineTracker {

    fun trackKlinePage() {
        // This screen name is the prefix of every element ID below. Each element ID is this name
        // plus an underscore and a path.
        PageViewEvent()
            .setScreenName("App_TradePage_KlinePage")
            .track()
    }

    fun trackKlineAlertClick() {
        ClickEvent()
            .setElementId("App_TradePage_KlinePage_Alert")
            .track()
    }

    fun trackKlineAlertPriceDecreasesToClick() {
        // A sub-option ID extends its parent's ID, so Alert becomes Alert_PriceDecreasesTo. The
        // Info, Setting and TokenTags options follow the same scheme.
        ClickEvent()
            .setElementId("App_TradePage_KlinePage_Alert_PriceDecreasesTo")
            .track()
    }

    fun trackKlineAlertPriceIncreasesToClick() {
        ClickEvent()
            .setElementId("App_TradePage_KlinePage_Alert_PriceIncreasesTo")
            .track()
    }

    fun trackKlineHistoryClick() {
        ClickEvent()
            .setElementId("App_TradePage_KlinePage_History")
            .track()
    }

    fun trackKlineInfoClick() {
        ClickEvent()
            .setElementId("App_TradePage_KlinePage_Info")
            .track()
    }

    fun trackKlineInfoTermsClick() {
        ClickEvent()
            .setElementId("App_TradePage_KlinePage_Info_Terms")
            .track()
    }

    fun trackKlineOfficailWebsiteClick() {
        // Sent under the Info group as Info_OfficialWebsite, like WhitePaper below, though the
        // method name does not mention Info.
        ClickEvent()
            .setElementId("App_TradePage_KlinePage_Info_OfficialWebsite")
            .track()
    }

    fun trackKlineWhitePaperClick() {
        ClickEvent()
            .setElementId("App_TradePage_KlinePage_Info_WhitePaper")
            .track()
    }

    fun trackKlineOrderClick() {
        ClickEvent()
            .setElementId("App_TradePage_KlinePage_Order")
            .track()
    }

    fun trackKlineSettingClick() {
        ClickEvent()
            .setElementId("App_TradePage_KlinePage_Setting")
            .track()
    }

    fun trackKlineSettingOpenOrdersClick() {
        ClickEvent()
            .setElementId("App_TradePage_KlinePage_Setting_OpenOrders")
            .track()
    }

    fun trackKlineSettingOrderHistoryClick() {
        ClickEvent()
            .setElementId("App_TradePage_KlinePage_Setting_OrderHistory")
            .track()
    }

    fun trackKlineTokenTagsClick() {
        ClickEvent()
            .setElementId("App_TradePage_KlinePage_TokenTags")
            .track()
    }

    fun trackKlineTokenTagsNewListingClick() {
        ClickEvent()
            .setElementId("App_TradePage_KlinePage_TokenTags_NewListing")
            .track()
    }

    fun trackKlineTokenTagsCampaignClick() {
        ClickEvent()
            .setElementId("App_TradePage_KlinePage_TokenTags_Campaign")
            .track()
    }
}
