/*
 * Failure callback for a reset request: turns the HttpError's code and message into an error
 * toast, then sets the view model's state to not enabled.
 */
package com.cloud.account.security.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.http.response.HttpError

/**
 * 重置Google身份验证失败
 */
class ResetGoogleAuthenticationFailure(private val viewModel: GoogleAuthenticatorStepThreeViewModel) : suspend (HttpError) -> Unit {
    override suspend operator fun invoke(e: HttpError) {
        viewModel.emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(e.errorCode, e.errorMsg))
        viewModel.state.setEnabled(false) // 是否重置成功
    }
}
