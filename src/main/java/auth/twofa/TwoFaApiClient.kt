/*
 * Builds parameter maps for three 2FA requests (quick-login token renewal, email code and SMS
 * code) and posts each one as JSON through CloudHttp.instance.postJson. Each method fills a fresh
 * mutable map and adds optional values only when they are non-null. It passes a TypeToken subclass
 * so the response is parsed into the matching InfoResponse type. The instance holds only fixed
 * paths and keys, so TwoFaNavigator's default methods can create a new client for each call.
 */
package auth.twofa

import com.binance.cloud.twofa.api.type.AuthType
import com.binance.cloud.twofa.api.type.EmailType
import sms.SmsType
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.auth.dto.QuickLoginResponse
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.twofa.api.model.verify.response.EmailResponse
import com.cloud.twofa.api.model.verify.response.SMSResponse
import com.google.gson.reflect.TypeToken

/**
 * @desc 2FA 相关接口请求。
 */
class TwoFaApiClient {

    // 请求路径与常用请求参数键
    private val renewTokenPath = "v1/user/token/renew"
    private val emailPath = "v1/email"
    private val smsPath = "v1/sms"
    /**
     * Parameter names shared by the email and SMS requests for the validate, challenge and seccode
     * values supplied by the caller.
     */
    private val validateKey = "validate"
    private val challengeKey = "challenge"
    private val seccodeKey = "seccode"

    /**
     * 快速登录，2FA相关本地服务
     */
    suspend fun quickLogin(
        token: String,
        authType: String, authCode: String
    ): ResponseHolder<QuickLoginResponse> {
        val params = mutableMapOf<String, Any?>()
        params["reNewToken"] = token
        params["authType"] = authType
        // The code is sent as googleCode only when authType equals AuthType.GOOGLE.value; every
        // other authType sends the same code as smsCode.
        if (AuthType.GOOGLE.value == authType) {
            params["googleCode"] = authCode
        } else {
            params["smsCode"] = authCode
        }
        return CloudHttp.instance.postJson(renewTokenPath, params = params, type = QuickLoginTokenType().type)
    }


    suspend fun sendEmailCode(
        type: EmailType,
        email: String?,
        validate: String?,
        challenge: String?,
        seccode: String?,
        asset: String?,
        amount: String?,
        network: String?,
        address: String?,
        addressTag: String?
    ): ResponseHolder<EmailResponse> {
        val params = mutableMapOf<String, Any?>()
        params["type"] = type.value
        // A null argument is left out of the map entirely rather than sent as null, while an empty
        // string is still sent.
        email?.let { params["email"] = it }
        validate?.let { params[validateKey] = it }
        challenge?.let { params[challengeKey] = it }
        seccode?.let { params[seccodeKey] = it }
        // The withdrawal fields are added only for WITHDRAW_CRYPTO; for any other type they are
        // dropped even when non-null.
        if (type == EmailType.WITHDRAW_CRYPTO) {
            asset?.let { params["asset"] = it }
            amount?.let { params["amount"] = it }
            network?.let { params["network"] = it }
            address?.let { params["address"] = it }
            addressTag?.let { params["addressTag"] = it }
        }

        return CloudHttp.instance.postJson(
            emailPath,
            params = params,
            type = EmailResponseType().type // 响应解析类型
        )
    }

    suspend fun sendSmsCode(
        type: SmsType,
        areaCode: String?,
        phone: String?,
        validate: String?,
        challenge: String?,
        seccode: String?,
        verifyToken: String?
    ): ResponseHolder<SMSResponse> {
        val params = mutableMapOf<String, Any?>()
        params["type"] = type.value
        areaCode?.let { params["areaCode"] = it }
        phone?.let { params["phone"] = it }
        validate?.let { params[validateKey] = it }
        challenge?.let { params[challengeKey] = it }
        seccode?.let { params[seccodeKey] = it }
        verifyToken?.let { params["verifyToken"] = it }

        // The stored quick-login token is attached as reNewToken, the same key quickLogin uses,
        // only when it is both non-null and not empty.
        val tempToken = UserManager.getInstance().getQuickLoginToken()
        tempToken?.apply {
            if (isNotEmpty()) {
                params["reNewToken"] = this
            }
        }

        return CloudHttp.instance.postJson(
            smsPath,
            params = params,
            type = SmsResponseType().type // 响应解析类型
        )
    }

    /**
     * Anonymous-subclass type tokens keep the nested generic type at runtime so Gson can parse the
     * wrapped, nullable response.
     */
    class QuickLoginTokenType : TypeToken<InfoResponse<QuickLoginResponse?>?>()
    class EmailResponseType : TypeToken<InfoResponse<EmailResponse?>?>()
    class SmsResponseType : TypeToken<InfoResponse<SMSResponse?>?>()
}
