package com.cloud.account.security.repository

import android.content.Context
import auth.twofa.TwoFaNavigatorLocator
import com.cloud.account.api.dto.AntiPhishingCodeDto
import com.cloud.account.api.dto.DeviceLogResponse
import com.cloud.account.api.dto.DeviceResponse
import com.cloud.account.api.dto.MsgManagementDto
import com.cloud.account.api.dto.GoogleAuthResponse
import com.cloud.account.api.dto.WithdrawAddressResponse
import com.cloud.account.api.dto.WithdrawWhitelistStatusResponse
import com.cloud.account.security.data.ResetGoogleAuthRequest
import com.cloud.account.security.repository.dto.BindTelegramRequest
import com.cloud.account.security.repository.dto.TelegramBindStatus
import com.binance.cloud.twofa.api.type.AuthType
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.auth.dto.UserDto
import com.cloud.lib.common.biometric.BiometricPromptManager
import com.cloud.lib.common.biometric.BiometricPromptUtils
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.utils.security.SecurityUtils
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.twofa.api.model.verify.response.SMSResponse
import sms.SmsType
import java.lang.reflect.Type

/**
 * The security centre's requests: the user's 2FA state, the anti-phishing code, the devices
 * that signed in to the account with their sign-in log, the commercial message permissions, and the
 * address book of withdrawal addresses with its whitelist, and the linked Telegram and global-exchange accounts.
 */
class SecurityRepository {

    suspend fun getUserInfo(): ResponseHolder<UserDto> =
        CloudHttp.instance.get(URL_USER, type = SecurityRepositoryGetUserInfoClosure2().type)

    suspend fun getAntiPhishingCode(): ResponseHolder<AntiPhishingCodeDto> =
        CloudHttp.instance.get(URL_ANTI_PHISHING_CODE, type = SecurityRepositoryGetAntiPhishingCodeClosure2().type)

    suspend fun getDeviceList(limit: Int, offset: Int): ResponseHolder<DeviceResponse> =
        CloudHttp.instance.get(
            URL_DEVICES,
            params = mapOf("limit" to limit.toString(), "offset" to offset.toString()),
            type = SecurityRepositoryGetDeviceListClosure2().type
        )

    suspend fun deleteDevice(deviceId: Int): ResponseHolder<Any> =
        CloudHttp.instance.postJson(
            URL_DEVICE_REMOVE,
            params = mapOf("deviceId" to deviceId),
            type = SecurityRepositoryDeleteDeviceClosure2().type
        )

    suspend fun getDeviceLogs(deviceId: Int, limit: Int, offset: Int): ResponseHolder<DeviceLogResponse> =
        CloudHttp.instance.get(
            URL_DEVICE_LOGS,
            params = mapOf("deviceId" to deviceId.toString(), "limit" to limit.toString(), "offset" to offset.toString()),
            type = SecurityRepositoryGetDeviceLogsClosure2().type
        )

    suspend fun getMessageManagementDetail(): ResponseHolder<MsgManagementDto> =
        CloudHttp.instance.get(URL_MESSAGE_DETAIL, type = SecurityRepositoryGetMessageManagementDetailClosure2().type)

    /**
     * Records the user's choice for one channel: [isEmail] picks "EPOSTA" or "MESAJ", [status]
     * sends "ONAY" (accept) or "RET" (refuse).
     */
    suspend fun operateMessagePermission(isEmail: Boolean, status: Boolean): ResponseHolder<Any> =
        CloudHttp.instance.postJson(
            URL_MESSAGE_RECORD,
            params = mapOf("type" to if (isEmail) "EPOSTA" else "MESAJ", "status" to if (status) "ONAY" else "RET"),
            type = SecurityRepositoryOperateMessagePermissionClosure2().type
        )

    /** A new authenticator secret for the signed-in account to bind (its key and otpauth QR content). */
    suspend fun getGoogleAuthentication(): ResponseHolder<GoogleAuthResponse> =
        CloudHttp.instance.get(URL_GOOGLE_AUTH, type = SecurityRepositoryGetGoogleAuthenticationClosure2().type)

    /** The same for the reset of a lost authenticator, under the reset's verify token. */
    suspend fun getGoogleAuthResetPreInfo(verifyToken: String): ResponseHolder<GoogleAuthResponse> =
        CloudHttp.instance.get(
            URL_GOOGLE_AUTH,
            params = mapOf("verifyToken" to verifyToken),
            type = SecurityRepositoryGetGoogleAuthResetPreInfoClosure2().type
        )

    /** Binds the authenticator: its secret and current code, the e-mail code, and the SMS code where SMS is on. */
    suspend fun enableGoogleAuthentication(secret: String, googleCode: String, emailCode: String, smsCode: String?): ResponseHolder<Any> =
        postCodes(URL_GOOGLE_AUTH, SecurityRepositoryEnableGoogleAuthenticationClosure3().type,
            "secret" to secret, "googleCode" to googleCode, "emailCode" to emailCode, "smsCode" to smsCode)

