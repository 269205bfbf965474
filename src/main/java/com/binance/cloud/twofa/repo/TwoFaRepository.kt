/*
 * Builds request bodies for the two-factor endpoints and posts them as JSON through the shared
 * CloudHttp client. Gson TypeTokens tell the client what response shape to parse. The email and
 * SMS methods start from the required type field and add each optional field only when its
 * argument is non-null. The login check instead always writes its keys and picks the name of the
 * code field from the auth type.
 */
package com.binance.cloud.twofa.repo

import com.binance.cloud.twofa.api.dto.EmailVerifyDto
import com.binance.cloud.twofa.api.dto.SecondLoginVerifyDto
import com.binance.cloud.twofa.api.type.AuthType
import com.binance.cloud.twofa.api.type.EmailType
import com.binance.cloud.twofa.api.type.SMSType
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.google.gson.reflect.TypeToken

class TwoFaRepository {

    private val URL_SEND_EMAIL = "v1/email"
    private val URL_SEND_SMS = "v1/sms"
    private val URL_SECOND_LOGIN_AUTH: String = "v1/user/login"

    suspend fun sendEmailCode(
        type: EmailType,
        email: String?,
        validate: String?,
        challenge: String?,
        seccode: String?
    ): ResponseHolder<EmailVerifyDto> {
        val map = HashMap<String, Any>()
        map["type"] = type.value

        email?.run { map["email"] = this }
        validate?.run { map["validate"] = this }
        challenge?.run { map["challenge"] = this }
        seccode?.run { map["seccode"] = this }

        // The anonymous TypeToken subclass keeps the generic argument at runtime, so the body can
        // be parsed as InfoResponse of EmailVerifyDto.
        return CloudHttp.getInstance().postJson(
            URL_SEND_EMAIL,
            params = map,
            type = object : TypeToken<InfoResponse<EmailVerifyDto>>() {}.type
        )
    }

    suspend fun sendSMSCode(
        type: SMSType,
        areaCode: String?,
        phone: String?,
        validate: String?,
        challenge: String?,
        seccode: String?,
        verifyToken: String?
    ): ResponseHolder<out Any> {
        val map = HashMap<String, Any>()
        map["type"] = type.value

        areaCode?.run { map["areaCode"] = this }
        phone?.run { map["phone"] = this }
        validate?.run { map["validate"] = this }
        challenge?.run { map["challenge"] = this }
        seccode?.run { map["seccode"] = this }
        verifyToken?.run { map["verifyToken"] = this }

        // The payload is parsed as Any, so callers get no typed data from this request.
        return CloudHttp.getInstance().postJson(
            URL_SEND_SMS,
            params = map,
            type = object : TypeToken<InfoResponse<Any>>() {}.type
        )
    }

    suspend fun secondLoginVerify(
        verifyToken: String?,
        authType: String?,
        verifyCode: String?
    ): ResponseHolder<SecondLoginVerifyDto> {
        // Values are nullable here, so a null token, auth type or code is stored as a null entry
        // instead of being skipped as in the methods above.
        val params = HashMap<String, String?>()
        params["verifyToken"] = verifyToken
        params["authType"] = authType
        // The raw string is compared with GOOGLE's value. Any other string, including null, sends
        // the code as smsCode.
        if (authType == AuthType.GOOGLE.value) {
            params["googleCode"] = verifyCode
        } else {
            params["smsCode"] = verifyCode
        }
        return CloudHttp.getInstance().postJson(
            URL_SECOND_LOGIN_AUTH, params = params,
            type = object : TypeToken<InfoResponse<SecondLoginVerifyDto>>() {}.type
        )
    }
}
