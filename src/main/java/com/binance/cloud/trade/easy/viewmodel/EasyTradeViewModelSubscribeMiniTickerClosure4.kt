/*
 * No-argument mini-ticker callback that does nothing when it is called.
 */
package com.binance.cloud.trade.easy.viewmodel

internal object EasyTradeViewModelSubscribeMiniTickerClosure4 : () -> Unit {
    override fun invoke() {}
}
