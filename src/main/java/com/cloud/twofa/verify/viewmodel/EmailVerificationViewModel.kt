/*
 * Sends an email verification code for a request the caller supplies. The repository call is
 * wrapped in loading events, and on success it posts true to state and shows a sent toast.
 */
package com.cloud.twofa.verify.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnUI
import com.cloud.twofa.R
import com.cloud.twofa.api.model.verify.request.SendEmailRequest
import com.cloud.twofa.verify.repository.TwoFaRepository

class EmailVerificationViewModel : BaseViewModel() {
    val state by lazy { EmailSentState() }

    private val repository by lazy { TwoFaRepository() }

    /**
     * 发送邮箱邮件
     */
    fun sendEmailCode(request: SendEmailRequest) {
        launchOnUI {
            emitEvent(ViewEvent.ShowLoading(false))
            repository.sendEmailCode(request).onSuccess {
                // Only true is ever posted here; a failure goes to processError and leaves the
                // result unchanged.
                state.postResult(true)
                emitEvent(ViewEvent.ShowToastRes(R.string.email_code_sent))
            }.processError()
            emitEvent(ViewEvent.HideLoading)
        }
    }

}
