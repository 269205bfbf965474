/*
 * Runs the phone-verification step of registration. Each call shows loading, calls the repository
 * on an IO coroutine and hides loading on completion. It then posts the outcome to stateHolder for
 * the screen to observe.
 */
package com.cloud.auth.register.viewmodel

import android.content.Context
import com.cloud.auth.register.model.data.RegisterParams
import com.cloud.auth.register.repository.RegisterRepository
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnIO
import com.cloud.twofa.api.model.verify.request.SendSMSRequest

class RegisterVerifyPhoneViewModel : BaseViewModel() {

    val stateHolder by lazy { RegisterLiveDataHolder() }
    private val repository by lazy { RegisterRepository() }

    fun sendSMSCode(context: Context, request: SendSMSRequest) {
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading())
            // The safe calls skip the whole chain, including HideLoading, when the repository
            // returns null.
            repository.sendSMSCode(context, request)?.onCompletion {
                emitEvent(ViewEvent.HideLoading)
            }?.onSuccess {
                // Success is signalled by posting an empty string to the email-code state.
                stateHolder.postEmailCode("")
            }?.processError()
        }
    }

    fun verifySMSCode(registerParams: RegisterParams, smsCode: String) {
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading())
            // Verifies using the token from registerParams together with the code the user typed.
            repository.verifyRegister(
                registerParams.verifyToken, smsCode, false, phone = registerParams.phoneNumber
            ).onCompletion {
                emitEvent(ViewEvent.HideLoading)
            }.onSuccess {
                stateHolder.postVerifyResult(it)
            }.processError {
                // Posting null on error still gives observers a verify result, which they see as
                // failure.
                stateHolder.postVerifyResult(null)
            }
        }
    }
}
