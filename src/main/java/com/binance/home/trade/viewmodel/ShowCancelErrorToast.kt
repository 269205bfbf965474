/*
 * Shows a toast built from the code and message carried by a single-cancel exception.
 */
package com.binance.home.trade.viewmodel

import com.cloud.lib.http.response.HttpError

/**
 * 单笔撤单异常时展示错误提示。
 */
internal fun HomeTradeViewModel.showCancelErrorToast(httpError: HttpError) {
    showToastForHttp(httpError.errorCode, httpError.errorMsg)
}
