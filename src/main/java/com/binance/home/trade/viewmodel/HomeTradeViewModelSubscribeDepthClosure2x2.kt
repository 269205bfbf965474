/*
 * On a depth subscription error, marks the depth subscription as not active.
 */
package com.binance.home.trade.viewmodel

class HomeTradeViewModelSubscribeDepthClosure2x2(private val model: HomeTradeViewModel) : (Throwable, Any?) -> Unit {
    override fun invoke(t: Throwable, extra: Any?) {
        model.hasSubscribeDepth = false
    }
}
