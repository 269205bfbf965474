/*
 * Runs the email-code send and the registration verification as coroutines on the IO dispatcher,
 * emitting ShowLoading before each request and HideLoading when the call completes. Outcomes go to
 * stateHolder: a successful send posts an empty message, a successful verification posts the
 * response, and a failed verification posts null.
 */
package com.cloud.auth.register.viewmodel

import android.content.Context
import com.cloud.auth.register.model.data.RegisterParams
import com.cloud.auth.register.repository.RegisterRepository
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnIO
import com.cloud.twofa.api.model.verify.request.SendEmailRequest

class RegisterVerifyEmailViewModel : BaseViewModel() {
    private val repository: RegisterRepository by lazy { RegisterRepository() }
    val stateHolder: RegisterResultLiveData by lazy { RegisterResultLiveData() }

    fun sendEmailCode(context: Context, request: SendEmailRequest) {
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading())
            repository.sendEmailCode(context, request)?.onCompletion {
                emitEvent(ViewEvent.HideLoading)
            }?.onSuccess {
                stateHolder.postMessage("")
            }?.processError()
        }
    }

    fun verifyEmailCode(registerParams: RegisterParams, emailCode: String) {
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading())
            // Verification uses the token and email carried in registerParams together with the
            // code the user entered.
            repository.verifyRegister(registerParams.verifyToken, emailCode, true, registerParams.email)
                .onCompletion {
                    emitEvent(ViewEvent.HideLoading)
                }.onSuccess {
                    stateHolder.postVerifyResult(it)
                }.processError {
                    stateHolder.postVerifyResult(null)
                }
        }
    }
}
