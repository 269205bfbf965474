/*
 * Handles an SMS-code HttpError: it forwards the error's code and message as an error-toast event,
 * then clears the auth store's loading flag.
 */
package com.cloud.account.security.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.http.response.HttpError

class SendSmsCodeFailure(private val viewModel: DisableGoogleAuthenticatorViewModel) : suspend (HttpError) -> Unit {

    override suspend operator fun invoke(error: HttpError) {
        viewModel.emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(error.errorCode, error.errorMsg))
        viewModel.getAuthStore().setLoading(false)
    }
}
