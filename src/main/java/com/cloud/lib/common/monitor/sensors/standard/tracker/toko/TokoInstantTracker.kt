/*
 * Records analytics for the instant buy/sell screens: page views of the processing, failure and
 * success pages, and clicks on tabs, header buttons, preview buttons, quote-dialog buttons and
 * result-page buttons. It also records the Instant entry in the home navigation bar. Identifiers
 * are private constants: page_ values go to setScreenName on a PageViewEvent and vid_ values to
 * setElementId on a ClickEvent. Each method builds a new event, sets one constant and calls
 * track(); nothing else is kept, so calls may repeat in any order.
 */
package com.cloud.lib.common.monitor.sensors.standard.tracker.toko

import com.cloud.lib.common.monitor.sensors.standard.base.event.ClickEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.PageViewEvent

object TokoInstantTracker {

    /**
     * Only the three page-view methods read page_ constants; every other constant is an element id
     * for a click.
     */
    private const val page_instantpage_failpage = "app_instantpage_failpage"
    private const val page_instantpage_processingpage = "app_instantpage_processingpage"
    private const val page_instantpage_successpage = "app_instantpage_successpage"
    private const val vid_homepage_navigbar_Instant = "app_homepage_navigbar_Instant"
    /**
     * The crypto and IDR quote dialogs have parallel cancel, convert and refresh ids that differ
     * only in the crypto or idr segment.
     */
    private const val vid_instantpage_crypto_confirmdialog_cancel = "app_instantpage_crypto_confirmdialog_cancel"
    private const val vid_instantpage_crypto_confirmdialog_convert = "app_instantpage_crypto_confirmdialog_convert"
    private const val vid_instantpage_crypto_confirmdialog_refresh = "app_instantpage_crypto_confirmdialog_refresh"
    private const val vid_instantpage_crypto_preview = "app_instantpage_crypto_preview"
    private const val vid_instantpage_cryptotab = "app_instantpage_cryptotab"
    private const val vid_instantpage_faqbutton = "app_instantpage_faqbutton"
    private const val vid_instantpage_historybutton = "app_instantpage_historybutton"
    private const val vid_instantpage_idr_buy = "app_instantpage_idr_buy"
    private const val vid_instantpage_idr_confirmdialog_cancel = "app_instantpage_idr_confirmdialog_cancel"
    private const val vid_instantpage_idr_confirmdialog_convert = "app_instantpage_idr_confirmdialog_convert"
    private const val vid_instantpage_idr_confirmdialog_refresh = "app_instantpage_idr_confirmdialog_refresh"
    private const val vid_instantpage_idr_preview = "app_instantpage_idr_preview"
    private const val vid_instantpage_idr_sell = "app_instantpage_idr_sell"
    private const val vid_instantpage_idrtab = "app_instantpage_idrtab"
    /**
     * Only the processing and success pages have back-button ids; the failure page is recorded
     * here by its page view alone.
     */
    private const val vid_instantpage_processingpage_back = "app_instantpage_processingpage_back"
    private const val vid_instantpage_successpage_back = "app_instantpage_successpage_back"
    private const val vid_instantpage_successpage_viewhistory = "app_instantpage_successpage_viewhistory"

    // 1 页面浏览
    // 1.1 页面浏览-处理中页面
    fun trackInstantProcessingPageView() {
        PageViewEvent()
            .setScreenName(page_instantpage_processingpage)
            .track()
    }

    // 1.2 页面浏览-失败页面
    fun trackInstantFailedPageView() {
        PageViewEvent()
            .setScreenName(page_instantpage_failpage)
            .track()
    }

    // 1.3 页面浏览-成功页面
    fun trackInstantSuccessfulPageView() {
        PageViewEvent()
            .setScreenName(page_instantpage_successpage)
            .track()
    }

    // 2 点击
    // 2.1 点击按钮-Crypto Tab 页面
    fun trackInstantCryptoTabClick() {
        // Tab switches are recorded as clicks only; this object tracks no page view for either
        // tab.
        ClickEvent()
            .setElementId(vid_instantpage_cryptotab)
            .track()
    }

    // 2.2 点击按钮-IDR Tab 页面
    fun trackInstantIDRTabClick() {
        ClickEvent()
            .setElementId(vid_instantpage_idrtab)
            .track()
    }

