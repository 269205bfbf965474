/*
 * Failure callback for sending an SMS code: shows an error toast from the HttpError, then sets
 * loading to false on the chosen SecurityLiveData.
 */
package com.cloud.account.security.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.http.response.HttpError

/**
 * 发送手机验证码失败
 */
class SendSmsCodeFailure(private val viewModel: BaseViewModel, private val state: SecurityLiveData) : suspend (HttpError) -> Unit {
    /**
     * The step-three view model supplies state, and the disable view model supplies authStore.
     */
    constructor(viewModel: GoogleAuthenticatorStepThreeViewModel) : this(viewModel, viewModel.state)
    constructor(viewModel: DisableGoogleAuthenticatorViewModel) : this(viewModel, viewModel.authStore)
    override suspend operator fun invoke(e: HttpError) {
        viewModel.emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(e.errorCode, e.errorMsg))
        state.setLoading(false)
    }
}
