/*
 * Passes an error code and a message, including a null msg, unchanged to the view model's HTTP
 * toast.
 */
package com.binance.home.trade.viewmodel

/**
 * [HomeTradeViewModel.getTradingPairDetail] 中按 code 与 msg 的Http错误提示
 */
internal class HomeTradeViewModelGetTradingPairDetailClosure6(
    private val model: HomeTradeViewModel
) : suspend (Int, String?) -> Unit {
    override suspend fun invoke(code: Int, msg: String?) {
        model.showToastForHttp(code, msg)
    }
}
