/*
 * Records home-screen analytics, one event per call. It covers page views for the home screen, the
 * lite home screen and four list-menu content pages. It also covers taps on the deposit button,
 * the Prime Spot tiles, the list-menu tabs, article links and the referral animation, plus
 * exposures and taps of the stepbar. Every method creates a fresh PageViewEvent, ClickEvent or
 * ExposureEvent, sets one fixed identifier and calls track() on the chain. Nothing is stored in
 * the object and no method takes arguments, so calls may repeat or come in any order, and the
 * caller selects the event only by which method it invokes.
 */
package com.cloud.lib.common.monitor.sensors.standard.tracker.toko

import com.cloud.lib.common.monitor.sensors.standard.base.event.ClickEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.ExposureEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.PageViewEvent

object TokoHomeTracker {

    // 1 页面浏览
    // 1.1 页面浏览-首页
    fun trackHomePageView() {
        // Page views and exposures are identified by a screen name, clicks by an element id; the
        // literal here is the only value that tells this event apart from the others in this
        // object.
        PageViewEvent()
            .setScreenName("app_homepage")
            .track()
    }

    // 1.2 页面浏览-首页 Lite
    fun trackLiteHomePageView() {
        // The lite home screen gets its own screen name by appending _lite, so the two home
        // variants are recorded under different names.
        PageViewEvent()
            .setScreenName("app_homepage_lite")
            .track()
    }

    // 1.3 页面浏览-academy
    fun trackAcademyPageView() {
        // The four content pages (academy, announcement, campaign, news) all sit under the
        // app_homepage_listmenu_ prefix, the same prefix used by the list-menu tab clicks below.
        PageViewEvent()
            .setScreenName("app_homepage_listmenu_academy")
            .track()
    }

    // 1.4 页面浏览-Announcement
    fun trackAnnouncementPageView() {
        PageViewEvent()
            .setScreenName("app_homepage_listmenu_announcement")
            .track()
    }

    // 1.5 页面浏览-Campaign
    fun trackCampaignPageView() {
        PageViewEvent()
            .setScreenName("app_homepage_listmenu_campaign")
            .track()
    }

    // 1.6 页面浏览-News
    fun trackNewsPageView() {
        PageViewEvent()
            .setScreenName("app_homepage_listmenu_news")
            .track()
    }


    // 2 点击
    // 2.1 点击按钮-首页 Deposit IDR 按钮
    fun trackDepositClick() {
        // Clicks set an element id rather than a screen name; this is the only home click outside
        // the primespot, listmenu and stepbar groups.
        ClickEvent()
            .setElementId("app_homepage_depositidr")
            .track()
    }

    // 2.3 点击按钮-首页 Prime Spot 中 Referral 区域
    fun trackPrimeSpotReferralClick() {
        // Each Prime Spot tile id is app_homepage_primespot_ followed by the tile in lower case,
        // for example dca or tkomegadrop.
        ClickEvent()
            .setElementId("app_homepage_primespot_referral")
            .track()
    }

    // 2.4 点击按钮-首页 Prime Spot 中 Earn 区域
    fun trackPrimeSpotEarnClick() {
        ClickEvent()
            .setElementId("app_homepage_primespot_earn")
            .track()
    }

    // 2.5 点击按钮-首页 Prime Spot 中 DCA 区域
    fun trackDCAClick() {
        ClickEvent()
            .setElementId("app_homepage_primespot_dca")
            .track()
    }

    // 2.6 点击按钮-首页 Prime Spot 中 ANA Passkey 区域
    fun trackPasskeyClick() {
        ClickEvent()
            .setElementId("app_homepage_primespot_passkey")
            .track()
    }

    // 2.7 点击按钮-首页 Prime Spot 中 TKO MEGADROP 区域
    fun trackPrimeSpotTkoMegaDropClick() {
        ClickEvent()
            .setElementId("app_homepage_primespot_tkomegadrop")
            .track()
    }

    // 2.8 点击按钮-首页 Prime Spot 中 VIP 区域
    fun trackPrimeSpotVipClick() {
        ClickEvent()
            .setElementId("app_homepage_primespot_vip")
            .track()
    }

    // 2.9 点击按钮-首页 Prime Spot 中 BIDR Convert 区域
    fun trackPrimeSpotBidrConvertClick() {
        ClickEvent()
            .setElementId("app_homepage_primespot_bidrconvert")
            .track()
    }

    // 2.10 点击列表-首页 ListMenu 中 Favorites
    fun trackListMenuFavoritesClick() {
        ClickEvent()
            .setElementId("app_homepage_listmenu_favorites")
            .track()
    }

    // 2.11 点击列表-首页 ListMenu 中 Hot
    fun trackListMenuHotClick() {
        ClickEvent()
            .setElementId("app_homepage_listmenu_hot")
            .track()
    }

