/*
 * On a mini ticker subscription error, marks that subscription as not active.
 */
package com.binance.home.trade.viewmodel

class HomeTradeViewModelSubscribeMiniTickerClosure2x2(private val model: HomeTradeViewModel) : (Throwable, Any?) -> Unit {
    override fun invoke(t: Throwable, extra: Any?) {
        model.hasSubscribeMiniTicker = false
    }
}
