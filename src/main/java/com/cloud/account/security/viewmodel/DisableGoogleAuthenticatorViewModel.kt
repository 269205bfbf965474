/*
 * Drives turning off Google two-step verification. It asks the repository to send email or SMS
 * codes, then submits the Google, email and optional SMS codes to switch it off. Each request runs
 * in launchOnUI, wraps its work in ShowLoading and HideLoading events, and reports errors as
 * ShowErrorToast events. The email and disable requests publish their outcome through authStore:
 * true on success, false on failure or a caught exception.
 */
package com.cloud.account.security.viewmodel

import android.content.Context
import sms.SmsType
import com.cloud.account.R
import com.cloud.account.api.model.WithdrawForbiddenModel
import com.cloud.account.security.repository.SecurityRepository
import com.cloud.lib.common.auth.dto.UserDto
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.base.mvvm.BaseViewModel.ViewEvent.HideLoading
import com.cloud.lib.common.base.mvvm.BaseViewModel.ViewEvent.ShowErrorToast
import com.cloud.lib.common.base.mvvm.BaseViewModel.ViewEvent.ShowLoading
import com.cloud.lib.common.base.mvvm.BaseViewModel.ViewEvent.ShowToastRes
import com.cloud.lib.common.ext.launchOnUI

class DisableGoogleAuthenticatorViewModel : BaseViewModel() {

    /**
     * Created lazily on first use, and every method here delegates to this single instance.
     */
    private val repository by lazy { SecurityRepository() }
    /**
     * Public so the view can observe it. Only the email and disable requests write to it, one
     * boolean after each completed call.
     */
    val authStore by lazy { SecurityLiveData() }

    /**
     * Read from the repository on every access rather than cached, so the value can be null.
     */
    val userInfo: UserDto? get() = repository.userInfo()
    fun getGoogleForbiddenHours(): String = WithdrawForbiddenModel.googleForbiddenHours

    /**
     * 关闭Google二次验证
     */
    fun disableGoogleAuthentication(googleCode: String, emailCode: String, smsCode: String?) {
        launchOnUI {
            emitEvent(ShowLoading(true))
            // smsCode is nullable and is passed through as is, including null.
            repository.disableGoogleAuthentication(googleCode, emailCode, smsCode)
                .onSuccess {
                    emitEvent(ShowToastRes(R.string.n0))
                    // Here true means the disable request succeeded. It does not mean Google
                    // verification is still on.
                    authStore.setEnabled(true)
                }
                .onFailure { code, message ->
                    emitEvent(ShowErrorToast(code, message.orEmpty()))
                    authStore.setEnabled(false)
                }
                .onCatch {
                    emitEvent(ShowErrorToast(it.errorCode, it.errorMsg))
                    authStore.setEnabled(false)
                }
            // Runs after whichever handler fired, so loading is hidden on success, failure and
            // caught exceptions alike.
            emitEvent(HideLoading)
        }
    }

    /**
     * Thin pass-throughs with no loading or error events and no authStore update.
     */
    fun updateGoogleAuthStatus2(status: Boolean) = repository.updateGoogleAuthStatus(status)
    fun isSmsAuthActivated2() = repository.isSmsAuthActivated()

    /**
     * 关闭Google验证 需要发送邮件验证码
     */
    fun sendEmailCodeForDisableGoogleAuth() {
        launchOnUI {
            emitEvent(ShowLoading(true))
            // Uses the same CLOSE_GOOGLE_AUTH type as the SMS request, so both codes belong to
            // this action.
            repository.sendEmailCode(SmsType.CLOSE_GOOGLE_AUTH.value)
                .onSuccess {
                    emitEvent(ShowToastRes(R.string.d1))
                    authStore.setVisible(true)
                }
                .onFailure { code, message ->
                    emitEvent(ShowErrorToast(code, message.orEmpty()))
                    authStore.setVisible(false)
                }
                .onCatch {
                    emitEvent(ShowErrorToast(it.errorCode, it.errorMsg))
                    authStore.setVisible(false)
                }
            emitEvent(HideLoading)
        }
    }

    /**
     * 关闭Google验证 需要发送短信验证码
     */
    fun sendSmsCodeForDisableGoogleAuth(context: Context) {
        launchOnUI {
            emitEvent(ShowLoading(true))
            // If this returns null, the safe calls skip all three handlers, but HideLoading below
            // still runs. The handlers are separate objects that receive this view model.
            repository.sendSmsCodeV2(context, SmsType.CLOSE_GOOGLE_AUTH)
                ?.onSuccess(SendSmsCodeSuccess(this@DisableGoogleAuthenticatorViewModel))
                ?.onFailure(SendSmsCodeError(this@DisableGoogleAuthenticatorViewModel))
                ?.onCatch(SendSmsCodeFailure(this@DisableGoogleAuthenticatorViewModel))
            emitEvent(HideLoading)
        }
    }
}
