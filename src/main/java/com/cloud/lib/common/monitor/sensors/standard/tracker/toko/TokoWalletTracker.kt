package com.cloud.lib.common.monitor.sensors.standard.tracker.toko

import com.cloud.lib.common.monitor.sensors.standard.base.event.ClickEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.ExposureEvent

/**
 * Zero-balance and IDR-only wallet states each have their own exposure and their own click ids.
 */
object TokoWalletTracker {

    /**
     * 钱包页只有 0 资产状态下 deposit BTC 点击
     */
    fun trackAppWallet0BalanceBtcDepositClick() {
        ClickEvent()
            .setElementId("app_wallet_0balance_btcdeposit")
            .track()
    }

    /**
     * 钱包页只有 0 资产状态下 Deposit 点击
     */
    fun trackAppWallet0BalanceDepositClick() {
        ClickEvent()
            .setElementId("app_wallet_0balance_deposit")
            .track()
    }

    /**
     * 钱包页只有 0 资产状态下曝光
     */
    fun trackAppWallet0BalanceExposure() {
        // Exposure here is reported by element id, unlike the screen-name exposures in the other
        // toko trackers.
        ExposureEvent()
            .setElementId("app_wallet_0balance")
            .track()
    }

    /**
     * 钱包页只有 0 资产状态下 deposit IDR 点击
     */
    fun trackAppWallet0BalanceIdrDepositClick() {
        ClickEvent()
            .setElementId("app_wallet_0balance_idrdeposit")
            .track()
    }

    /**
     * 钱包页只有 0 资产状态下 deposit TKO 点击
     */
    fun trackAppWallet0BalanceTkoDepositClick() {
        ClickEvent()
            .setElementId("app_wallet_0balance_tkodeposit")
            .track()
    }

    /**
     * 钱包页只有 0 资产状态下 deposit USDT 点击
     */
    fun trackAppWallet0BalanceUsdtDepositClick() {
        ClickEvent()
            .setElementId("app_wallet_0balance_usdtdeposit")
            .track()
    }

    /**
     * 钱包页只有 IDR 资产状态下 BUY/sell 点击
     */
    fun trackAppWalletOnlyIdrBuySellClick() {
        ClickEvent()
            .setElementId("app_wallet_onlyidr_buysell")
            .track()
    }

    /**
     * 钱包页只有 IDR 资产状态下曝光
     */
    fun trackAppWalletOnlyIdrBuySellExposure() {
        // Uses the same id as the click in trackAppWalletOnlyIdrBuySellClick, so the two are told
        // apart only by event type.
        ExposureEvent()
            .setElementId("app_wallet_onlyidr_buysell")
            .track()
    }
}
