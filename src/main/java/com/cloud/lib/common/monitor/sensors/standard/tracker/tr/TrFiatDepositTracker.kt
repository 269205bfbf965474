/*
 * Records analytics events for the deposit page: a page view keyed by a screen name, clicks on its
 * bank, mobile-app and copy controls, and exposures of the bank-selection and redirect popups.
 * Each public method builds a fresh event, sets one identifier from the private constants and
 * calls track() on it. Nothing is stored between calls, so the methods can be called in any order
 * and any number of times.
 */
package com.cloud.lib.common.monitor.sensors.standard.tracker.tr

import com.cloud.lib.common.monitor.sensors.standard.base.event.ClickEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.ExposureEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.PageViewEvent

object TrFiatDepositTracker {

    /**
     * Screen name used only by the page-view method; every element ID below starts with this same
     * text.
     */
    private const val page_TryDepositPage = "APP_TryDepositPage"


    /**
     * Element IDs for click and exposure events. Each is referenced by exactly one method below,
     * and the two popup IDs go to ExposureEvent rather than ClickEvent.
     */
    private const val vid_TryDepositPage_Bank = "APP_TryDepositPage_Bank"
    private const val vid_TryDepositPage_viaMobilApp = "APP_TryDepositPage_viaMobilApp"
    private const val vid_TryDepositPage_copy_iban = "APP_TryDepositPage_copy_iban"
    private const val vid_TryDepositPage_copy_AccountName = "APP_TryDepositPage_copy_AccountName"
    private const val vid_TryDepositPage_BankSelectionPop = "APP_TryDepositPage_BankSelectionPop"
    private const val vid_TryDepositPage_BankSelectionPop_confirm =
        "APP_TryDepositPage_BankSelectionPop_confirm"
    private const val vid_TryDepositPage_BankSelectionPop_selectbank =
        "APP_TryDepositPage_BankSelectionPop_selectbank"
    private const val vid_TryDepositPage_RedirectPop = "APP_TryDepositPage_RedirectPop"


    fun trackFiatDepositPageView() {
        // The page is identified through setScreenName rather than setElementId, which the click
        // and exposure methods use.
        PageViewEvent()
            .setScreenName(page_TryDepositPage)
            .track()
    }

    /**
     * 【Home > TryDeposit Bank】
     */
    fun trackFiatDepositBankClick() {
        ClickEvent()
            .setElementId(vid_TryDepositPage_Bank)
            .track()
    }

    /**
     * 【Home > TryDeposit via Mobile App】
     */
    fun trackFiatDepositViaMobilAppClick() {
        ClickEvent()
            .setElementId(vid_TryDepositPage_viaMobilApp)
            .track()
    }

    /**
     * 【Home > TryDeposit copy iban】
     */
    fun trackFiatDepositCopyIBANClick() {
        ClickEvent()
            .setElementId(vid_TryDepositPage_copy_iban)
            .track()
    }

    /**
     * 【Home > TryDeposit copy Account Name】
     */
    fun trackFiatDepositCopyAccountNameClick() {
        ClickEvent()
            .setElementId(vid_TryDepositPage_copy_AccountName)
            .track()
    }

    /**
     * 【Home > TryDeposit Bank selectionPop】
     */
    fun trackFiatDepositChannelPopupExposure() {
        // Uses ExposureEvent with the popup's own ID, so the popup's display is counted apart from
        // the confirm and select-bank actions, which use ClickEvent with their own IDs.
        ExposureEvent()
            .setElementId(vid_TryDepositPage_BankSelectionPop)
            .track()
    }

    /**
     * 【Home > TryDeposit Bank selectionPop > confirm】
     */
    fun trackFiatDepositChannelPopupConfirmClick() {
        ClickEvent()
            .setElementId(vid_TryDepositPage_BankSelectionPop_confirm)
            .track()
    }

    /**
     * 【Home > TryDeposit Bank selectionPop > select bank】
     */
    fun trackFiatDepositChannelPopupItemClick() {
        ClickEvent()
            .setElementId(vid_TryDepositPage_BankSelectionPop_selectbank)
            .track()
    }

    /**
     * 【Home > TryDeposit Redirect Pop】
     */
    fun trackFiatDepositRedirectPopupExposure() {
        ExposureEvent()
            .setElementId(vid_TryDepositPage_RedirectPop)
            .track()
    }
}
