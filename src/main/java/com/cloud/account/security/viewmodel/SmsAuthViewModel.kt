package com.cloud.account.security.viewmodel

import android.content.Context
import sms.SmsType
import com.cloud.account.R
import com.cloud.account.security.repository.SecurityRepository
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnUI
import com.cloud.lib.common.auth.dto.UserDto
import com.cloud.lib.http.response.HttpError
import com.cloud.twofa.api.model.verify.response.SMSResponse

/**
 * SMS 认证ViewModel
 * 负责SMS认证相关的业务逻辑和状态管理
 */
class SmsAuthViewModel : BaseViewModel() {

    /**
     * Created on first use, so no repository exists until a method needs it.
     */
    private val repository: SecurityRepository by lazy(SecurityRepositoryFactory)

    val statusStore: SecurityStateHolder by lazy { SecurityStateHolder() }

    /**
     * Handlers are inner classes so they can reach this view model's emitEvent and statusStore;
     * each instance is bound to the view model that created it.
     */
    inner class SendEmailCodeSuccess : suspend (Any?) -> Unit {
        override suspend operator fun invoke(data: Any?) {
            emitEvent(ViewEvent.ShowToastRes(R.string.verification_code_sent))
            statusStore.setEmailEnabled(true)
        }
    }

    inner class SendEmailCodeFailure : suspend (Int, String?) -> Unit {
        override suspend operator fun invoke(errorCode: Int, errorMsg: String?) {
            // A null message becomes an empty string because the toast event takes a non-null
            // text.
            emitEvent(ViewEvent.ShowErrorToast(errorCode, errorMsg ?: ""))
            statusStore.setEmailEnabled(false)
        }
    }

    inner class SendEmailCodeHttpError : suspend (HttpError) -> Unit {
        override suspend operator fun invoke(httpError: HttpError) {
            emitEvent(ViewEvent.ShowErrorToast(httpError.errorCode, httpError.errorMsg))
            statusStore.setEmailEnabled(false)
        }
    }

    inner class SendSmsCodeSuccess : suspend (SMSResponse?) -> Unit {
        override suspend operator fun invoke(smsResponse: SMSResponse?) {
            emitEvent(ViewEvent.ShowToastRes(R.string.verification_code_sent))
            // The sent flag becomes true even when the response is null.
            statusStore.setSmsEnabled(true)
            // A null response leaves any earlier stored SMS response in place rather than clearing
            // it.
            smsResponse?.let {
                statusStore.setSmsResponse(it)
            }
        }
    }

    inner class SendSmsCodeFailure : suspend (Int, String?) -> Unit {
        override suspend operator fun invoke(errorCode: Int, errorMsg: String?) {
            emitEvent(ViewEvent.ShowErrorToast(errorCode, errorMsg ?: ""))
            // Any failure resets the sent flag, so a retry starts from the unsent state.
            statusStore.setSmsEnabled(false)
        }
    }

    inner class SendSmsCodeHttpError : suspend (HttpError) -> Unit {
        override suspend operator fun invoke(httpError: HttpError) {
            emitEvent(ViewEvent.ShowErrorToast(httpError.errorCode, httpError.errorMsg))
            statusStore.setSmsEnabled(false)
        }
    }

    inner class EnableSmsAuthenticationSuccess : suspend (Any?) -> Unit {
        override suspend operator fun invoke(data: Any?) {
            emitEvent(ViewEvent.ShowToastRes(R.string.sms_authentication_enabled))
            statusStore.setAntiPhishingEnabled(true)
        }
    }

    inner class EnableSmsAuthenticationFailure : suspend (Int, String?) -> Unit {
        override suspend operator fun invoke(errorCode: Int, errorMsg: String?) {
            emitEvent(ViewEvent.ShowErrorToast(errorCode, errorMsg ?: ""))
            // A failed enable always sets the status to false, even if it was enabled before.
            statusStore.setAntiPhishingEnabled(false)
        }
    }

    inner class EnableSmsAuthenticationHttpError : suspend (HttpError) -> Unit {
        override suspend operator fun invoke(httpError: HttpError) {
            emitEvent(ViewEvent.ShowErrorToast(httpError.errorCode, httpError.errorMsg))
            statusStore.setAntiPhishingEnabled(false)
        }
    }

