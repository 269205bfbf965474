/*
 * Drives the password reset: sendEmailCode asks the two-factor navigator found for the context to
 * email a reset code and stores the authToken it returns. resetPassword then sends the email, the
 * hashed password, the code and that token to the repository. The token is only filled after a
 * successful code request, so calling resetPassword first sends an empty token. Both methods run
 * in launchOnUI and show server errors with showToastForHttp.
 */
package com.binance.cloud.login.viewmodel

import android.content.Context
import com.binance.cloud.login.R
import com.binance.cloud.login.repo.LoginRepository
import com.binance.common.library.base.simple.BaseSimpleViewModel
import com.cloud.lib.common.utils.countdown.CountdownUtils
import com.app.library.utils.ChannelHelper
import auth.twofa.TwoFaNavigatorLocator
import com.binance.cloud.twofa.api.type.EmailType

class ForgetPwdViewModel : BaseSimpleViewModel() {

    //接口返回
    var authToken = ""
    /**
     * Created on first use and then reused by every resetPassword call.
     */
    private val repository by lazy {
        LoginRepository()
    }

    fun resetPassword(email: String, password: String, verifyCode: String) {
        launchOnUI {
            showLoadingUI(true)
            // Only the value from ChannelHelper's SHA256, not the raw password, is passed to the
            // repository.
            val pas = ChannelHelper.getInstance().SHA256(password)
            val result = repository.resetPassword(email, pas, verifyCode, authToken)
            result.onSuccess {
                showSuccessToast(R.string.password_reset_success)
                // The page closes only on success; failures leave it open for another try.
                finishPage()
            }.onFailure { code, msg ->
                showToastForHttp(code, msg)
            }.onCatch {
                showToastForHttp(it.errorCode, it.errorMsg)
            }
            // Runs after whichever result branch ran, so the loading state is cleared on success,
            // failure and catch alike.
            showLoadingUI(false)
        }
    }

    fun sendEmailCode(
            context: Context,
            email: String,
            validate: String,
            challenge: String,
            seccode: String,
    ) {
        launchOnUI {
            // With no navigator for this context the coroutine ends silently: no toast, no token.
            val twoFaNavigator = TwoFaNavigatorLocator.findNavigator(context) ?: return@launchOnUI
            val result = twoFaNavigator.sendEmailCode(EmailType.RESET_PASSWORD, email, validate, challenge, seccode)
            // A null result skips every branch, leaving authToken unchanged.
            result?.onSuccess {
                showToast(R.string.email_code_sent)
                // The token is replaced only when a response body exists; otherwise the earlier
                // token stays.
                it?.run {
                    authToken = it.authToken
                }
            }?.onFailure { code, msg ->
                CountdownUtils.getInstance().cancel("key_register_countdown_sms")
                // As in the catch branch, the countdown under this key is cancelled before the
                // error toast.
                showToastForHttp(code, msg)
            }?.onCatch {
                CountdownUtils.getInstance().cancel("key_register_countdown_sms")
                showToastForHttp(it.errorCode, it.errorMsg)
            }
        }
    }

}
