/*
 * Adapts the view model's HTTP toast to take a single HttpError, reading its code and message.
 */
package com.binance.home.trade.viewmodel

import com.cloud.lib.http.response.HttpError

/**
 * [HomeTradeViewModel.getTradingPairDetail] 中统一e.getErrorMsg()的Http错误提示
 */
internal class HomeTradeViewModelGetTradingPairDetailClosure7(
    private val model: HomeTradeViewModel
) : suspend (HttpError) -> Unit {
    override suspend fun invoke(e: HttpError) {
        model.showToastForHttp(e.errorCode, e.errorMsg)
    }
}
