/*
 * Failure callback for sending an email code: shows an error toast built from the HttpError's code
 * and message, then sets state visibility to false.
 */
package com.cloud.account.security.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.http.response.HttpError

/**
 * 发送Email验证码失败
 */
class SendEmailCodeFailure(private val viewModel: GoogleAuthenticatorStepThreeViewModel) : suspend (HttpError) -> Unit {
    override suspend operator fun invoke(e: HttpError) {
        viewModel.emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(e.errorCode, e.errorMsg))
        viewModel.state.setVisible(false)
    }
}
