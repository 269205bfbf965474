/*
 * Reports analytics for the convert flow: the convert page view and leave, the preview dialog
 * buttons, the result pages, zero-balance and add-funds prompts, verification prompts, and entries
 * from the home and trade pages. Every method builds one new event, sets a screen name or element
 * id from a private constant, and calls track() at once. Calls may therefore come in any order and
 * keep no state. Several prompts have both an exposure method and a click method sharing one
 * constant, and the event type tells them apart.
 */
package com.cloud.lib.common.monitor.sensors.standard.tracker.tr

import com.cloud.lib.common.monitor.sensors.standard.base.event.ClickEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.ExposureEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.PageLeaveEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.PageViewEvent

object TrConvertTracker {

    /**
     * page_convertpage is the only constant passed to setScreenName. The view and leave events
     * share it so the two can be paired.
     */
    private const val page_convertpage = "app_convertpage"
    private const val page_convertpage_failpage = "app_convertpage_failpage"
    private const val page_convertpage_processingpage = "app_convertpage_processingpage"
    private const val page_convertpage_successpage = "app_convertpage_successpage"
    /**
     * The three 0balance ids are kept apart from the plain add-funds and verify ids, so activity
     * at zero balance is counted on its own.
     */
    private const val vid_convert_0balance_addfunds = "app_convert_0balance_addfunds"
    private const val vid_convert_0balance_depositcrypto = "app_convert_0balance_depositcrypto"
    private const val vid_convert_0balance_trydeposit = "app_convert_0balance_trydeposit"
    private const val vid_convert_addfunds = "app_convert_trydeposit"
    private const val vid_convert_addressverify = "app_convert_addressverify"
    private const val vid_convert_idverify = "app_convert_IDverify"
    private const val vid_convert_videocall = "app_convert_videocall"
    private const val vid_convertpage_login = "app_convertpage_login"
    private const val vid_convertpage_preview = "app_convertpage_preview"
    private const val vid_convertpage_preview_back = "app_convertpage_preview_back"
    private const val vid_convertpage_preview_confirm = "app_convertpage_preview_confirm"
    private const val vid_convertpage_preview_refresh = "app_convertpage_preview_refresh"
    private const val vid_convertpage_successpage_viewstatus = "app_convertpage_successpage_viewstatus"
    private const val vid_homepage_convert = "app_homepage_convert"
    private const val vid_homepage_lite_convert = "app_homepage_lite_convert"
    private const val vid_tradepage_convertpop = "app_tradepage_convertpop_up"
    private const val vid_tradepage_converttab = "app_tradepage_converttab"

    /**
     * Exposure in 0 Balance Add Funds
     */
    fun trackConvert0BalanceAddFundsExposure() {
        // The zero-balance add-funds id has only this exposure method; the zero-balance clicks use
        // the separate depositcrypto and trydeposit ids.
        ExposureEvent()
            .setElementId(vid_convert_0balance_addfunds)
            .track()
    }

    /**
     * Deposit Crypto for 0 Balance in convert
     */
    fun trackConvert0BalanceDepositCryptoClick() {
        ClickEvent()
            .setElementId(vid_convert_0balance_depositcrypto)
            .track()
    }

    /**
     * Deposit TRY for 0 Balance in convert
     */
    fun trackConvert0BalanceDepositTRYClick() {
        ClickEvent()
            .setElementId(vid_convert_0balance_trydeposit)
            .track()
    }

    /**
     * Add Funds click in Convert Page
     */
    fun trackConvertAddFundsClick() {
        // Shares its id with trackConvertAddFundsExposure; the click and exposure event types keep
        // the two counts apart.
        ClickEvent()
            .setElementId(vid_convert_addfunds)
            .track()
    }

    /**
     * Exposure in Add Funds in Convert Page
     */
    fun trackConvertAddFundsExposure() {
        ExposureEvent()
            .setElementId(vid_convert_addfunds)
            .track()
    }

    /**
     * Address Verify In Convert Page
     */
    fun trackConvertAddressVerifyClick() {
        // Address, ID and video-call verification each follow the same pattern: a click and an
        // exposure on one element id.
        ClickEvent()
            .setElementId(vid_convert_addressverify)
            .track()
    }

