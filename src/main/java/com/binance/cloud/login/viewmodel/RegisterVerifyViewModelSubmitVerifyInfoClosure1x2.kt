/*
 * Handles a registration failure reported as an error code and message by hiding the loading UI
 * and showing the HTTP error toast.
 */
package com.binance.cloud.login.viewmodel

/**
 * 提交驗證回傳結果（註冊失敗）
 */
internal class RegisterVerifyViewModelSubmitVerifyInfoClosure1x2(
    private val viewModel: RegisterVerifyViewModel
) : suspend (Int, String) -> Unit {

    override suspend fun invoke(errorCode: Int, errorMsg: String) {
        viewModel.showLoadingUI(false)
        viewModel.showToastForHttp(errorCode, errorMsg)
    }
}