    /** Turns the authenticator off: its current code, the e-mail code, and the SMS code where SMS is on. */
    suspend fun disableGoogleAuthentication(googleCode: String, emailCode: String, smsCode: String?): ResponseHolder<Any> =
        postCodes(URL_GOOGLE_AUTH_CLOSE, SecurityRepositoryDisableGoogleAuthenticationClosure3().type,
            "googleCode" to googleCode, "emailCode" to emailCode, "smsCode" to smsCode)

    suspend fun resetGoogleAuth(request: ResetGoogleAuthRequest): ResponseHolder<Any> =
        CloudHttp.instance.postJson(URL_GOOGLE_AUTH_RESET, params = request, type = SecurityRepositoryResetGoogleAuthClosure3().type)

    /**
     * Turns SMS on: the SMS and e-mail codes, the authenticator's code where it is on, and the phone
     * with its area code where the account has none yet.
     */
    suspend fun enableSmsAuthentication(smsCode: String, emailCode: String, googleCode: String?, phone: String?, areaCode: String?): ResponseHolder<Any> =
        postCodes(URL_SMS_AUTH, SecurityRepositoryEnableSmsAuthenticationClosure5().type,
            "smsCode" to smsCode, "emailCode" to emailCode, "googleCode" to googleCode, "phone" to phone, "areaCode" to areaCode)

    /** Turns SMS off: the SMS and e-mail codes, and the authenticator's code where it is on. */
    suspend fun disableSmsAuthentication(smsCode: String, emailCode: String, googleCode: String?): ResponseHolder<Any> =
        postCodes(URL_SMS_AUTH_CLOSE, SecurityRepositoryDisableSmsAuthenticationClosure3().type,
            "smsCode" to smsCode, "emailCode" to emailCode, "googleCode" to googleCode)

    /** Turns a second factor on or off: its codes (and what else it takes) posted to [url]. */
    private suspend fun postCodes(url: String, type: Type, vararg params: Pair<String, String?>): ResponseHolder<Any> =
        CloudHttp.instance.postJson(url, params = mapOf(*params), type = type)

    /** Sends an e-mail code of the given business type to the signed-in account (or the verify token's). */
    suspend fun sendEmailCode(type: Int, verifyToken: String? = null): ResponseHolder<Any> =
        CloudHttp.instance.postJson(
            URL_SEND_EMAIL,
            params = mapOf("type" to type, "verifyToken" to verifyToken),
            type = SecurityRepositorySendEmailCodeClosure3().type
        )

    /** Sends an SMS code through the 2FA module; null where no 2FA navigator is found for the context. */
    suspend fun sendSmsCodeV2(
        context: Context,
        type: SmsType,
        phone: String? = null,
        areaCode: String? = null,
        verifyToken: String? = null
    ): ResponseHolder<SMSResponse>? =
        TwoFaNavigatorLocator.findNavigator(context)?.sendSMSCode(type, areaCode, phone, verifyToken = verifyToken)

    fun userInfo(): UserDto? = UserManager.getInstance().getUser()

    /** Marks the signed-in user's authenticator on or off. */
    fun updateGoogleAuthStatus(status: Boolean) =
        UserManager.getInstance().updateUserField(SecurityRepositoryUpdateGoogleAuthStatusClosure(status))

    /** Marks the signed-in user's SMS authentication on or off. */
    fun updateSmsAuthStatus(status: Boolean) =
        UserManager.getInstance().updateUserField(SecurityRepositoryUpdateSmsAuthStatusClosure(status))

    /** Keeps the user info the security centre loaded as the signed-in user's. */
    fun updateUserInfo(user: UserDto) = UserManager.getInstance().updateUser(user)

    fun isGoogleAuthActivated(): Boolean = UserManager.getInstance().isGoogleAuthEnabled()

    fun isSmsAuthActivated(): Boolean = UserManager.getInstance().isSMSAuthEnabled()

    fun isShowWhatsapp(): Boolean = UserManager.getInstance().getUser()?.isShowWhatsapp() == true

    /** The app lock by touch ID can be offered where the device can show a biometric prompt. */
    fun isTouchIdEnable(manager: BiometricPromptManager): Boolean = manager.isBiometricPromptEnable()

    fun isTouchIdActivated(manager: BiometricPromptManager): Boolean =
        manager.isBiometricPromptEnable() && BiometricPromptUtils.getInstance().isOpen()

    fun recordTouchIdActivated(activated: Boolean) =
        if (activated) BiometricPromptUtils.getInstance().open() else BiometricPromptUtils.getInstance().close()

