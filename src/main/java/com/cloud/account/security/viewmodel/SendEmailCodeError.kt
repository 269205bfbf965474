/*
 * Error callback for sending an email code: shows an error toast, passing a null message as an
 * empty string, then sets state visibility to false.
 */
package com.cloud.account.security.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel

/**
 * 发送Email验证码错误
 */
class SendEmailCodeError(private val viewModel: GoogleAuthenticatorStepThreeViewModel) : suspend (Int, String?) -> Unit {
    override suspend operator fun invoke(code: Int, errorMsg: String?) {
        viewModel.emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(code, errorMsg.orEmpty()))
        viewModel.state.setVisible(false)
    }
}
