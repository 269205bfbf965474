/*
 * Records analytics for the buy-sell convert flow. It covers page views for the main, processing,
 * success and failure screens, clicks on the page buttons and the confirm dialog, and exposure of
 * the add-funds block at zero balance. Every id is a private constant, so each appears in one
 * place. Each public method builds a new event, sets one id and sends it at once. Only the main
 * page view adds an extra property.
 */
package com.cloud.lib.common.monitor.sensors.standard.tracker.toko

import com.cloud.lib.common.monitor.sensors.standard.base.event.ClickEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.ExposureEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.PageViewEvent

object TokoConvertTracker {
    /**
     * Screen names passed to PageViewEvent; the main page and its three result pages share one
     * prefix.
     */
    private const val page_buysellpage = "app_buysellpage"
    private const val page_buysellpage_successpage = "app_buysellpage_successpage"
    private const val page_buysellpage_processpage = "app_buysellpage_processpage"
    private const val page_buysellpage_failpage = "app_buysellpage_failpage"

    /**
     * Element ids. The 0balance ids are kept apart from the plain deposit ids below, so deposit
     * taps at zero balance count separately from the regular ones.
     */
    private const val vid_buysell_0balance_idrdeposit = "app_buysell_0balance_idrdeposit" // App Buy Sell-0 Balance_IDR Deposit
    private const val vid_buysell_0balance_depositcrypto = "app_buysell_0balance_depositcrypto" //App Buy Sell-0 Balance_Deposit Crypto
    private const val vid_buysell_0balance_addfunds = "app_buysell_0balance_addfunds"//App Buy Sell-0 Balance_Add Funds
    private const val vid_buysell_idrdeposit = "app_buysell_idrdeposit" //App Buy Sell_ IDR Deposit
    private const val vid_buysell_cryptodeposit = "app_buysell_cryptodeposit" //App Buy Sell_ Crypto Deposit
    private const val vid_buysellpage_faq = "app_buysellpage_faq" //App Buy Sell Page_FAQ
    private const val vid_buysellpage_history = "app_buysellpage_history" //App Buy Sell Page_History
    private const val vid_buysellpage_login = "app_buysellpage_login" // App Buy Sell Page_Login
    private const val vid_buysellpage_preview = "app_buysellpage_preview" //App Buy Sell Page_Preview
    private const val vid_buysellpage_confirmdialog_confirm =
        "app_buysellpage_confirmdialog_confirm" //App Buy Sell Page_confirm dialog_Confirm
    private const val vid_buysellpage_confirmdialog_cancel = "app_buysellpage_confirmdialog_cancel" //App Buy Sell Page_confirm dialog_Cancel
    private const val vid_buysellpage_confirmdialog_refresh =
        "app_buysellpage_confirmdialog_refresh"//App Buy Sell Page_confirm dialog_Refresh

    // 闪兑页曝光
    fun trackConvertPageView(channel:String? = null) {
        // A null channel falls back to a fixed value. For example, trackConvertPageView() sends
        // Channel = homepage_navigatorbar, while trackConvertPageView("banner") sends Channel =
        // banner.
        val channelName = channel?:"homepage_navigatorbar"
        // The "Channel" key is written as given, without the dollar prefix that the SensorsKey
        // properties carry.
        PageViewEvent().setScreenName(page_buysellpage)
            .add(key = "Channel", value = channelName)
            .track()
    }

    // 转换成功页曝光
    fun trackConvertSuccessfulPageView() {
        PageViewEvent().setScreenName(page_buysellpage_successpage)
            .track()
    }

    // 转换页面执行中曝光
    fun trackConvertProcessingPageView() {
        PageViewEvent().setScreenName(page_buysellpage_processpage)
            .track()
    }

    // 转换失败页曝光
    fun trackConvertFailedPageView() {
        PageViewEvent().setScreenName(page_buysellpage_failpage)
            .track()
    }

    // 余额为0时点击IDR Deposit按钮
    fun track0BalanceDepositIDRClick() {
        ClickEvent().setElementId(vid_buysell_0balance_idrdeposit)
            .track()
    }

    // 余额为0时点击Deposit Crypto
    fun track0BalanceDepositCryptoClick() {
        ClickEvent().setElementId(vid_buysell_0balance_depositcrypto)
            .track()
    }

    // 余额为0时曝光Add Funds组件
    fun track0BalanceAddFundsExposure() {
        // This is sent as an exposure, not a click, so the add-funds block is reported when it is
        // shown.
        ExposureEvent().setElementId(vid_buysell_0balance_addfunds)
            .track()
    }

    // 点击IDR Deposit按钮
    fun trackDepositIDRClick() {
        ClickEvent().setElementId(vid_buysell_idrdeposit)
            .track()
    }

    // 点击Crypto Deposit
    fun trackDepositCryptoClick() {
        ClickEvent().setElementId(vid_buysell_cryptodeposit)
            .track()
    }

    // 对于APP user，点击History按钮
    fun trackConvertHistoryClick() {
        ClickEvent().setElementId(vid_buysellpage_history)
            .track()
    }

    // 闪兑页面点击Faq按钮
    fun trackConvertFAQClick() {
        ClickEvent().setElementId(vid_buysellpage_faq)
            .track()
    }

    // 对于web user，点击Login按钮
    fun trackConvertLoginClick() {
        ClickEvent().setElementId(vid_buysellpage_login)
            .track()
    }

    // 点击Preview按钮
    fun trackConvertPreviewClick() {
        ClickEvent().setElementId(vid_buysellpage_preview)
            .track()
    }

    // 弹框点击Confirm按钮
    fun trackConvertPreviewConfirmClick() {
        // Confirm, Cancel and Refresh share the confirmdialog prefix, and all three send the same
        // click event name, so only the element id tells the outcomes apart.
        ClickEvent().setElementId(vid_buysellpage_confirmdialog_confirm)
            .track()
    }

    // 弹框点击Cancel按钮
    fun trackConvertPreviewCancelClick() {
        ClickEvent().setElementId(vid_buysellpage_confirmdialog_cancel)
            .track()
    }

    // 弹框点击Refresh按钮
    fun trackConvertPreviewRefreshClick() {
        ClickEvent().setElementId(vid_buysellpage_confirmdialog_refresh)
            .track()
    }
}