    /**
     * Address Verify In Convert Page
     */
    fun trackConvertAddressVerifyExposure() {
        ExposureEvent()
            .setElementId(vid_convert_addressverify)
            .track()
    }

    /**
     * 交易-兑换-弹出 兑换失败页 浏览
     */
    fun trackConvertFailedPageView() {
        ClickEvent()
            .setElementId(page_convertpage_failpage)
            .track()
    }

    /**
     * ID Verify in Convert Page
     */
    fun trackConvertIDVerifyClick() {
        ClickEvent()
            .setElementId(vid_convert_idverify)
            .track()
    }

    /**
     * ID Verify in Convert Page
     */
    fun trackConvertIDVerifyExposure() {
        ExposureEvent()
            .setElementId(vid_convert_idverify)
            .track()
    }

    /**
     * Login in Convert Page
     */
    fun trackConvertLoginClick() {
        ClickEvent()
            .setElementId(vid_convertpage_login)
            .track()
    }

    /**
     * Convert page leave
     */
    fun trackConvertPageLeave() {
        // Uses the same screen name as trackConvertPageView, so each view should be followed by
        // this leave call for the pair to match.
        PageLeaveEvent()
            .setScreenName(page_convertpage)
            .track()
    }

    /**
     * Convert page view
     */
    fun trackConvertPageView() {
        PageViewEvent()
            .setScreenName(page_convertpage)
            .track()
    }

    /**
     * Back Preview in Convert Page
     */
    fun trackConvertPreviewBackClick() {
        // The preview dialog's back, confirm and refresh ids all extend app_convertpage_preview,
        // the id of the button that opens the dialog.
        ClickEvent()
            .setElementId(vid_convertpage_preview_back)
            .track()
    }

    /**
     * Preview in Convert page
     */
    fun trackConvertPreviewClick() {
        ClickEvent()
            .setElementId(vid_convertpage_preview)
            .track()
    }

    /**
     * Confirm Preview in Convert Page
     */
    fun trackConvertPreviewConfirmClick() {
        ClickEvent()
            .setElementId(vid_convertpage_preview_confirm)
            .track()
    }

    /**
     * Refresh Preview in Convert Page
     */
    fun trackConvertPreviewRefreshClick() {
        ClickEvent()
            .setElementId(vid_convertpage_preview_refresh)
            .track()
    }

    /**
     * convert-processing
     */
    fun trackConvertProcessingPageView() {
        ClickEvent()
            .setElementId(page_convertpage_processingpage)
            .track()
    }

    /**
     * View status in Convert page
     */
    fun trackConvertSuccessViewStatusClick() {
        // The view-status id extends the success page name, which ties the click to that page.
        ClickEvent()
            .setElementId(vid_convertpage_successpage_viewstatus)
            .track()
    }

    /**
     * Convert successful page view
     */
    fun trackConvertSuccessfulPageView() {
        ClickEvent()
            .setElementId(page_convertpage_successpage)
            .track()
    }

    /**
     * Video Call in Convert Page
     */
    fun trackConvertVideoCallClick() {
        ClickEvent()
            .setElementId(vid_convert_videocall)
            .track()
    }

    /**
     * Video Call in Convert Page
     */
    fun trackConvertVideoCallExposure() {
        // Each exposure here is a single event, with no timer start or end.
        ExposureEvent()
            .setElementId(vid_convert_videocall)
            .track()
    }

    /**
     * 轻账户下convert 按钮点击
     */
    fun trackLiteConvertClick() {
        // Entry from the home page for lite accounts, reported under the homepage prefix rather
        // than the convert page prefix.
        ClickEvent()
            .setElementId(vid_homepage_lite_convert)
            .track()
    }

    /**
     * 交易-兑换 弹窗点击
     */
    fun trackTradeConvertPopupClick() {
        // Trade-page entries use the app_tradepage_ prefix, and the popup here and the convert tab
        // below have separate ids.
        ClickEvent()
            .setElementId(vid_tradepage_convertpop)
            .track()
    }

    /**
     * 交易-兑换 tab 切换
     */
    fun trackTradeConvertTabClick() {
        ClickEvent()
            .setElementId(vid_tradepage_converttab)
            .track()
    }
}
