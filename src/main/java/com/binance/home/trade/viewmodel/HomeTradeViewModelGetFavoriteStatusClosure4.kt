/*
 * Handles a failed favorites request by showing a toast with the error's code and message.
 */
package com.binance.home.trade.viewmodel

import com.cloud.lib.http.response.HttpError

internal class HomeTradeViewModelGetFavoriteStatusClosure4(private val viewModel: HomeTradeViewModel) :
    suspend (HttpError) -> Unit {

    override suspend operator fun invoke(e: HttpError) {
        viewModel.showToastForHttp(e.errorCode, e.errorMsg)
    }
}
