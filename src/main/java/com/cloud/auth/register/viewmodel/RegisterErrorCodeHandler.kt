package com.cloud.auth.register.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel

class RegisterErrorCodeHandler(
    private val viewModel: RegisterCreatePasswordViewModel
) : suspend (Int, String?) -> Unit {
    /**
     * A null message becomes an empty string in both branches.
     */
    override suspend fun invoke(errorCode: Int, errorMsg: String?) {
        when (errorCode)
        {
            // This code is passed to the model instead of being shown as a toast
            2031 -> viewModel.model.postError(errorMsg ?: "")
            else -> viewModel.emitEvent(
                BaseViewModel.ViewEvent.ShowErrorToast(errorCode, errorMsg ?: "")
            )
        }
    }
}
