/*
 * Handles an HTTP error from the submit call the same way as a reported failure: it hides the
 * loading UI, then shows a toast with the error's code and message.
 */
package com.binance.cloud.login.viewmodel

import com.cloud.lib.http.response.HttpError

/**
 * 提交驗證回傳結果（http error）
 */
internal class RegisterVerifyViewModelSubmitVerifyInfoClosure1x3(
    private val viewModel: RegisterVerifyViewModel
) : suspend (HttpError) -> Unit {

    override suspend fun invoke(httpError: HttpError) {
        viewModel.showLoadingUI(false)
        viewModel.showToastForHttp(httpError.errorCode, httpError.errorMsg)
    }
}
