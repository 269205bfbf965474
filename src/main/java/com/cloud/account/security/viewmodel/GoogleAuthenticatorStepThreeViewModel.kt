/*
 * Drives the final step of turning on or resetting an authenticator: it requests email and SMS
 * verification codes, submits the enable or reset request through SecurityRepository, and reports
 * progress to the screen. Each network method runs inside launchOnUI, emits ShowLoading before the
 * repository call and HideLoading after the result chain. Success, server failure and caught
 * errors each go to a separate branch. Enabling writes its outcome into the state LiveData, while
 * the other calls hand this view model to handler objects. The isReset flag picks the reset or
 * open business type for both kinds of code.
 */
package com.cloud.account.security.viewmodel

import android.content.Context
import com.binance.cloud.twofa.api.type.EmailType
import sms.SmsType
import com.cloud.account.R
import com.cloud.account.security.data.ResetGoogleAuthRequest
import com.cloud.account.security.repository.SecurityRepository
import com.cloud.lib.common.auth.dto.UserDto
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnUI

class GoogleAuthenticatorStepThreeViewModel : BaseViewModel() {

    /**
     * Built on first use and then shared by every method here.
     */
    private val repository by lazy { SecurityRepository() }

    /**
     * Observers see true after a successful enable and false after a server failure or a caught
     * error.
     */
    val state by lazy { SecurityLiveData() }

    fun getUserInfo(): UserDto? {
        return repository.userInfo()
    }

    fun isSmsAuthActivated3(): Boolean{

        return repository.isSmsAuthActivated()
    }

    fun enableGoogleAuthentication(
        googleSecret: String,
        googleCode: String,
        emailCode: String,
        smsCode: String?
    ) {
        launchOnUI {
            emitEvent(ViewEvent.ShowLoading(true))
            val rs = repository.enableGoogleAuthentication(googleSecret, googleCode, emailCode, smsCode)
            rs.onSuccess {
                emitEvent(ViewEvent.ShowToastRes(R.string.google_auth_enable_success))
                state.setEnabled(true)
            }
            .onFailure { code, msg ->
                emitEvent(ViewEvent.ShowErrorToast(code, msg ?: ""))
                // A null server message was replaced by empty text above, so the toast always
                // receives a string.
                state.setEnabled(false)
            }
            .onCatch {
                emitEvent(ViewEvent.ShowErrorToast(it.errorCode, it.errorMsg))
                state.setEnabled(false)
            }
            emitEvent(ViewEvent.HideLoading)
        }
    }

    fun resetGoogleAuthentication(
        verifyToken: String,
        googleCode: String,
        emailCode: String,
        smsCode: String?
    ) {
        launchOnUI {
            emitEvent(ViewEvent.ShowLoading(true))
            // The constructor takes googleCode before verifyToken, the reverse of this method's
            // parameter order.
            val request = ResetGoogleAuthRequest(googleCode, verifyToken, emailCode, smsCode)
            repository.resetGoogleAuth(request)
                .onSuccess(ResetGoogleAuthenticationSuccess(this@GoogleAuthenticatorStepThreeViewModel))
                .onFailure(ResetGoogleAuthenticationError(this@GoogleAuthenticatorStepThreeViewModel))
                .onCatch(ResetGoogleAuthenticationFailure(this@GoogleAuthenticatorStepThreeViewModel))
            emitEvent(ViewEvent.HideLoading)
        }
    }

    fun sendEmailCodeForEnableGoogleAuth(isReset: Boolean, verifyToken: String?) {
        launchOnUI {
            emitEvent(ViewEvent.ShowLoading(true))
            // Email codes send the enum's value, so with isReset true the RESET_GOOGLE_AUTH value
            // is sent.
            val bizType = (if (isReset) EmailType.RESET_GOOGLE_AUTH else EmailType.OPEN_GOOGLE_AUTH).value
            repository.sendEmailCode(bizType, verifyToken)
                .onSuccess(SendEmailCodeSuccess(this@GoogleAuthenticatorStepThreeViewModel))
                .onFailure(SendEmailCodeError(this@GoogleAuthenticatorStepThreeViewModel))
                .onCatch(SendEmailCodeFailure(this@GoogleAuthenticatorStepThreeViewModel))
            emitEvent(ViewEvent.HideLoading)
        }
    }

    fun sendSmsCodeForEnableGoogleAuth(context: Context, isReset: Boolean, verifyToken: String?) {
        launchOnUI {
            emitEvent(ViewEvent.ShowLoading(true))
            // SMS codes pass the enum itself rather than its value.
            val bizType = if (isReset) SmsType.RESET_GOOGLE_AUTH else SmsType.OPEN_GOOGLE_AUTH
            // The result can be null; then no handler runs, yet HideLoading is still emitted.
            repository.sendSmsCodeV2(context, bizType, verifyToken = verifyToken)
                ?.onSuccess(SendSmsCodeSuccess(this@GoogleAuthenticatorStepThreeViewModel))
                ?.onFailure(SendSmsCodeError(this@GoogleAuthenticatorStepThreeViewModel))
                ?.onCatch(SendSmsCodeFailure(this@GoogleAuthenticatorStepThreeViewModel))
            emitEvent(ViewEvent.HideLoading)
        }
    }

    /**
     * @param status boolean 是否有开启了谷歌认证
     * @param status true表示开启了谷歌认证，false表示未开启谷歌认证
     */
    fun updateGoogleAuthStatus3(status: Boolean) {
        // Runs directly, not inside launchOnUI, and emits no loading events.
        repository.updateGoogleAuthStatus(status)
    }
}