    // 2.12 点击列表-首页 ListMenu 中 24vol
    fun trackListMenu24VolClick() {
        ClickEvent()
            .setElementId("app_homepage_listmenu_24vol")
            .track()
    }

    // 2.13 点击列表-首页 ListMenu 中 Gainers
    fun trackListMenuGainersClick() {
        ClickEvent()
            .setElementId("app_homepage_listmenu_gainers")
            .track()
    }

    // 2.14 点击列表-首页 ListMenu 中 Losers
    fun trackListMenuLosersClick() {
        ClickEvent()
            .setElementId("app_homepage_listmenu_losers")
            .track()
    }

    // 2.15 点击列表-首页 ListMenu 中 New Listing
    fun trackListMenuNewListingClick() {
        ClickEvent()
            .setElementId("app_homepage_listmenu_newlisting")
            .track()
    }

    // 2.16 点击列表-首页 ListMenu 中 Market Cap
    fun trackListMenuMarketCapClick() {
        ClickEvent()
            .setElementId("app_homepage_listmenu_marketcap")
            .track()
    }

    // 2.17 点击 Referral 动画
    fun trackHomeReferral() {
        // Although it records a tap on the referral animation, this id sits under the listmenu
        // prefix.
        ClickEvent()
            .setElementId("app_homepage_listmenu_referralanimationclick")
            .track()
    }

    // 2.18 点击 News 内的文章
    fun trackNewsArticleClick() {
        // Article-click ids append _articleclick to the screen name of the page they belong to, so
        // app_homepage_listmenu_news pairs with app_homepage_listmenu_news_articleclick.
        ClickEvent()
            .setElementId("app_homepage_listmenu_news_articleclick")
            .track()
    }

    // 2.19 点击 Academy 内的文章
    fun trackAcademyArticleClick() {
        ClickEvent()
            .setElementId("app_homepage_listmenu_academy_articleclick")
            .track()
    }

    // 2.18 点击 Campaign 内的文章
    fun trackCampaignArticleClick() {
        ClickEvent()
            .setElementId("app_homepage_listmenu_campaign_articleclick")
            .track()
    }

    // 2.19 点击 Announcement 内的文章
    fun trackAnnouncementArticleClick() {
        ClickEvent()
            .setElementId("app_homepage_listmenu_announcement_articleclick")
            .track()
    }

    // 首页stepbar曝光 快捷打开买币页面
    fun trackHomepageStepbarBuyExposure() {
        // Stepbar exposures use setScreenName on an ExposureEvent, with one method per stepbar
        // state: buy, verify, deposit, pending and reject.
        ExposureEvent()
            .setScreenName("app_homepage_stepbar_buy")
            .track()
    }

    // 首页stepbar曝光 验证身份页面
    fun trackHomepageStepbarVerifyExposure() {
        ExposureEvent()
            .setScreenName("app_homepage_stepbar_verify")
            .track()
    }

    // 首页stepbar曝光 去充值
    fun trackHomepageStepbarDepositExposure() {
        ExposureEvent()
            .setScreenName("app_homepage_stepbar_deposit")
            .track()
    }

    // 首页stepbar曝光
    fun trackHomepageStepbarPendingExposure() {
        ExposureEvent()
            .setScreenName("app_homepage_stepbar_pending")
            .track()
    }

    // 首页stepbar曝光
    fun trackHomepageStepbarRejectExposure() {
        ExposureEvent()
            .setScreenName("app_homepage_stepbar_reject")
            .track()
    }

    // 首页stepbar点击 主要是Buy
    fun trackHomepageStepbarBuyClick() {
        // Stepbar click ids add a click suffix to the exposure name, so app_homepage_stepbar_buy
        // counts the bar being shown and app_homepage_stepbar_buyclick counts the tap.
        ClickEvent()
            .setElementId("app_homepage_stepbar_buyclick")
            .track()
    }

    // 首页stepbar点击 去充值
    fun trackHomepageStepbarDepositClick() {
        ClickEvent()
            .setElementId("app_homepage_stepbar_depositclick")
            .track()
    }

    // 首页stepbar点击 充值中
    fun trackHomepageStepbarPendingClick() {
        ClickEvent()
            .setElementId("app_homepage_stepbar_pendingclick")
            .track()
    }

    // 首页stepbar点击 拒绝
    fun trackHomepageStepbarRejectClick() {
        ClickEvent()
            .setElementId("app_homepage_stepbar_rejectclick")
            .track()
    }

    // 首页stepbar点击 去认证
    fun trackHomepageStepbarVerifyClick() {
        // The verify click comes last here but pairs with trackHomepageStepbarVerifyExposure; all
        // five stepbar states have both an exposure method and a click method.
        ClickEvent()
            .setElementId("app_homepage_stepbar_verifyclick")
            .track()
    }

}
