/*
 * Handles an error code and message from the depth request: it clears the loading flag, then shows
 * a toast.
 */
package com.binance.home.trade.viewmodel

internal class HomeTradeViewModelGetDepthDataClosure3(private val viewModel: HomeTradeViewModel) :
    suspend (Int, String?) -> Unit {

    override suspend operator fun invoke(code: Int, msg: String?) {
        viewModel.isLoadingDepthApi = false
        viewModel.showToastForHttp(code, msg)
    }
}
