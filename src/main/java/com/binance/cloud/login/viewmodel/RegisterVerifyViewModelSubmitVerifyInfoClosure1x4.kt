/*
 * Hides the registration loading UI and does nothing else.
 */
package com.binance.cloud.login.viewmodel

/**
 * 註冊進度 ui hide
 */
internal class RegisterVerifyViewModelSubmitVerifyInfoClosure1x4(
    private val viewModel: RegisterVerifyViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.showLoadingUI(false)
    }
}