    /**所有账户信息**/
    val userInfo: UserDto? get() = repository.userInfo()

    /**
     * 获取提现禁止时间（小时）
     */
    val forbiddenHours: String
        // Returned as a string in hours, read straight from the withdraw-forbidden model.
        get() = com.cloud.account.api.model.WithdrawForbiddenModel.smsForbiddenHours

    /**
     * 是否开启了google验证
     */
    val isGoogleAuthEnabled: Boolean get() = repository.isGoogleAuthActivated()

    /**
     * 是否开启了sms验证
     */
    val isSmsAuthEnabled: Boolean get() = repository.isSmsAuthActivated()

    fun enableSmsAuthentication(
        smsCode: String,
        emailCode: String,
        googleCode: String?,
        phoneNo: String?,
        areaCode: String?
    ) = launchOnUI {
        emitEvent(ViewEvent.ShowLoading(true))

        repository.enableSmsAuthentication(smsCode, emailCode, googleCode, phoneNo, areaCode)
            .onSuccess(EnableSmsAuthenticationSuccess())
            .onFailure(EnableSmsAuthenticationFailure())
            .onCatch(EnableSmsAuthenticationHttpError())

        // Runs after the handlers chained above, so loading is hidden only once the outcome has
        // been dispatched.
        emitEvent(ViewEvent.HideLoading)
    }

    fun disableSmsAuthentication(
        smsCode: String,
        emailCode: String,
        googleCode: String?
    ) = launchOnUI {
        emitEvent(ViewEvent.ShowLoading(true))

        repository.disableSmsAuthentication(smsCode, emailCode, googleCode)
            .onSuccess {
                emitEvent(ViewEvent.ShowToastRes(R.string.sms_auth_disabled))
                // Success here turns SMS auth off, yet the phone flag is set to true; failure and
                // error paths both set it to false.
                statusStore.setPhoneEnabled(true)
            }
            .onFailure { code, msg ->
                emitEvent(ViewEvent.ShowErrorToast(code, msg ?: ""))
                statusStore.setPhoneEnabled(false)
            }
            .onCatch { e ->
                emitEvent(ViewEvent.ShowErrorToast(e.errorCode, e.errorMsg))
                statusStore.setPhoneEnabled(false)
            }

        emitEvent(ViewEvent.HideLoading)
    }

    fun sendSmsCode(
        context: Context,
        type: SmsType,
        phoneNo: String? = null,
        areaCode: String? = null
    ) = launchOnUI {
        // 获取用户信息，交由vm 处理
        val phone = userInfo?.phone
        // A stored phone on the account is enough; otherwise both the typed number and area code
        // must be present, or the request is never sent and no loading is shown.
        if ((phone.isNullOrEmpty()) && (phoneNo.isNullOrEmpty() || areaCode.isNullOrEmpty())) {
            emitEvent(ViewEvent.ShowToastRes(R.string.phone_number_required))
            return@launchOnUI
        }
        emitEvent(ViewEvent.ShowLoading(true))


        val result = repository.sendSmsCodeV2(context, type, phoneNo, areaCode)
        // A null result means no request outcome to dispatch, so only the loading indicator is
        // cleared before returning.
        result ?: run {
            emitEvent(ViewEvent.HideLoading)
            return@launchOnUI
        }

        // The chain uses safe calls, so each handler step may yield null and stop the remaining
        // steps.
        result.onSuccess(SendSmsCodeSuccess())
            ?.onFailure(SendSmsCodeFailure())
            ?.onCatch(SendSmsCodeHttpError())
        emitEvent(ViewEvent.HideLoading)
    }

    fun sendEmailCode(type: SmsType) = launchOnUI {
        emitEvent(ViewEvent.ShowLoading(true))

        // The request sends only the action's type value, not the action itself.
        repository.sendEmailCode(type.value)
            .onSuccess(SendEmailCodeSuccess())
            .onFailure(SendEmailCodeFailure())
            .onCatch(SendEmailCodeHttpError())

        emitEvent(ViewEvent.HideLoading)
    }

    /**
     * Updates the repository's stored status directly, with no request and no loading events.
     */
    fun updateSmsAuthStatus2(status: Boolean) {
        repository.updateSmsAuthStatus(status)
    }
}
