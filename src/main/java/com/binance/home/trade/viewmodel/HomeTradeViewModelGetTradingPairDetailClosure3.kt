/*
 * Passes the code and message of a failed trading-pair detail request to showToastForHttp.
 */
package com.binance.home.trade.viewmodel

internal class HomeTradeViewModelGetTradingPairDetailClosure3(private val model: HomeTradeViewModel) : suspend (Int, String?) -> Unit {
    override suspend fun invoke(code: Int, message: String?) {
        model.showToastForHttp(code, message)
    }
}
