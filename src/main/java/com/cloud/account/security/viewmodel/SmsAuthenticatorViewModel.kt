package com.cloud.account.security.viewmodel

import com.cloud.account.R
import com.cloud.account.security.repository.SecurityRepository
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.http.response.HttpError
import com.cloud.twofa.api.model.verify.response.SMSResponse

/**
 * SMS认证页面ViewModel
 */
class SmsAuthenticatorViewModel : BaseViewModel() {
    /**
     * The repository is built by the factory on first access and then reused for the life of this
     * view model.
     */
    private val repository by lazy(SecurityRepositoryFactory)

    /**
     * Handlers are inner classes so they can reach this view model's emitEvent and getStatusStore;
     * each instance is bound to the view model that created it.
     */
    inner class SendEmailCodeSuccess : suspend (Any?) -> Unit {
        override suspend operator fun invoke(data: Any?) {
            emitEvent(ViewEvent.ShowToastRes(R.string.verification_code_sent))
            getStatusStore().setEmailCodeSent(true)
        }
    }

    inner class SendEmailCodeFailure : suspend (Int, String?) -> Unit {
        override suspend operator fun invoke(errorCode: Int, errorMsg: String?) {
            // A null message becomes an empty string because the toast event takes a non-null
            // text.
            emitEvent(ViewEvent.ShowErrorToast(errorCode, errorMsg ?: ""))
            getStatusStore().setEmailCodeSent(false)
        }
    }

    inner class SendEmailCodeHttpError : suspend (HttpError) -> Unit {
        override suspend operator fun invoke(httpError: HttpError) {
            emitEvent(ViewEvent.ShowErrorToast(httpError.errorCode, httpError.errorMsg))
            getStatusStore().setEmailCodeSent(false)
        }
    }

    inner class SendSmsCodeSuccess : suspend (SMSResponse?) -> Unit {
        override suspend operator fun invoke(smsResponse: SMSResponse?) {
            emitEvent(ViewEvent.ShowToastRes(R.string.verification_code_sent))
            // The sent flag becomes true even when the response is null.
            getStatusStore().setSmsCodeSent(true)
            // A null response leaves any earlier stored SMS response in place rather than clearing
            // it.
            smsResponse?.let {
                getStatusStore().setSmsResponse(it)
            }
        }
    }

    inner class SendSmsCodeFailure : suspend (Int, String?) -> Unit {
        override suspend operator fun invoke(errorCode: Int, errorMsg: String?) {
            emitEvent(ViewEvent.ShowErrorToast(errorCode, errorMsg ?: ""))
            // Any failure resets the sent flag, so a retry starts from the unsent state.
            getStatusStore().setSmsCodeSent(false)
        }
    }

    inner class SendSmsCodeHttpError : suspend (HttpError) -> Unit {
        override suspend operator fun invoke(httpError: HttpError) {
            emitEvent(ViewEvent.ShowErrorToast(httpError.errorCode, httpError.errorMsg))
            getStatusStore().setSmsCodeSent(false)
        }
    }

    inner class EnableSmsAuthenticationSuccess : suspend (Any?) -> Unit {
        override suspend operator fun invoke(data: Any?) {
            emitEvent(ViewEvent.ShowToastRes(R.string.sms_authentication_enabled))
            getStatusStore().setSmsAuthEnabled(true)
        }
    }

    inner class EnableSmsAuthenticationFailure : suspend (Int, String?) -> Unit {
        override suspend operator fun invoke(errorCode: Int, errorMsg: String?) {
            emitEvent(ViewEvent.ShowErrorToast(errorCode, errorMsg ?: ""))
            // A failed enable always sets the status to false, even if it was enabled before.
            getStatusStore().setSmsAuthEnabled(false)
        }
    }

    inner class EnableSmsAuthenticationHttpError : suspend (HttpError) -> Unit {
        override suspend operator fun invoke(httpError: HttpError) {
            emitEvent(ViewEvent.ShowErrorToast(httpError.errorCode, httpError.errorMsg))
            getStatusStore().setSmsAuthEnabled(false)
        }
    }

    /**
     * 发送邮箱验证码
     */
    fun sendEmailCode(email: String) {
        execute {
            repository.sendEmailCode(email)
        }
    }

    /**
     * 发送短信验证码
     */
    fun sendSmsCode(phoneArea: String, phone: String) {
        execute {
            repository.sendSmsCode(phoneArea, phone)
        }
    }

    /**
     * 启用SMS认证
     */
    fun enableSmsAuthentication(code: String, statusToken: String) {
        execute {
            repository.enableSmsAuthentication(code, statusToken)
        }
    }
}

/**
 * Each call returns a new repository; sharing comes only from the lazy property that holds it.
 */
object SecurityRepositoryFactory: () -> SecurityRepository {
    override fun invoke(): SecurityRepository {
        return SecurityRepository()
    }

}
