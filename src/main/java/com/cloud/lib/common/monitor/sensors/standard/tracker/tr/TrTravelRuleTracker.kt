/*
 * Records analytics events for the travel-rule declaration flow and for the screens that lead into
 * it. Each method builds one fresh ClickEvent, ExposureEvent, PageViewEvent or PageLeaveEvent,
 * sets a fixed element id or screen name, and calls track() at once. The object keeps no state, so
 * its methods can be called in any order and any number of times. The question-page methods take a
 * nullable type code and choose one of three screen-name families from it: 1 gives deposit, 2
 * gives withdraw and 4 gives transfer. Any other value, null included, gives an empty string that
 * is still tracked, and the view and leave methods for one page use the same mapping.
 */
package com.cloud.lib.common.monitor.sensors.standard.tracker.tr

import com.cloud.lib.common.monitor.sensors.standard.base.event.ClickEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.ExposureEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.PageLeaveEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.PageViewEvent

object TrTravelRuleTracker {

    /**
     * Sends a click carrying only its element id; the button and icon variants differ only in
     * their ids, so the two ways of reaching customer service can be told apart in the data.
     */
    fun trackDeclarationListContactCSButtonClick() {
        ClickEvent().setElementId("app_travelrule_depositlist_contactCSbutton").track()
    }

    fun trackDeclarationListContactCSIconClick() {
        ClickEvent().setElementId("app_travelrule_depositlist_contactCSicon").track()
    }

    /**
     * The exposure and the submit-declaration click below both use the id
     * app_travelrule_depositlist, so only the event type separates them.
     */
    fun trackDeclarationListExposure() {
        ExposureEvent().setElementId("app_travelrule_depositlist").track()
    }

    fun trackDeclarationListSubmitDeclarationClick() {
        ClickEvent().setElementId("app_travelrule_depositlist").track()
    }

    /**
     * Example: type 2 resolves to app_travelrule_withdraw_q1, while type 3 matches no branch and
     * falls to else, so a leave event with an empty screen name is still sent.
     */
    fun trackDeclarationQ1PageLeave(type: Int?) {
        val screen = when (type) {
            1 -> {
                "app_travelrule_deposit_q1"

            }
            2 -> {
                "app_travelrule_withdraw_q1"
            }
            4 -> {
                "app_travelrule_transfer_q1"
            }
            else -> ""
        }
        PageLeaveEvent().setScreenName(screen).track()
    }

    /**
     * Uses the same table as trackDeclarationQ1PageLeave; if one table is changed without the
     * other, the view and leave events for a screen stop carrying the same name.
     */
    fun trackDeclarationQ1PageView(type: Int?) {
        val screen = when (type) {
            1 -> {
                "app_travelrule_deposit_q1"

            }
            2 -> {
                "app_travelrule_withdraw_q1"
            }
            4 -> {
                "app_travelrule_transfer_q1"
            }
            else -> ""
        }
        PageViewEvent().setScreenName(screen).track()
    }

    /**
     * Same 1/2/4 rule as the Q1 methods with the suffix q2; a null type also reaches else here.
     */
    fun trackDeclarationQ2PageLeave(type: Int?) {
        val screen = when (type) {
            1 -> {
                "app_travelrule_deposit_q2"

            }
            2 -> {
                "app_travelrule_withdraw_q2"
            }
            4 -> {
                "app_travelrule_transfer_q2"
            }
            else -> ""
        }
        PageLeaveEvent().setScreenName(screen).track()
    }

    fun trackDeclarationQ2PageView(type: Int?) {
        val screen = when (type) {
            1 -> {
                "app_travelrule_deposit_q2"

            }
            2 -> {
                "app_travelrule_withdraw_q2"
            }
            4 -> {
                "app_travelrule_transfer_q2"
            }
            else -> ""
        }
        PageViewEvent().setScreenName(screen).track()
    }

    fun trackDeclarationQ3PageLeave(type: Int?) {
        val screen = when (type) {
            1 -> {
                "app_travelrule_deposit_q3"

            }
            2 -> {
                "app_travelrule_withdraw_q3"
            }
            4 -> {
                "app_travelrule_transfer_q3"
            }
            else -> ""
        }
        PageLeaveEvent().setScreenName(screen).track()
    }

    fun trackDeclarationQ3PageView(type: Int?) {
        val screen = when (type) {
            1 -> {
                "app_travelrule_deposit_q3"

            }
            2 -> {
                "app_travelrule_withdraw_q3"
            }
            4 -> {
                "app_travelrule_transfer_q3"
            }
            else -> ""
        }
        PageViewEvent().setScreenName(screen).track()
    }

    /**
     * Q41 and Q42 are tracked as two separate screens with their own suffixes, each keeping the
     * 1/2/4 rule, and nothing merges them into a single q4 name.
     */
    fun trackDeclarationQ41PageLeave(type: Int?) {
        val screen = when (type) {
            1 -> {
                "app_travelrule_deposit_q41"

            }
            2 -> {
                "app_travelrule_withdraw_q41"
            }
            4 -> {
                "app_travelrule_transfer_q41"
            }
            else -> ""
        }
        PageLeaveEvent().setScreenName(screen).track()
    }

