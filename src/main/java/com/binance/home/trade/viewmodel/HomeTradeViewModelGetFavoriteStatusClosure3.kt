/*
 * Handles an error code and message from the favorites request by showing a toast.
 */
package com.binance.home.trade.viewmodel

internal class HomeTradeViewModelGetFavoriteStatusClosure3(private val viewModel: HomeTradeViewModel) :
    suspend (Int, String?) -> Unit {

    override suspend operator fun invoke(code: Int, msg: String?) {
        viewModel.showToastForHttp(code, msg)
    }
}
