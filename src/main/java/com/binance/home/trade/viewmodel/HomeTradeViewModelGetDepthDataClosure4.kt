/*
 * Handles a depth request failure: it clears the loading flag and shows a toast built from the
 * error's code and message.
 */
package com.binance.home.trade.viewmodel

import com.cloud.lib.http.response.HttpError

internal class HomeTradeViewModelGetDepthDataClosure4(private val viewModel: HomeTradeViewModel) :
    suspend (HttpError) -> Unit {

    override suspend operator fun invoke(e: HttpError) {
        viewModel.isLoadingDepthApi = false
        viewModel.showToastForHttp(
            e.errorCode,
            e.errorMsg
        )
    }
}
