package com.binance.home.trade.viewmodel

internal class HomeTradeViewModelGetTradingPairDetailClosure5x1x1(private val model: HomeTradeViewModel) : suspend (Int, String?) -> Unit {
    /**
     * Passes the code and message unchanged to the toast.
     */
    override suspend fun invoke(p1: Int, p2: String?) {
        model.showToastForHttp(p1, p2)
    }
}
