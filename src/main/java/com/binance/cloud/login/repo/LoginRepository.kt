package com.binance.cloud.login.repo

import com.binance.cloud.login.api.data.RegisterVerifyParams
import com.binance.common.library.http_callback.UserHeaderUtils
import com.binance.login.entity.Oauth
import com.cloud.auth.register.model.response.RegisterResponse
import com.cloud.lib.common.auth.dto.UserDto
import com.cloud.lib.common.utils.security.SecurityUtils
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.google.gson.reflect.TypeToken

/**
 * Requests of the login screens that go through CloudHttp.
 */
class LoginRepository {

    // The OAuth parameters (state, scope, client id) for logging in with the linked exchange account
    suspend fun getBinanceAuthParam(): ResponseHolder<Oauth> {
        return CloudHttp.instance.get<Oauth>(
            "v1/binance/oauth",
            type = object : TypeToken<InfoResponse<Oauth>>() {}.type
        )
    }

    // Resets the log-in password with the e-mailed code (the same request as the newer screen's LoginRepo)
    suspend fun resetPassword(email: String, password: String, verifyCode: String, authToken: String): ResponseHolder<*> =
        com.cloud.login.repo.LoginRepo().resetPassword(email, password, verifyCode, authToken)

    // The older sign-up's last step (RegisterVerifyViewModel): the account with the e-mail and SMS codes
    suspend fun register(params: RegisterVerifyParams, emailCode: String, smsCode: String): ResponseHolder<RegisterResponse> =
        CloudHttp.instance.postJson(
            "v1/user/register",
            params = mapOf(
                "email" to params.email, "emailVerifyCode" to emailCode, "areaCode" to (params.areaCode ?: "90"),
                "phone" to params.phone, "smsCode" to smsCode, "password" to SecurityUtils.sha256(params.password),
                "kycKey" to params.kycKey, "authToken" to params.authToken, "inviteCode" to (params.inviteCode ?: "")
            ),
            type = object : TypeToken<InfoResponse<RegisterResponse>>() {}.type
        )

    // The user of a token that the app does not hold yet (just after the sign-up)
    suspend fun getUserInfo(token: String?): ResponseHolder<UserDto> =
        CloudHttp.instance.get(
            "v1/user",
            headers = mapOf(UserHeaderUtils.USER_TOKEN_KEY to UserHeaderUtils.USER_TOKEN_VALUE + token),
            type = object : TypeToken<InfoResponse<UserDto>>() {}.type
        )
}
