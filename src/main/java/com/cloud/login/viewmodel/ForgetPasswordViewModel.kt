/*
 * Runs the two-step password reset. sendEmailCode asks the two-factor navigator found from the
 * context to send a reset-password email code, and keeps the returned token in authToken.
 * resetPassword needs that token, hashes the new password, calls LoginRepo, and reports each
 * outcome through view events. So a successful sendEmailCode must come before resetPassword can do
 * anything.
 */
package com.cloud.login.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import auth.twofa.TwoFaNavigatorLocator
import com.binance.cloud.twofa.api.type.EmailType
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnUI
import com.cloud.lib.common.utils.countdown.CountdownUtils
import com.cloud.lib.common.utils.security.SecurityUtils
import com.binance.cloud.login.R
import com.cloud.login.repo.LoginRepo

/**
 * @description 找回密码
 */
class ForgetPasswordViewModel : BaseViewModel() {
    private val repo by lazy { LoginRepo() }

    //发送邮件验证码后返回的token
    val authToken = MutableLiveData<String>()

    /**
     * 重置密码
     */
    fun resetPassword(email: String, password: String, verifyCode: String) {
        launchOnUI {
            // With no token stored, the coroutine returns quietly, so no loading indicator or
            // message appears.
            val authToken = this@ForgetPasswordViewModel.authToken.value ?: return@launchOnUI
            emitEvent(ViewEvent.ShowLoading(false))
            // Only the SHA-256 hash of the password goes to the repo, never the typed text.
            val newPassword = SecurityUtils.sha256(password)
            repo.resetPassword(email, newPassword, verifyCode, authToken)
                .onSuccess {
                    emitEvent(ViewEvent.ShowToastRes(R.string.login_password_reset_success))
                    emitEvent(ViewEvent.FinishPage)
                }.onFailure { errorCode, errorMessage ->
                    emitEvent(ViewEvent.ShowErrorToast(errorCode, errorMessage ?: ""))
                }.onCatch {
                    emitEvent(ViewEvent.ShowErrorToast(it.errorCode, it.errorMsg))
                }
            // Emitted after the result chain, so the loading shown above is hidden after success,
            // failure or catch.
            emitEvent(ViewEvent.HideLoading)
        }
    }

    fun sendEmailCode(
        context: Context,
        email: String,
        validate: String,
        challenge: String,
        seccode: String
    ) {
        launchOnUI {
            // If no navigator is found for this context, no code is sent and no event is emitted.
            val navigator = TwoFaNavigatorLocator.findNavigator(context) ?: return@launchOnUI
            navigator
                .sendEmailCode(EmailType.RESET_PASSWORD, email, validate, challenge, seccode)
                ?.onSuccess {
                    // A success with a null payload still shows the toast but keeps any earlier
                    // token.
                    if (it != null) {
                        authToken.value = it.authToken
                    }
                    emitEvent(ViewEvent.ShowToastRes(com.cloud.lib.common.R.string.common_sending_successful))
                }
                ?.onFailure { errorCode, errorMessage ->
                    emitEvent(ViewEvent.ShowErrorToast(errorCode, errorMessage ?: ""))
                    // Clearing the token makes resetPassword a no-op until a new code is sent
                    // successfully.
                    authToken.value = null
                    // 发送邮件失败就取消倒计时
                    CountdownUtils.instance.cancel("login_key_countdown_email")
                }?.onCatch {
                    emitEvent(ViewEvent.ShowErrorToast(it.errorCode, it.errorMsg))
                    authToken.value = null
                    // 发送邮件失败就取消倒计时
                    CountdownUtils.instance.cancel("login_key_countdown_email")
                }
        }
    }
}
