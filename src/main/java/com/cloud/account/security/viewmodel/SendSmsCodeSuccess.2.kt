/*
 * Handles a successful SMS-code request by emitting a toast from a string resource and updating
 * the view model's auth store.
 */
package com.cloud.account.security.viewmodel

import com.cloud.account.R
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.twofa.api.model.verify.response.SMSResponse

class SendSmsCodeSuccess (private val viewModel: DisableGoogleAuthenticatorViewModel) : suspend (SMSResponse?) -> Unit {

    override suspend operator fun invoke(response: SMSResponse?) {
        viewModel.emitEvent(BaseViewModel.ViewEvent.ShowToastRes(R.string.d1))
        viewModel.getAuthStore().setLoading(true)
        // A null response still shows the toast and sets loading, but leaves the stored SMS
        // response at its previous value.
        if (response != null) {
            viewModel.getAuthStore().setSmsResponse(response)
        }
    }

}
