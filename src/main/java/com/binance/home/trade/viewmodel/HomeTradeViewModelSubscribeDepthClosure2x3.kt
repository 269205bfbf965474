/*
 * Marks the depth subscription as inactive when invoked with no arguments.
 */
package com.binance.home.trade.viewmodel

class HomeTradeViewModelSubscribeDepthClosure2x3(private val model: HomeTradeViewModel) : () -> Unit {
    override fun invoke() {
        model.hasSubscribeDepth = false
    }
}
