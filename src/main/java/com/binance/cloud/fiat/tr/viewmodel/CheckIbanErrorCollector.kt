/*
 * Error callback for the IBAN check that routes by error code, either setting the view model's
 * someFlagLive or emitting an error toast.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel

class CheckIbanErrorCollector(private val viewModel: FiatWithdrawViewModel) : suspend (Int, String?) -> Unit {
    override suspend fun invoke(code: Int, msg: String?) {
        // 错误码 10302 通过 LiveData 通知页面，其余错误弹出提示
        if (code == 10302) {
            viewModel.someFlagLive.value = true
        } else {
            // A null message is sent as an empty string.
            viewModel.emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(code, msg ?: ""))
        }
    }
}
