/*
 * Handles a withdraw result code after hiding loading, choosing between clearing the request,
 * storing a reject reason or showing a toast.
 */
package com.cloud.crypto.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel

/**
 * 处理提现请求结果，根据后端返回的错误码分派对应事件
 */
class WithdrawResultHandler(
    private val viewModel: CryptoWithdrawViewModel
) : suspend (Int, String?) -> Unit {

    override suspend fun invoke(code: Int, message: String?) {
        viewModel.emitEvent(BaseViewModel.ViewEvent.HideLoading)
        // Example: code 2931 with a null message stores the pair (2931, empty message) as the
        // reject reason; code 500 instead shows an error toast.
        when (code) {
            // 清空提币请求
            1001 -> viewModel.state.setWithdrawRequest(null)

            // 以下错误码作为拒绝原因保存到状态中
            2930 -> viewModel.state.setRejectReason(code to (message ?: ""))

            // This branch and the branches for 2932, 2933 and 10801 store the same pair shape as
            // 2930; only the code differs.
            2931 -> viewModel.state.setRejectReason(code to (message ?: ""))

            2932 -> viewModel.state.setRejectReason(code to (message ?: ""))

            2933 -> viewModel.state.setRejectReason(code to (message ?: ""))

            10801 -> viewModel.state.setRejectReason(code to (message ?: ""))

            else -> viewModel.emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(code, message ?: ""))
        }
    }
}
