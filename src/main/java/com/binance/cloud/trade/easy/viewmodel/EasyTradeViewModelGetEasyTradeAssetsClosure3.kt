/*
 * Forwards an error code and message to the view model's HTTP toast.
 */
package com.binance.cloud.trade.easy.viewmodel

internal class EasyTradeViewModelGetEasyTradeAssetsClosure3(
    private val viewModel: EasyTradeViewModel
) : suspend (Int, String) -> Unit {

    override suspend fun invoke(code: Int, msg: String) = viewModel.showToastForHttp(code, msg)
}