    /** The 2FA module's calls; null where no 2FA navigator is found for the context. */
    suspend fun getAuthenticatorStatus(context: Context) = TwoFaNavigatorLocator.findNavigator(context)?.getAuthenticatorStatus()

    suspend fun enableSMSForWithdraw(context: Context, emailCode: String, googleCode: String, smsCode: String) =
        TwoFaNavigatorLocator.findNavigator(context)?.enableSMSForWithdraw(emailCode, googleCode, smsCode)

    suspend fun disableSMSForWithdraw(context: Context, emailCode: String, googleCode: String, smsCode: String?) =
        TwoFaNavigatorLocator.findNavigator(context)?.disableSMSForWithdraw(emailCode, googleCode, smsCode)

    /** Whether the signed-in user has a second factor (the authenticator or SMS) on. */
    fun hasOpen2FA(): Boolean = UserManager.getInstance().is2FAEnabled()

    /**
     * Changes the password: both passwords go as the app sends passwords (SHA-256 hex), the second
     * factor's code under its type (an SMS code as smsCode, any other as googleCode).
     */
    suspend fun updatePassword(oldPassword: String, newPassword: String, authType: AuthType, code: String): ResponseHolder<Any> =
        CloudHttp.instance.postJson(
            URL_UPDATE_PASSWORD,
            params = mapOf(
                "oldPassword" to SecurityUtils.sha256(oldPassword),
                "newPassword" to SecurityUtils.sha256(newPassword),
                "authType" to authType.value,
                (if (authType == AuthType.SMS) "smsCode" else "googleCode") to code,
            ),
            type = SecurityRepositoryUpdatePasswordClosure2().type
        )

    /** The account's saved withdrawal addresses (the address book). */
    suspend fun getWithdrawAddress(): ResponseHolder<WithdrawAddressResponse> =
        CloudHttp.instance.get(URL_WITHDRAW_ADDRESSES, type = SecurityRepositoryGetWithdrawAddressClosure2().type)

    /** Saves an address to the address book (on the whitelist if asked), with the e-mail code and the codes of the factors that are on. */
    suspend fun addWithdrawAddress(
        address: String, network: String, asset: String, label: String, whiteStatus: Boolean, addressTag: String?,
        emailCode: String, smsCode: String?, googleCode: String?
    ): ResponseHolder<Any> =
        CloudHttp.instance.postJson(
            URL_WITHDRAW_ADDRESSES,
            params = mapOf("address" to address, "network" to network, "asset" to asset, "label" to label,
                "whiteStatus" to if (whiteStatus) 1 else 0, "addressTag" to addressTag,
                "emailCode" to emailCode, "smsCode" to smsCode, "googleCode" to googleCode),
            type = SecurityRepositoryAddWithdrawAddressClosure5().type
        )

    /** Removes the given addresses from the address book. */
    suspend fun deleteWithdrawAddress(addressIds: List<Int>): ResponseHolder<Any> =
        CloudHttp.instance.postJson(URL_WITHDRAW_ADDRESSES_REMOVE, params = mapOf("ids" to addressIds), type = SecurityRepositoryDeleteWithdrawAddressClosure2().type)

    /** Whether withdrawals go to whitelisted addresses only (status 1). */
    suspend fun getWithdrawWhiteListStatus(): ResponseHolder<WithdrawWhitelistStatusResponse> =
        CloudHttp.instance.get(URL_WHITELIST_STATUS, type = SecurityRepositoryGetWithdrawWhiteListStatusClosure2().type)

    /** Turns the whitelist on: the second factor's code under its type (an SMS code as smsCode, any other as googleCode). */
    suspend fun openWithdrawWhiteList(authType: String, code: String): ResponseHolder<Any> =
        postCodes(URL_WHITELIST_OPEN, SecurityRepositoryOpenWithdrawWhiteListClosure2().type,
            "authType" to authType, (if (authType == AuthType.SMS.value) "smsCode" else "googleCode") to code)

    /** Turns the whitelist off: the e-mail code and the codes of the factors that are on. */
    suspend fun closeWithdrawWhiteList(emailCode: String, smsCode: String?, googleCode: String?): ResponseHolder<Any> =
        postCodes(URL_WHITELIST_CLOSE, SecurityRepositoryCloseWithdrawWhiteListClosure4().type,
            "emailCode" to emailCode, "smsCode" to smsCode, "googleCode" to googleCode)

    /** Puts the given addresses on the whitelist, with the e-mail code and the codes of the factors that are on. */
    suspend fun addToWithdrawWhiteList(addressIds: List<Int>, emailCode: String, smsCode: String?, googleCode: String?): ResponseHolder<Any> =
        CloudHttp.instance.postJson(
            URL_WHITELIST_ADD,
            params = mapOf("ids" to addressIds, "emailCode" to emailCode, "smsCode" to smsCode, "googleCode" to googleCode),
            type = SecurityRepositoryAddToWithdrawWhiteListClosure4().type
        )

