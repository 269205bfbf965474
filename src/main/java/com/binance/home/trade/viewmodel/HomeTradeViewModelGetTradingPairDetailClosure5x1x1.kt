/*
 * Passes a failure code and message from the trading-pair detail flow to showToastForHttp
 * unchanged.
 */
package com.binance.home.trade.viewmodel

internal class HomeTradeViewModelGetTradingPairDetailClosure5x1x1(private val model: HomeTradeViewModel) : suspend (Int, String?) -> Unit {
    override suspend fun invoke(code: Int, message: String?) {
        model.showToastForHttp(code, message)
    }
}
