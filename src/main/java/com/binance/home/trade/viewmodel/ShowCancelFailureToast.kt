/*
 * Passes a single-cancel failure's code and message straight to showToastForHttp.
 */
package com.binance.home.trade.viewmodel

/**
 * 单笔撤单失败时展示错误提示。
 */
internal fun HomeTradeViewModel.showCancelFailureToast(errorCode: Int, errorMsg: String?) {
    showToastForHttp(errorCode, errorMsg)
}