    /** Takes the given addresses off the whitelist. */
    suspend fun removeFromWithdrawWhiteList(addressIds: List<Int>): ResponseHolder<Any> =
        CloudHttp.instance.postJson(URL_WHITELIST_REMOVE, params = mapOf("ids" to addressIds), type = SecurityRepositoryRemoveFromWithdrawWhiteListClosure2().type)

    /** Whether a Telegram account is bound to the signed-in account (its user name), and the bot that binds it. */
    suspend fun getTelegramBindStatus(): ResponseHolder<TelegramBindStatus> =
        CloudHttp.instance.get(URL_TELEGRAM_BIND_STATUS, type = SecurityRepositoryGetTelegramBindStatusClosure2().type)

    /** The points the bound Telegram account has in the mini game. */
    suspend fun getMiniGamePoint(): ResponseHolder<String> =
        CloudHttp.instance.get(URL_TELEGRAM_MINI_GAME_POINT, type = SecurityRepositoryGetMiniGamePointClosure2().type)

    /** Binds the Telegram account that Telegram's login page vouched for, with the e-mail code. */
    suspend fun bindTelegram(request: BindTelegramRequest): ResponseHolder<Any> =
        CloudHttp.instance.postJson(
            URL_TELEGRAM_BIND,
            params = mapOf("authData" to request.authData, "emailCode" to request.emailCode),
            type = SecurityRepositoryBindTelegramClosure2().type
        )

    /** Unbinds the Telegram account: the e-mail code and the codes of the factors that are on. */
    suspend fun unbindTelegram(smsCode: String, emailCode: String, googleCode: String): ResponseHolder<Any> =
        postCodes(URL_TELEGRAM_UNBIND, SecurityRepositoryUnbindTelegramClosure2().type,
            "smsCode" to smsCode, "emailCode" to emailCode, "googleCode" to googleCode)

    /** Unlinks the global-exchange account that the transfers go to: the e-mail code and the codes of the factors that are on. */
    suspend fun unbindBinance(emailCode: String, smsCode: String?, googleCode: String?): ResponseHolder<Any> =
        postCodes(URL_BINANCE_UNBIND, SecurityRepositoryUnbindBinanceClosure4().type,
            "emailCode" to emailCode, "smsCode" to smsCode, "googleCode" to googleCode)

    companion object {
        private const val URL_USER = "v1/user"
        private const val URL_ANTI_PHISHING_CODE = "v1/user/anti-phishing-code"
        private const val URL_DEVICES = "v1/devices"
        private const val URL_DEVICE_REMOVE = "v1/devices/remove"
        private const val URL_DEVICE_LOGS = "v1/devices/logs"
        private const val URL_MESSAGE_DETAIL = "v1/user/commercial-message-push-permission/detail"
        private const val URL_MESSAGE_RECORD = "v1/user/commercial-message-push-permission/record"
        private const val URL_UPDATE_PASSWORD = "v1/user/update-password"
        private const val URL_GOOGLE_AUTH = "v1/auth/google"
        private const val URL_GOOGLE_AUTH_CLOSE = "v1/auth/close-google-auth"
        private const val URL_GOOGLE_AUTH_RESET = "v1/auth/reset-google-auth"
        private const val URL_SEND_EMAIL = "v1/email"
        private const val URL_SMS_AUTH = "v1/auth/sms"
        private const val URL_SMS_AUTH_CLOSE = "v1/auth/close-sms-auth"
        private const val URL_WITHDRAW_ADDRESSES = "v1/withdraws/addresses"
        private const val URL_WITHDRAW_ADDRESSES_REMOVE = "v1/withdraws/addresses/remove"
        private const val URL_WHITELIST_STATUS = "v1/withdraws/addresses/whitelist-status"
        private const val URL_WHITELIST_OPEN = "v1/withdraws/addresses/open-withdraw-whitelist"
        private const val URL_WHITELIST_CLOSE = "v1/withdraws/addresses/close-withdraw-whitelist"
        private const val URL_WHITELIST_ADD = "v1/withdraws/addresses/add-whitelist"
        private const val URL_WHITELIST_REMOVE = "v1/withdraws/addresses/remove-whitelist"
        private const val URL_TELEGRAM_BIND_STATUS = "v1/telegram/bind-status"
        private const val URL_TELEGRAM_MINI_GAME_POINT = "v1/telegram/mini-game-point"
        private const val URL_TELEGRAM_BIND = "v1/telegram/bind"
        private const val URL_TELEGRAM_UNBIND = "v1/telegram/unbind"
        private const val URL_BINANCE_UNBIND = "v1/binance/unbind"
    }
}
