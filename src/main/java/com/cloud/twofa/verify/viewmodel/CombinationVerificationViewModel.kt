/*
 * Sends email or SMS verification codes through the repository and reports the outcome through
 * VerifyResultHolder and view events. Each send shows loading, then on success records a true
 * result and shows a "code sent" toast, passes failures to processError, and finally hides
 * loading.
 */
package com.cloud.twofa.verify.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnUI
import com.cloud.twofa.R
import com.cloud.twofa.api.model.verify.request.SendEmailRequest
import com.cloud.twofa.api.model.verify.request.SendSMSRequest
import com.cloud.twofa.verify.repository.TwoFaRepository

/**
 * ViewModel for combination verification
 */
class CombinationVerificationViewModel : BaseViewModel() {

    // ==================== Properties ====================

    val resultHolder by lazy { VerifyResultHolder() }
    /**
     * Created on the first send, so a ViewModel that never sends builds no repository.
     */
    private val repository by lazy { TwoFaRepository() }

    // ==================== Public Methods ====================

    /**
     * Send verification code to user's email
     */
    fun sendEmailCode(request: SendEmailRequest) {
        launchOnUI {
            emitEvent(ViewEvent.ShowLoading(false))

            repository.sendEmailCode(request).onSuccess {
                resultHolder.setEmailResult(true)

                emitEvent(ViewEvent.ShowToastRes(R.string.twofa_code_sent))
            }.processError()

            // Runs after the success or error handling, so loading is hidden on both outcomes.
            emitEvent(ViewEvent.HideLoading)
        }
    }

    /**
     * Send verification code via SMS
     */
    fun sendSMSCode(request: SendSMSRequest) {
        launchOnUI {
            emitEvent(ViewEvent.ShowLoading(false))

            repository.sendSMSCode(request).onSuccess { result ->
                resultHolder.setSmsResult(true)
                // A null response records only the boolean result and leaves smsResponse at its
                // previous value.
                result?.let { resultHolder.setSmsResponse(it) }

                emitEvent(ViewEvent.ShowToastRes(R.string.twofa_code_sent))
            }.processError()

            emitEvent(ViewEvent.HideLoading)
        }
    }

}
