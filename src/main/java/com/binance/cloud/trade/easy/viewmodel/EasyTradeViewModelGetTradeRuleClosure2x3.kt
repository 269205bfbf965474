/*
 * Reports an HttpError from the trade-rule request as a toast using its code and message.
 */
package com.binance.cloud.trade.easy.viewmodel

import com.cloud.lib.http.response.HttpError

internal class EasyTradeViewModelGetTradeRuleClosure2x3(
    private val viewModel: EasyTradeViewModel
) : suspend (HttpError) -> Unit {

    override suspend fun invoke(e: HttpError) {
        viewModel.showToastForHttp(e.errorCode, e.errorMsg)
    }
}
