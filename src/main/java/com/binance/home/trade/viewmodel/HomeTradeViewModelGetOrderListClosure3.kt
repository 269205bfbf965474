package com.binance.home.trade.viewmodel

/**
 * Forwards the numeric error code and message from the order list request to the toast.
 */
internal class HomeTradeViewModelGetOrderListClosure3(private val model: HomeTradeViewModel) : suspend (Int, String?) -> Unit {
    override suspend fun invoke(p1: Int, p2: String?) {
        model.showToastForHttp(p1, p2)
    }
}
