/*
 * Drives phone verification by sending an SMS code, checking the entered code and then refreshing
 * the stored user. Each public call runs on an IO coroutine, shows loading while it works, and
 * reports its outcome through the shared VerifyEvents LiveData.
 */
package com.cloud.auth.verify.viewmodel

import android.content.Context
import com.cloud.auth.register.repository.RegisterRepository
import com.cloud.auth.verify.repository.VerifyRepository
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnIO
import com.cloud.twofa.api.model.verify.request.SendSMSRequest

class PhoneVerifyViewModel2 : BaseViewModel() {

    val events by lazy { VerifyEvents() }

    val registerRepository by lazy { RegisterRepository() }

    val verifyRepository by lazy { VerifyRepository() }

    /**
     * On success with a non-null user, stores it in UserManager and then posts an empty anyResult;
     * a null user posts nothing.
     */
    private suspend fun getUserInfo() {
        val holder = registerRepository.getUserInfo()
            .onSuccess {
                it?.let {
                    UserManager.getInstance().updateUser(it)
                    events.postAnyResult("")
                }
            }
        holder.processError()
    }

    fun sendSmsCode(context: Context, request: SendSMSRequest) {
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading())
            // The repository may return null, in which case only the loading dismissal is
            // emitted.
            val holder = registerRepository.sendSMSCode(context, request)
                ?.onCompletion {
                    emitEvent(ViewEvent.HideLoading)
                }
                ?.onSuccess {
                    // The empty string only signals that the code was sent, so observers react to
                    // the emission and not to its content.
                    events.postStringResult("")
                }
            holder?.processError()
            if (holder == null) emitEvent(ViewEvent.HideLoading)
        }
    }

    fun verifyPhone(phone: String, smsCode: String) {
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading())
            val holder = verifyRepository.verifyPhone(phone, smsCode)
                .onCompletion {
                    emitEvent(ViewEvent.HideLoading)
                }
                .onSuccess {
                    getUserInfo()
                }
            // A failed verification posts null to anyResult, while a full success posts "" from
            // getUserInfo, so observers can tell the two apart.
            holder.processError {
                events.postAnyResult(null)
            }
        }
    }

}