    fun trackDeclarationQ41PageView(type: Int?) {
        val screen = when (type) {
            1 -> {
                "app_travelrule_deposit_q41"

            }
            2 -> {
                "app_travelrule_withdraw_q41"
            }
            4 -> {
                "app_travelrule_transfer_q41"
            }
            else -> ""
        }
        PageViewEvent().setScreenName(screen).track()
    }

    fun trackDeclarationQ42PageLeave(type: Int?) {
        val screen = when (type) {
            1 -> {
                "app_travelrule_deposit_q42"

            }
            2 -> {
                "app_travelrule_withdraw_q42"
            }
            4 -> {
                "app_travelrule_transfer_q42"
            }
            else -> ""
        }
        PageLeaveEvent().setScreenName(screen).track()
    }

    fun trackDeclarationQ42PageView(type: Int?) {
        val screen = when (type) {
            1 -> {
                "app_travelrule_deposit_q42"

            }
            2 -> {
                "app_travelrule_withdraw_q42"
            }
            4 -> {
                "app_travelrule_transfer_q42"
            }
            else -> ""
        }
        PageViewEvent().setScreenName(screen).track()
    }

    fun trackDeclarationQ5PageLeave(type: Int?) {
        val screen = when (type) {
            1 -> {
                "app_travelrule_deposit_q5"

            }
            2 -> {
                "app_travelrule_withdraw_q5"
            }
            4 -> {
                "app_travelrule_transfer_q5"
            }
            else -> ""
        }
        PageLeaveEvent().setScreenName(screen).track()
    }

    fun trackDeclarationQ5PageView(type: Int?) {
        val screen = when (type) {
            1 -> {
                "app_travelrule_deposit_q5"
            }
            2 -> {
                "app_travelrule_withdraw_q5"
            }
            4 -> {
                "app_travelrule_transfer_q5"
            }
            else -> ""
        }
        PageViewEvent().setScreenName(screen).track()
    }

    /**
     * Unlike the page methods this records a click, and it builds an element id by the same 1/2/4
     * rule with a _submit suffix; for example, type 4 gives app_travelrule_transfer_q5_submit.
     */
    fun trackDeclarationQ5SubmitClick(type: Int?) {
        val btn = when (type) {
            1 -> {
                "app_travelrule_deposit_q5_submit"
            }
            2 -> {
                "app_travelrule_withdraw_q5_submit"
            }
            4 -> {
                "app_travelrule_transfer_q5_submit"
            }
            else -> ""
        }
        ClickEvent().setElementId(btn).track()
    }

    /**
     * Takes no type, so the success page and its buttons are recorded under deposit ids whichever
     * flow the declaration came from.
     */
    fun trackDeclarationSubmitSuccessPageView() {
        PageViewEvent().setScreenName("app_travelrule_deposit_success").track()
    }

    /**
     * Each success-page button has a click method and an exposure method that share one element id
     * and differ only in event type.
     */
    fun trackDeclarationSuccessGoBuySellClick() {
        ClickEvent().setElementId("app_travelrule_deposit_success_gobuysell").track()
    }

    fun trackDeclarationSuccessGoBuySellExposure() {
        ExposureEvent().setElementId("app_travelrule_deposit_success_gobuysell").track()
    }

    fun trackDeclarationSuccessGoWalletClick() {
        ClickEvent().setElementId("app_travelrule_deposit_success_gowallet").track()
    }

    fun trackDeclarationSuccessGoWalletExposure() {
        ExposureEvent().setElementId("app_travelrule_deposit_success_gowallet").track()
    }

    fun trackDeclarationSuccessSubmitOtherClick() {
        ClickEvent().setElementId("app_travelrule_deposit_success_other").track()
    }

    fun trackDeclarationSuccessSubmitOtherExposure() {
        ExposureEvent().setElementId("app_travelrule_deposit_success_other").track()
    }

    /**
     * Entry points from the deposit-history detail screen, again paired as click and exposure on a
     * shared id.
     */
    fun trackDepositHistoryContactCSClick() {
        ClickEvent().setElementId("app_deposithistory_details_contactCS").track()
    }

    fun trackDepositHistoryContactCSExposure() {
        ExposureEvent().setElementId("app_deposithistory_details_contactCS").track()
    }

    fun trackDepositHistorySubmitDeclarationClick() {
        ClickEvent().setElementId("app_deposithistory_details_travelrules").track()
    }

    fun trackDepositHistorySubmitDeclarationExposure() {
        ExposureEvent().setElementId("app_deposithistory_details_travelrules").track()
    }

    /**
     * The home, wallet and transfer-history entry points follow the same pairing, one id per entry
     * for both of its events.
     */
    fun trackHomeTravelRuleClick() {
        ClickEvent().setElementId("app_homepage_travelrules").track()
    }

    fun trackHomeTravelRuleExposure() {
        ExposureEvent().setElementId("app_homepage_travelrules").track()
    }

    fun trackTransferHistorySubmitDeclarationClick() {
        ClickEvent().setElementId("app_transferthistory_travelrules").track()
    }

    fun trackTransferHistorySubmitDeclarationExposure() {
        ExposureEvent().setElementId("app_transferthistory_travelrules").track()
    }

    fun trackWalletTravelRuleClick() {
        ClickEvent().setElementId("app_wallet_travelrules").track()
    }

    fun trackWalletTravelRuleExposure() {
        ExposureEvent().setElementId("app_wallet_travelrules").track()
    }

}
