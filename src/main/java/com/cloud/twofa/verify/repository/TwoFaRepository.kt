/*
 * Wraps the two-factor verification endpoints as suspend calls on the shared CloudHttp instance,
 * so callers need a coroutine. Each method turns its arguments into a parameter map, picks one
 * endpoint constant and passes a Gson TypeToken, so the reply comes back as a ResponseHolder of
 * the matching InfoResponse payload. The class keeps no state of its own; the only outside state
 * read is the quick-login token from UserManager, taken at the moment sendSMSCode runs.
 */
package com.cloud.twofa.verify.repository

import com.binance.cloud.twofa.api.type.AuthType
import com.binance.cloud.twofa.api.type.EmailType
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.auth.dto.QuickLoginResponse
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.twofa.api.model.verify.request.AuthenticatorConfigRequest
import com.cloud.twofa.api.model.verify.request.QuickLoginRequest
import com.cloud.twofa.api.model.verify.request.SendEmailRequest
import com.cloud.twofa.api.model.verify.request.SendSMSRequest
import com.cloud.twofa.api.model.verify.response.AuthenticatorConfigResponse
import com.cloud.twofa.api.model.verify.response.AuthenticatorStatusResponse
import com.cloud.twofa.api.model.verify.response.EmailResponse
import com.cloud.twofa.api.model.verify.response.GoogleAuthResetStatusResponse
import com.cloud.twofa.api.model.verify.response.SMSResponse
import com.google.gson.reflect.TypeToken

class TwoFaRepository {

    /**
     * Parameter keys and endpoint paths are private, so every request shape is fixed inside this
     * class.
     */
    companion object {
        /**
         * These three keys carry the captcha results from a request and are added by sendEmailCode
         * and sendSMSCode only when the matching field is non-null.
         */
        private const val PARAM_GEETEST_VALIDATE = "validate"
        private const val PARAM_GEETEST_CHALLENGE = "challenge"
        private const val PARAM_GEETEST_SECCODE = "seccode"

        private const val URL_QUICK_LOGIN = "v1/user/token/renew"
        private const val URL_SEND_EMAIL = "v1/email"
        private const val URL_SEND_SMS = "v1/sms"
        private const val URL_AUTHENTICATOR_CONFIG = "/v1/risk/verify-config"
        private const val URL_AUTHENTICATOR_STATUS = "/v1/user/verify-status"
        private const val URL_RESET_GOOGLE_AUTH_STATUS = "/v1/auth/google/check-reset-status"
        private const val URL_SMS_FOR_WITHDRAW_DISABLE = "/v1/auth/close-sms-withdraw-auth"
        private const val URL_SMS_FOR_WITHDRAW_ENABLE = "/v1/auth/open-sms-withdraw-auth"
        private const val URL_WHATSAPP_ENABLE = "/v1/auth/whatsapp" // Bật WhatsApp auth
        private const val URL_WHATSAPP_DISABLE = "/v1/auth/close-whatsapp-auth" // Tắt WhatsApp auth
    }

    // bật SMS cho lệnh rút crypto
    suspend fun enableSMSForWithdraw(
        emailCode: String?,
        googleCode: String?,
        smsCode: String?
    ): ResponseHolder<Boolean> =
        CloudHttp.instance.postJson(
            url = URL_SMS_FOR_WITHDRAW_ENABLE,
            params = mapOf(
                "emailCode" to emailCode,
                "googleCode" to googleCode,
                "smsCode" to smsCode,
                ),
            type = object : TypeToken<InfoResponse<Boolean>>() {}.type
            )

    // tắt SMS cho lệnh rút crypto
    suspend fun disableSMSForWithdraw(
        emailCode: String?,
        googleCode: String?,
        smsCode: String? = null
    ): ResponseHolder<Boolean> {
        // emailCode and googleCode go into the map even when null, so their keys are always
        // present, unlike smsCode below.
        val form = mutableMapOf<String, Any?>(
            "emailCode" to emailCode,
            "googleCode" to googleCode,
        )

        // With the default null smsCode the key is left out entirely, so a caller without an SMS
        // code sends only the email and Google codes.
        smsCode?.let { form["smsCode"] = it }

        // The anonymous TypeToken subclass keeps the generic InfoResponse<Boolean> argument at
        // runtime, which a plain class reference would erase before Gson parses the reply.
        return CloudHttp.instance.postJson(
            url = URL_SMS_FOR_WITHDRAW_DISABLE,
            params = form,
            type = object : TypeToken<InfoResponse<Boolean>>() {}.type
        )
    }

    /**
     * Bật WhatsApp authentication
     */
    suspend fun enableWhatsappAuth(smsCode: String) =
        CloudHttp.instance.postJson<Any>(
            url = URL_WHATSAPP_ENABLE,
            params = mapOf(
                "smsCode" to smsCode,
                ),
            type = object : TypeToken<InfoResponse<Any>>() {}.type
            )

