/*
 * Turns every HttpError into a ShowErrorToast event on the view model, passing the error's code
 * and message through unchanged.
 */
package com.cloud.auth.register.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.http.response.HttpError

class RegisterHttpErrorHandler(
    private val viewModel: RegisterCreatePasswordViewModel
) : suspend (HttpError) -> Unit {
    override suspend fun invoke(error: HttpError) {
        viewModel.emitEvent(
            BaseViewModel.ViewEvent.ShowErrorToast(error.errorCode, error.errorMsg)
        )
    }
}
