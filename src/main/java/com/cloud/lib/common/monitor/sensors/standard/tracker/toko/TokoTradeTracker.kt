/*
 * Reports clicks on the options shown on the trade page at zero balance. Each method sends one
 * ClickEvent whose element id comes from a private constant.
 */
package com.cloud.lib.common.monitor.sensors.standard.tracker.toko

import com.cloud.lib.common.monitor.sensors.standard.base.event.ClickEvent

object TokoTradeTracker {

    /**
     * The ids are private, so callers reach them only through the track methods, and each constant
     * is used by exactly one method.
     */
    private const val vid_trade_0balance_depositcrypto = "app_trade_0balance_depositcrypto"
    private const val vid_trade_0balance_idrdeposit = "app_trade_0balance_idrdeposit"
    /**
     * The increase variants share the app_trade_0balance_ prefix and differ from the plain deposit
     * ids only by the increase part, so the two deposit flows are counted separately.
     */
    private const val vid_trade_0balance_increasedepositcrypto =
        "app_trade_0balance_increasedepositcrypto"
    private const val vid_trade_0balance_increaseidrdeposit = "app_trade_0balance_increaseidrdeposit"
    private const val vid_trade_0balance_supportcenter = "app_trade_0balance_supportcenter"

    /**
     * 交易页0余额 Deposit crypto 点击
     */
    fun track0BalanceDepositCryptoClick() {
        ClickEvent()
            .setElementId(vid_trade_0balance_depositcrypto)
            .track()
    }

    /**
     * 交易页0余额 Deposit IDR 点击
     */
    fun track0BalanceDepositIDRClick() {
        ClickEvent()
            .setElementId(vid_trade_0balance_idrdeposit)
            .track()
    }

    /**
     * 交易页0余额加仓 Deposit crypto 点击
     */
    fun track0BalanceIncreaseDepositCryptoClick() {
        ClickEvent()
            .setElementId(vid_trade_0balance_increasedepositcrypto)
            .track()
    }

    /**
     * 交易页0余额加仓 Deposit IDR 点击
     */
    fun track0BalanceIncreaseDepositIDRClick() {
        ClickEvent()
            .setElementId(vid_trade_0balance_increaseidrdeposit)
            .track()
    }

    /**
     * 交易页0余额 Support center 点击
     */
    fun track0BalanceSupportCenterClick() {
        ClickEvent()
            .setElementId(vid_trade_0balance_supportcenter)
            .track()
    }
}