    // 2.3 点击按钮-History 按钮
    fun trackInstantHistoryClick() {
        ClickEvent()
            .setElementId(vid_instantpage_historybutton)
            .track()
    }

    // 2.4 点击按钮-FAQ 按钮
    fun trackInstantFAQClick() {
        ClickEvent()
            .setElementId(vid_instantpage_faqbutton)
            .track()
    }

    // 2.5 点击按钮-IDR Tab 界面的 Buy 台头按钮
    fun trackInstantIDRBuyClick() {
        // The IDR tab's header buttons have buy and sell ids; the crypto tab has no header-button
        // ids here.
        ClickEvent()
            .setElementId(vid_instantpage_idr_buy)
            .track()
    }

    // 2.6 点击按钮-IDR Tab 界面的 Sell  台头按钮
    fun trackInstantIDRSellClick() {
        ClickEvent()
            .setElementId(vid_instantpage_idr_sell)
            .track()
    }

    // 2.7 点击按钮-Crypto Tab 页面的 Instant Buy/Sell 区域预览按钮
    fun trackInstantCryptoPreviewClick() {
        ClickEvent()
            .setElementId(vid_instantpage_crypto_preview)
            .track()
    }

    // 2.8 点击按钮-Crypto Tab-报价界面 的 Cancel 按钮
    fun trackInstantCryptoPreviewCancelClick() {
        ClickEvent()
            .setElementId(vid_instantpage_crypto_confirmdialog_cancel)
            .track()
    }

    // 2.9 点击按钮-Crypto Tab-报价界面 的 Convert 按钮
    fun trackInstantCryptoPreviewConfirmClick() {
        // The Confirm method records the _convert id, so the method name and the identifier use
        // different words for the same button.
        ClickEvent()
            .setElementId(vid_instantpage_crypto_confirmdialog_convert)
            .track()
    }

    // 2.10 点击按钮-Crypto Tab-报价界面 的 Refresh 按钮
    fun trackInstantCryptoPreviewRefreshClick() {
        ClickEvent()
            .setElementId(vid_instantpage_crypto_confirmdialog_refresh)
            .track()
    }

    // 2.11 点击按钮-IDR Tab 界面的 Instant Buy/Sell 区域预览按钮
    fun trackInstantIDRPreviewClick() {
        // The IDR preview and its dialog methods mirror the crypto ones, swapping in the idr
        // constants.
        ClickEvent()
            .setElementId(vid_instantpage_idr_preview)
            .track()
    }

    // 2.12 点击按钮-IDR Tab-报价界面 的 Cancel 按钮
    fun trackInstantIDRPreviewCancelClick() {
        ClickEvent()
            .setElementId(vid_instantpage_idr_confirmdialog_cancel)
            .track()
    }

    // 2.13 点击按钮-IDR Tab-报价界面 的 Convert 按钮
    fun trackInstantIDRPreviewConfirmClick() {
        ClickEvent()
            .setElementId(vid_instantpage_idr_confirmdialog_convert)
            .track()
    }

    // 2.14 点击按钮-IDR Tab-报价界面 的 Refresh 按钮
    fun trackInstantIDRPreviewRefreshClick() {
        ClickEvent()
            .setElementId(vid_instantpage_idr_confirmdialog_refresh)
            .track()
    }

    // 2.15 点击按钮-处理中-处理中页面的 Back 按钮
    fun trackInstantProcessingBackClick() {
        // This id belongs to the processing page and pairs with trackInstantProcessingPageView.
        ClickEvent()
            .setElementId(vid_instantpage_processingpage_back)
            .track()
    }

    // 2.16 点击按钮-成功页面-成功界面的 View History 按钮
    fun trackInstantSuccessfulViewHistoryClick() {
        // The success page has two recorded actions: view history here and back below.
        ClickEvent()
            .setElementId(vid_instantpage_successpage_viewhistory)
            .track()
    }

    // 2.17 点击按钮-成功页面-成功界面的 Back 按钮
    fun trackInstantSuccessfulBackClick() {
        ClickEvent()
            .setElementId(vid_instantpage_successpage_back)
            .track()
    }

    // 2.18 点击 NavigBar 中 Instant 按钮
    fun trackHomeNavBarInstantClick() {
        // This is the only method here that records a home-screen element; its id starts with
        // app_homepage rather than app_instantpage.
        ClickEvent()
            .setElementId(vid_homepage_navigbar_Instant)
            .track()
    }
}
