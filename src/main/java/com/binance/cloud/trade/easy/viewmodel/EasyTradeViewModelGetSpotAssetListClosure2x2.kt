/*
 * Forwards a failed spot-asset request's code and message to the HTTP toast.
 */
package com.binance.cloud.trade.easy.viewmodel

internal class EasyTradeViewModelGetSpotAssetListClosure2x2(
    private val viewModel: EasyTradeViewModel
) : suspend (Int, String) -> Unit {

    override suspend fun invoke(code: Int, msg: String) = viewModel.showToastForHttp(code, msg)
}
