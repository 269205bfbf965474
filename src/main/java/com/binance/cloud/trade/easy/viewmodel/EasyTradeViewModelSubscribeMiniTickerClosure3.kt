/*
 * Error callback for the mini-ticker subscription that ignores every error it receives.
 */
package com.binance.cloud.trade.easy.viewmodel

internal object EasyTradeViewModelSubscribeMiniTickerClosure3 : (Throwable, Any?) -> Unit {
    override fun invoke(t: Throwable, o: Any?) {}
}
