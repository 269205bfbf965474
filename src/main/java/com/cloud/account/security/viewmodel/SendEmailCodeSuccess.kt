/*
 * Success callback for sending an email code: ignores the response body, shows a string-resource
 * toast, then sets state visibility to true.
 */
package com.cloud.account.security.viewmodel

import com.cloud.account.R
import com.cloud.lib.common.base.mvvm.BaseViewModel

class SendEmailCodeSuccess(private val viewModel: GoogleAuthenticatorStepThreeViewModel) : suspend (Any?) -> Unit {
    override suspend operator fun invoke(response: Any?) {
        viewModel.emitEvent(BaseViewModel.ViewEvent.ShowToastRes(R.string.d1))
        viewModel.state.setVisible(true)
    }
}
