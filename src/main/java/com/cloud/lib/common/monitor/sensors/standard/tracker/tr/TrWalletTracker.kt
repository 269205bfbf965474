/*
 * Records analytics events for the wallet screen, mostly for its zero-balance state. Each method
 * creates one ClickEvent, ExposureEvent, PageViewEvent or PageLeaveEvent with a fixed id and
 * tracks it at once. The object keeps no state between calls, and the zero-balance page view and
 * page leave share one screen name.
 */
package com.cloud.lib.common.monitor.sensors.standard.tracker.tr

import com.cloud.lib.common.monitor.sensors.standard.base.event.ClickEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.ExposureEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.PageLeaveEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.PageViewEvent

object TrWalletTracker {

    fun trackWalletAddressVerifyClick() {
        ClickEvent().setElementId("app_wallet_addressverify").track()
    }

    fun trackWalletAddressVerifyExposure() {
        ExposureEvent().setElementId("app_wallet_addressverify").track()
    }

    /**
     * The coin-specific deposit clicks share the app_wallet_0balance_ prefix, differ only by coin,
     * and have no matching exposure methods.
     */
    fun trackWalletBnbDepositClick() {
        ClickEvent().setElementId("app_wallet_0balance_bnbdeposit").track()
    }

    fun trackWalletBtcDepositClick() {
        ClickEvent().setElementId("app_wallet_0balance_btcdeposit").track()
    }

    fun trackWalletDepositClick() {
        ClickEvent().setElementId("app_wallet_0balance_deposit").track()
    }

    fun trackWalletIDVerifyClick() {
        ClickEvent().setElementId("app_wallet_IDverify").track()
    }

    fun trackWalletIDVerifyExposure() {
        ExposureEvent().setElementId("app_wallet_IDverify").track()
    }

    /**
     * Its click counterpart on the same id is trackWalletOnlyTryEasyBuySellClick, despite the
     * different method name.
     */
    fun trackWalletOneClickPurchaseExposure() {
        ExposureEvent().setElementId("app_wallet_onlytry_easybuysell").track()
    }

    fun trackWalletOnlyTryEasyBuySellClick() {
        ClickEvent().setElementId("app_wallet_onlytry_easybuysell").track()
    }

    /**
     * Sends the 0balance id; trackWalletTryDepositClick2 sends the id without that part, which is
     * the one trackWalletTryDepositExposure also uses.
     */
    fun trackWalletTryDepositClick() {
        ClickEvent().setElementId("app_wallet_0balance_trydeposit").track()
    }

    fun trackWalletTryDepositClick2() {
        ClickEvent().setElementId("app_wallet_trydeposit").track()
    }

    fun trackWalletTryDepositExposure() {
        ExposureEvent().setElementId("app_wallet_trydeposit").track()
    }

    fun trackWalletUsdtDepositClick() {
        ClickEvent().setElementId("app_wallet_0balance_usdtdeposit").track()
    }

    fun trackWalletVideoCallClick() {
        ClickEvent().setElementId("app_wallet_videocall").track()
    }

    fun trackWalletVideoCallExposure() {
        ExposureEvent().setElementId("app_wallet_videocall").track()
    }

    fun trackZeroBalancePage() {
        PageViewEvent().setScreenName("app_wallet_0balance").track()
    }

    fun trackZeroBalancePageLeave() {
        PageLeaveEvent().setScreenName("app_wallet_0balance").track()
    }
}
