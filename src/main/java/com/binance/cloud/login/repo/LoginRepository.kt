package com.binance.cloud.login.repo

import com.binance.login.entity.Oauth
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
}
