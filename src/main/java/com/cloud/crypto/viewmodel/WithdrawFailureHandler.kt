/*
 * Handles a failed withdraw request by hiding the loading indicator, then showing the error code
 * and message.
 */
package com.cloud.crypto.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.http.response.HttpError

/**
 * 处理提币请求失败，隐藏 Loading 并弹出错误提示
 */
class WithdrawFailureHandler(
    private val viewModel: CryptoWithdrawViewModel
) : suspend (HttpError) -> Unit {

    override suspend fun invoke(e: HttpError) {
        // Loading is hidden first so the error toast does not appear under a spinner.
        viewModel.emitEvent(BaseViewModel.ViewEvent.HideLoading)
        viewModel.emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(e.errorCode, e.errorMsg))
    }
}
