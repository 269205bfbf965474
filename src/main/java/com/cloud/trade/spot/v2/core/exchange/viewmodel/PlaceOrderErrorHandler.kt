/*
 * Maps a regular order's error code to UI feedback. Codes 3210 and 3211 set a place-order error on
 * the view state, and any other code hides loading and shows a toast with the code.
 */
package com.cloud.trade.spot.v2.core.exchange.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel

// 普通下单错误处理器
class PlaceOrderErrorHandler(private val viewModel: ExchangeViewModel) : suspend (Int, String?) -> Unit {
    override suspend fun invoke(errorCode: Int, errorMsg: String?) {
        when (errorCode) {
            3210, 3211 -> {
                viewModel.getViewState().setPlaceOrderError(errorMsg ?: "")
            }
            else -> {
                viewModel.emitEvent(BaseViewModel.ViewEvent.HideLoading)
                viewModel.emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(errorCode, errorMsg ?: ""))
            }
        }
    }
}
