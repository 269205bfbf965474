/*
 * Reacts to an HTTP failure of an OCO order request by hiding the loading indicator, then showing
 * an error toast built from the error's code and message.
 */
package com.cloud.trade.spot.v2.core.exchange.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.http.response.HttpError

// OCO订单失败处理器
class OcoOrderFailureHandler(private val viewModel: ExchangeViewModel) : suspend (HttpError) -> Unit {
    override suspend fun invoke(httpError: HttpError) {
        viewModel.emitEvent(BaseViewModel.ViewEvent.HideLoading)
        viewModel.emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(httpError.errorCode, httpError.errorMsg))
    }
}
