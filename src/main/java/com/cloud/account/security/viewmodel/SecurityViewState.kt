/*
 * Holds security-screen state as pairs of a private MutableLiveData and a read-only LiveData view,
 * so only this class's setters change values and observers can only read them. Every setter uses
 * postValue, which may be called off the main thread and delivers the value later on it. message
 * breaks the pattern as a public MutableLiveData that any caller can set. showing is a plain field
 * computed in updateUser.
 */
package com.cloud.account.security.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cloud.account.api.dto.AntiPhishingCodeDto
import com.cloud.lib.common.auth.dto.UserDto
import com.cloud.twofa.api.model.verify.response.AuthenticatorStatusResponse

/**
 * 实时刷新数据
 */
class SecurityViewState {

    /** 是否显示 */
    var showing = false

    private val mutableUser = MutableLiveData<UserDto>()
    val user: LiveData<UserDto> = mutableUser

    private val mutableAuthenticatorStatus = MutableLiveData<AuthenticatorStatusResponse>()
    val authenticatorStatus: LiveData<AuthenticatorStatusResponse> = mutableAuthenticatorStatus

    /**
     * 防钓鱼码相关
     */
    private val mutableAntiPhishingCode = MutableLiveData<AntiPhishingCodeDto>()
    val antiPhishingCode: LiveData<AntiPhishingCodeDto> = mutableAntiPhishingCode

    private val mutableActivated = MutableLiveData<Boolean>()
    val activated: LiveData<Boolean> = mutableActivated

    private val mutableCode = MutableLiveData<Int>()
    val code: LiveData<Int> = mutableCode

    private val mutableSmsPermission = MutableLiveData<Boolean>()
    val smsPermission: LiveData<Boolean> = mutableSmsPermission

    private val mutableEmailPermission = MutableLiveData<Boolean>()
    val emailPermission: LiveData<Boolean> = mutableEmailPermission

    var message = MutableLiveData<String>()

    /**
     * Because postValue is used, several calls made before the main thread runs dispatch only the
     * last value.
     */
    fun setAntiPhishingCode(code: AntiPhishingCodeDto) = mutableAntiPhishingCode.postValue(code)

    fun setAuthenticatorStatus(status: AuthenticatorStatusResponse) =
        mutableAuthenticatorStatus.postValue(status)

    fun setEmailPermission(status: Boolean) = mutableEmailPermission.postValue(status)

    fun setSmsPermission(status: Boolean) = mutableSmsPermission.postValue(status)

    fun setActivated(activated: Boolean) = mutableActivated.postValue(activated)

    fun setCode(code: Int) = mutableCode.postValue(code)

    /**
     * showing resets to false on each call and becomes true only when isFromEnableSMSAuth and
     * user.isShowWhatsapp() both hold. For example, (true, false) gives false. It is set
     * synchronously before the user is posted, so observers reacting to user already see the
     * matching flag.
     */
    fun updateUser(user: UserDto, isFromEnableSMSAuth: Boolean) {
        showing = false
        if (isFromEnableSMSAuth && user.isShowWhatsapp()) {
            showing = true
        }
        mutableUser.postValue(user)
    }
}
