/*
 * Passes the numeric code and message of a failed order-list request straight to the view model's
 * showToastForHttp.
 */
package com.binance.home.trade.viewmodel

internal class HomeTradeViewModelGetOrderListClosure3(private val model: HomeTradeViewModel) : suspend (Int, String?) -> Unit {
    override suspend fun invoke(code: Int, message: String?) {
        model.showToastForHttp(code, message)
    }
}
