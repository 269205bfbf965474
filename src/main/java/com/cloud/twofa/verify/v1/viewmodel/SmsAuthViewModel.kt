/*
 * Runs two SMS two-factor steps for a screen: sending a verification code and completing a quick
 * login with a received code. Each method starts a UI coroutine, finds a navigator for the given
 * context, calls it, and turns the returned holder's success, failure and exception callbacks into
 * LiveData values and toast or loading events. If no navigator or holder comes back, the call ends
 * quietly. Quick login keeps an attempt counter that is shared across its calls.
 */
package com.cloud.twofa.verify.v1.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import auth.twofa.TwoFaNavigatorLocator

import com.cloud.lib.common.auth.AuthProcessor
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnUI
import com.binance.cloud.twofa.api.type.AuthType
import sms.SmsType
import com.cloud.twofa.api.model.verify.response.SMSResponse

class SmsAuthViewModel : BaseViewModel() {

    /**
     * Set true on success and false on failure or exception; left unchanged when the navigator or
     * holder is missing.
     */
    val sendSuccess = MutableLiveData<Boolean>()
    val smsResponse = MutableLiveData<SMSResponse>()

    fun sendSMSCode(
        context: Context,
        type: SmsType,
        areaCode: String?,
        phone: String?,
        validate: String?,
        challenge: String?,
        seccode: String?,
        verifyToken: String?
    ) {
        launchOnUI {
            val navigator =
                TwoFaNavigatorLocator.findNavigator(context) ?: return@launchOnUI
            val holder = navigator.sendSMSCode(
                type,
                areaCode,
                phone,
                validate,
                challenge,
                seccode,
                verifyToken
            ) ?: return@launchOnUI
            holder.onSuccess {
                sendSuccess.value = true
                if (null != it) {
                    // Only a non-null response is published, so observers keep the previous
                    // response when success carries null.
                    smsResponse.value = it
                }
                emitEvent(ViewEvent.ShowToastRes(com.cloud.lib.common.R.string.common_sending_successful))
            }?.onFailure { code, msg ->
                sendSuccess.value = false
                emitEvent(ViewEvent.ShowErrorToast(code, msg ?: ""))
            }?.onCatch {
                sendSuccess.value = false
                emitEvent(ViewEvent.ShowErrorToast(it.errorCode, it.errorMsg))
            }
        }
    }

    val quickLoginSuccess = MutableLiveData<Boolean>()
    /**
     * Shared by every quickLogin call on this instance and never reset here.
     */
    private var remainingAttempts = 5
    fun quickLogin(
        context: Context,
        authCode: String
    ) {
        launchOnUI {
            emitEvent(ViewEvent.ShowLoading(true))
            // Decremented before the navigator lookup, so calls that end early still count;
            // starting from 5, the fifth call leaves 0, and its failure then posts false.
            remainingAttempts -= 1

            val navigator =
                TwoFaNavigatorLocator.findNavigator(context) ?: run {
                    emitEvent(ViewEvent.HideLoading)
                    return@launchOnUI
                }
            val holder =
                navigator.quickLogin(
                    UserManager.getInstance().getQuickLoginToken(),
                    AuthType.SMS.value,
                    authCode
                ) ?: run {
                    emitEvent(ViewEvent.HideLoading)
                    return@launchOnUI
                }
            // Loading is hidden through the holder's completion callback instead of in the success
            // or failure branches.
            holder.onCompletion {
                emitEvent(ViewEvent.HideLoading)
            }?.onSuccess {
                if (null != it) {

                    // The four tokens are stored before success is posted, so observers reacting
                    // to true see the new session.
                    UserManager.getInstance().apply {
                        setToken(it.token)
                        setCsrfToken(it.csrftoken)
                        setSessionToken(it.sessionToken)
                        setQuickLoginToken(it.quickLoginToken)
                    }
                    quickLoginSuccess.value = true
                } else {
                    quickLoginSuccess.value = false
                }
            }?.onFailure { code, msg ->
                if (AuthProcessor.checkUnauthenticated(code)) {
                    // A failure posts false only for an unauthenticated code or once attempts run
                    // out; otherwise only the toast shows and the value stays as it was.
                    quickLoginSuccess.value = false
                } else if (remainingAttempts <= 0) {
                    quickLoginSuccess.value = false
                }
                emitEvent(ViewEvent.ShowErrorToast(code, msg ?: ""))
            }?.onCatch {
                // Applies the failure branch's rule to the exception's error code.
                if (AuthProcessor.checkUnauthenticated(it.errorCode)) {
                    quickLoginSuccess.value = false
                } else if (remainingAttempts <= 0) {
                    quickLoginSuccess.value = false
                }
                emitEvent(ViewEvent.ShowErrorToast(it.errorCode, it.errorMsg))
            }
        }
    }
}
