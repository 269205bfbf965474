/*
 * Shows an HttpError as a toast by passing its code and message to showToastForHttp.
 */
package com.binance.cloud.trade.easy.viewmodel

import com.cloud.lib.http.response.HttpError

internal class EasyTradeViewModelGetEasyTradeAssetsClosure4(
    private val viewModel: EasyTradeViewModel
) : suspend (HttpError) -> Unit {

    override suspend fun invoke(e: HttpError) {
        viewModel.showToastForHttp(e.errorCode, e.errorMsg)
    }
}
