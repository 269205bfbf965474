/*
 * Handles an SMS-code error given as a code and optional message: it emits an error toast, then
 * clears the auth store's loading flag.
 */
package com.cloud.account.security.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel

class SendSmsCodeErrorToast(private val viewModel: DisableGoogleAuthenticatorViewModel) : suspend (Int, String?) -> Unit {

    override suspend operator fun invoke(code: Int, message: String?) {
        viewModel.emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(code, message ?: ""))
        viewModel.getAuthStore().setLoading(false)
    }
}
