/*
 * Handles the verification step of registration: it masks the email and phone for display, asks
 * the two-factor navigator found from a Context to send email or SMS codes, and then submits both
 * codes to register. The shared params object is read by every step, and a successful email send
 * writes its authToken back into it before the same object is passed to register. A successful
 * registration is followed by a user-info fetch, and success is signalled through
 * isGo2LoginAfterRegister. Loading is shown on submit and hidden on every exit path.
 */
package com.binance.cloud.login.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.binance.cloud.login.R
import com.binance.cloud.login.api.data.RegisterVerifyParams
import com.cloud.auth.register.model.response.RegisterResponse as RegisterDto
import com.binance.cloud.login.repo.LoginRepository
import auth.twofa.TwoFaNavigatorLocator
import com.binance.cloud.twofa.api.type.EmailType
import sms.SmsType
import com.binance.common.library.base.simple.BaseSimpleViewModel
import com.cloud.lib.common.utils.countdown.CountdownUtils

class RegisterVerifyViewModel(internal val params: RegisterVerifyParams) : BaseSimpleViewModel() {
    private val repo by lazy { LoginRepository() }

    val isGo2LoginAfterRegister = MutableLiveData<Boolean>()

    fun getFuzzyEmail(): String? {
        val email = params.email
        val parts = email.split("@")
        if (parts.size > 1) {
            val userName = parts[0]
            val fuzzyEmail =
                if (userName.length > 2) userName.substring(
                    0,
                    2
                ) + "***@***.com" else "$userName***@***.com"
            return fuzzyEmail
        }
        return email
    }

    /**
     * Keeps the first three and last four characters, so "13812345678" gives "138***5678". The
     * phone must be at least four characters long, or substring throws.
     */
    fun getFuzzyPhone(): String? {
        val phone = params.phone
        val start = phone.substring(0, 3)
        val end = phone.substring(phone.length - 4, phone.length)
        return "$start***$end"
    }

    /**
     * 发送注册邮箱验证码
     */
    fun sendEmailCode(context: Context, validate: String, challenge: String, seccode: String) {
        launchOnUI {
            // If no navigator is found, the safe calls skip the request and no toast is shown.
            TwoFaNavigatorLocator.findNavigator(context)
                ?.sendEmailCode(
                    EmailType.REGISTER,
                    params.email,
                    validate,
                    challenge,
                    seccode
                )
                ?.onSuccess {
                    showToast(R.string.common_sending_successful)
                    if (it != null) {
                        // The token is stored only when the success result is non-null; otherwise
                        // any earlier authToken stays in params.
                        params.authToken = it.authToken
                    }
                }
                ?.onFailure { code, msg ->
                    CountdownUtils.getInstance().cancel("key_register_countdown_email")
                    showToastForHttp(code, msg)
                }
                ?.onCatch { e ->
                    CountdownUtils.getInstance().cancel("key_register_countdown_email")
                    showToastForHttp(e.errorCode, e.errorMsg)
                }
        }
    }

    /**
     * 发送注册短信验证码
     */
    fun sendSMSCode(context: Context, validate: String, challenge: String, seccode: String) {
        launchOnUI {
            TwoFaNavigatorLocator.findNavigator(context)
                ?.sendSMSCode(
                    SmsType.REGISTER,
                    params.areaCode,
                    params.phone,
                    validate,
                    challenge,
                    seccode
                )
                ?.onSuccess {
                    showToast(R.string.common_sending_successful)
                }
                ?.onFailure { code, msg ->
                    CountdownUtils.getInstance().cancel("key_register_countdown_sms")
                    showToastForHttp(code, msg)
                }
                ?.onCatch { e ->
                    CountdownUtils.getInstance().cancel("key_register_countdown_sms")
                    showToastForHttp(e.errorCode, e.errorMsg)
                }
        }
    }

    /**
     * 注册最后一步，提交邮箱验证和手机验证，完成注册
     *
     * @param emailCode 邮箱验证码
     * @param smsCode 短信验证码
     */
    fun submitVerifyInfo(emailCode: String, smsCode: String) {
        launchOnUI {
            showLoadingUI(true)
            // Set only by the register success callback; it decides whether the user-info step
            // runs.
            var registerResultDto: RegisterDto? = null

            repo.register(params, emailCode, smsCode)
                .onSuccess {
                    registerResultDto = it
                }
                .onFailure { code, msg ->
                    showToastForHttp(code, msg)
                }
                .onCatch { e ->
                    showToastForHttp(e.errorCode, e.errorMsg)
                }

            // On register failure or error, a toast has already been shown, so only the loading
            // indicator is cleared.
            if (registerResultDto != null) {
                // The token returned by register is used to fetch user info. onCompletion hides
                // loading whatever the outcome.
                repo.getUserInfo(registerResultDto!!.token)
                    .onCompletion {
                        showLoadingUI(false)
                    }
                    .onSuccess {
                        // postValue delivers the result on the main thread, and observers react to
                        // true by moving to login.
                        isGo2LoginAfterRegister.postValue(true)
                    }
                    .onFailure { code, msg ->
                        showToastForHttp(code, msg)
                    }
                    .onCatch { e ->
                        showToastForHttp(e.errorCode, e.errorMsg)
                    }
            } else {
                showLoadingUI(false)
            }
        }
    }
}
