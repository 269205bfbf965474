/*
 * Success callback for a reset request: ignores the response, shows a string-resource toast, then
 * sets the view model's state to enabled.
 */
package com.cloud.account.security.viewmodel

import com.cloud.account.R
import com.cloud.lib.common.base.mvvm.BaseViewModel

class ResetGoogleAuthenticationSuccess(private val viewModel: GoogleAuthenticatorStepThreeViewModel) : suspend (Any?) -> Unit {
    override suspend operator fun invoke(response: Any?) {
        viewModel.emitEvent(BaseViewModel.ViewEvent.ShowToastRes(R.string.e1))
        viewModel.state.setEnabled(true) // 是否重置成功
    }
}