    /**
     * Tắt WhatsApp authentication
     */
    suspend fun disableWhatsappAuth(emailCode: String) =
        CloudHttp.instance.postJson<Any>(
            url = URL_WHATSAPP_DISABLE,
            params = mapOf(
                "emailCode" to emailCode
            ),
            type = object : TypeToken<InfoResponse<Any>>() {}.type
            )

    suspend fun sendEmailCode(request: SendEmailRequest): ResponseHolder<EmailResponse> {
        return CloudHttp.instance.postJson(
            url = URL_SEND_EMAIL,
            params = buildMap<String, Any> {
                // type is the only field always sent, as the enum's value rather than its name.
                put("type", request.type.value)
                request.email?.let { put("email", it) }
                request.validate?.let { put(PARAM_GEETEST_VALIDATE, it) }
                request.challenge?.let { put(PARAM_GEETEST_CHALLENGE, it) }
                request.seccode?.let { put(PARAM_GEETEST_SECCODE, it) }

                // Withdrawal details are attached only for WITHDRAW_CRYPTO; for any other type,
                // asset, amount, network, address and addressTag are dropped even if set, e.g. a
                // request with asset "BTC" and another type sends no asset key.
                if (request.type == EmailType.WITHDRAW_CRYPTO) {
                    request.asset?.let { put("asset", it) }
                    request.amount?.let { put("amount", it) }
                    request.network?.let { put("network", it) }
                    request.address?.let { put("address", it) }
                    request.addressTag?.let { put("addressTag", it) }
                }

                // verifyToken is checked after the withdrawal block, so it is sent for every email
                // type when present.
                request.verifyToken?.let { put("verifyToken", it) }
            },
            type = object : TypeToken<InfoResponse<EmailResponse>>() {}.type
            )

    }

    suspend fun sendSMSCode(request: SendSMSRequest): ResponseHolder<SMSResponse> {
        return CloudHttp.instance.postJson(
            url = URL_SEND_SMS,
            params = buildMap<String, Any> {
                put("type", request.type.value)
                request.areaCode?.let { put("areaCode", it) }
                request.phone?.let { put("phone", it) }
                request.verifyToken?.let { put("verifyToken", it) }
                request.validate?.let { put(PARAM_GEETEST_VALIDATE, it) }
                request.challenge?.let { put(PARAM_GEETEST_CHALLENGE, it) }
                request.seccode?.let { put(PARAM_GEETEST_SECCODE, it) }
                // The stored quick-login token is read fresh on each call and sent as reNewToken,
                // the same key quickLogin uses; an empty token adds no key.
                UserManager.getInstance().getQuickLoginToken().let {
                    if (it.isNotEmpty()) {
                        put("reNewToken", it)
                    }
                }
            },
            type = object : TypeToken<InfoResponse<SMSResponse>>() {}.type
            )

    }

    /**
     * Renews a session from a quick-login token plus one second-factor code, and returns the new
     * login data as a QuickLoginResponse.
     */
    suspend fun quickLogin(
        request: QuickLoginRequest
    ): ResponseHolder<QuickLoginResponse> {
        return CloudHttp.instance.postJson(
            url = URL_QUICK_LOGIN,
            params = buildMap {
                put("reNewToken", request.quickLoginToken)
                put("authType", request.authType)

                // authType is a raw value compared with AuthType.GOOGLE.value, so the same
                // authCode is filed under googleCode for that value and under smsCode for every
                // other value, including unknown ones.
                if (request.authType == AuthType.GOOGLE.value) {
                    put("googleCode", request.authCode)
                } else {
                    put("smsCode", request.authCode)
                }
            },
            type = object : TypeToken<InfoResponse<QuickLoginResponse>>() {}.type
            )

    }

    suspend fun getAuthenticatorConfig(
        request: AuthenticatorConfigRequest
    ): ResponseHolder<AuthenticatorConfigResponse> {
        // The request object builds its own parameter map through toMap, so the fields sent follow
        // that conversion, not a list kept here.
        return CloudHttp.instance.postJson(
            url = URL_AUTHENTICATOR_CONFIG,
            params = request.toMap<Any>(),
            type = object : TypeToken<InfoResponse<AuthenticatorConfigResponse>>() {}.type
            )

    }

    /**
     * The verify token is the only parameter, passed to a GET request rather than posted as JSON.
     */
    suspend fun getGoogleAuthResetStatus(verifyToken: String): ResponseHolder<GoogleAuthResetStatusResponse> {
        return CloudHttp.instance.get(
            url = URL_RESET_GOOGLE_AUTH_STATUS,
            params = mapOf("verifyToken" to verifyToken),
            type = object : TypeToken<InfoResponse<GoogleAuthResetStatusResponse>>() {}.type
            )

    }

    /**
     * Sends no parameters at all, so which account's status comes back depends only on the session
     * that CloudHttp carries.
     */
    suspend fun getAuthenticatorStatus(): ResponseHolder<AuthenticatorStatusResponse> {
        return CloudHttp.instance.get(
            url = URL_AUTHENTICATOR_STATUS,
            type = object : TypeToken<InfoResponse<AuthenticatorStatusResponse>>() {}.type
            )

    }

}
