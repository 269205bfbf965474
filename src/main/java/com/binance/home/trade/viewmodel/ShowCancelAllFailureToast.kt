/*
 * Passes a batch-cancel failure's code and message straight to showToastForHttp.
 */
package com.binance.home.trade.viewmodel

/**
 * 批量撤单失败时展示错误提示。
 */
internal fun HomeTradeViewModel.showCancelAllFailureToast(errorCode: Int, errorMsg: String?) {
    showToastForHttp(errorCode, errorMsg)
}
