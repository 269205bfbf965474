/*
 * Error callback for sending an SMS code that works with two view models, because each secondary
 * constructor pairs its view model with that model's own SecurityLiveData.
 */
package com.cloud.account.security.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel

/**
 * 发送手机验证码错误
 */
class SendSmsCodeError(private val viewModel: BaseViewModel, private val state: SecurityLiveData) : suspend (Int, String?) -> Unit {
    constructor(viewModel: GoogleAuthenticatorStepThreeViewModel) : this(viewModel, viewModel.state)
    constructor(viewModel: DisableGoogleAuthenticatorViewModel) : this(viewModel, viewModel.authStore)
    override suspend operator fun invoke(code: Int, errorMsg: String?) {
        // A null message is passed as an empty string.
        viewModel.emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(code, errorMsg.orEmpty()))
        state.setLoading(false)
    }
}
