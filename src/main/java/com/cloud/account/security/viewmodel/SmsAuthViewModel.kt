package com.cloud.account.security.viewmodel

import android.content.Context
import sms.SmsType
import com.cloud.account.R
import com.cloud.account.security.repository.SecurityRepository
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnUI
import actions.SmsAuthAction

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

    /**所有账户信息**/
    fun getUserInfo(): com.cloud.lib.common.auth.dto.UserDto? {
        return repository.userInfo()
    }

    /**
     * 获取提现禁止时间（小时）
     */
    fun getForbiddenHours(): String {
        // Returned as a string in hours, read straight from the withdraw-forbidden model.
        return com.cloud.account.api.model.WithdrawForbiddenModel.getSmsForbiddenHours()
    }

    /**
     * 是否开启了google验证
     */
    fun isGoogleAuthEnable():Boolean{
        return repository.isGoogleAuthActivated()
    }

    /**
     * 是否开启了sms验证
     */
    fun isSmsAuthEnable():Boolean{
       return repository.isSmsAuthActivated()
    }

    fun enableSmsAuthentication(
        smsCode: String,
        emailCode: String,
        googleCode: String?,
        phoneNo: String?,
        areaCode: String?
    ) = launchOnUI {
        emitEvent(ViewEvent.ShowLoading(true))

        repository.enableSmsAuthentication(smsCode, emailCode, googleCode, phoneNo, areaCode)
            .onSuccess(EnableSmsAuthenticationSuccess(this@SmsAuthViewModel))
            .onFailure(EnableSmsAuthenticationFailure(this@SmsAuthViewModel))
            .onCatch(EnableSmsAuthenticationHttpError(this@SmsAuthViewModel))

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
        val phone = getUserInfo()?.phone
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
        result.onSuccess(SendSmsCodeSuccess(this@SmsAuthViewModel))
            ?.onFailure(SendSmsCodeFailure(this@SmsAuthViewModel))
            ?.onCatch(SendSmsCodeHttpError(this@SmsAuthViewModel))
        emitEvent(ViewEvent.HideLoading)
    }

    fun sendEmailCode(type: SmsAuthAction) = launchOnUI {
        emitEvent(ViewEvent.ShowLoading(true))

        // The request sends only the action's type value, not the action itself.
        repository.sendEmailCode(type.type)
            .onSuccess(SendEmailCodeSuccess(this@SmsAuthViewModel))
            .onFailure(SendEmailCodeFailure(this@SmsAuthViewModel))
            .onCatch(SendEmailCodeHttpError(this@SmsAuthViewModel))

        emitEvent(ViewEvent.HideLoading)
    }

    /**
     * Updates the repository's stored status directly, with no request and no loading events.
     */
    fun updateSmsAuthStatus2(status: Boolean) {
        repository.updateSmsAuthStatus(status)
    }
}
