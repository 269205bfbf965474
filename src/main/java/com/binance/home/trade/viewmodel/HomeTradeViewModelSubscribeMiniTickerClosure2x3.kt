/*
 * A callback that clears the view model's hasSubscribeMiniTicker flag when invoked.
 */
package com.binance.home.trade.viewmodel

internal class HomeTradeViewModelSubscribeMiniTickerClosure2x3(
        private val viewModel: HomeTradeViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.hasSubscribeMiniTicker = false
    }
}
