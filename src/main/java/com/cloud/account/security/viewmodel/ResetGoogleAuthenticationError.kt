/*
 * Error callback for a reset request: shows an error toast, then sets the view model's state to
 * not enabled.
 */
package com.cloud.account.security.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel

/**
 * 重置Google身份验证错误
 */
class ResetGoogleAuthenticationError(private val viewModel: GoogleAuthenticatorStepThreeViewModel) : suspend (Int, String?) -> Unit {
    override suspend operator fun invoke(code: Int, errorMsg: String?) {
        // A null message is passed as an empty string.
        viewModel.emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(code, errorMsg.orEmpty()))
        viewModel.state.setEnabled(false) // 是否重置成功
    }
}
