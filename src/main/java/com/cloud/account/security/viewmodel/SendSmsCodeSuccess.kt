/*
 * Success callback for sending an SMS code: shows a string-resource toast, sets loading to true
 * and stores the response in the chosen SecurityLiveData.
 */
package com.cloud.account.security.viewmodel

import com.cloud.account.R
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.twofa.api.model.verify.response.SMSResponse

/**
 * 发送手机验证码成功
 */
class SendSmsCodeSuccess(private val viewModel: BaseViewModel, private val state: SecurityLiveData) : suspend (SMSResponse?) -> Unit {
    constructor(viewModel: GoogleAuthenticatorStepThreeViewModel) : this(viewModel, viewModel.state)
    constructor(viewModel: DisableGoogleAuthenticatorViewModel) : this(viewModel, viewModel.authStore)
    override suspend operator fun invoke(response: SMSResponse?) {
        viewModel.emitEvent(BaseViewModel.ViewEvent.ShowToastRes(R.string.d1))
        state.setLoading(true)
        // A null response still sets loading to true, but setSmsResponse is skipped.
        response?.also { state.setSmsResponse(it) }
    }
}
