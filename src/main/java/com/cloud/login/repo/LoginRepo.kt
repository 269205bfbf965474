/*
 * Sends the reset-password request: resetPassword posts the email, new password, verification code
 * and auth token as JSON to a fixed endpoint and returns the response holder.
 */
package com.cloud.login.repo

import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.google.gson.reflect.TypeToken

class LoginRepo {

    private val URL_RESET_PASSWORD = "v1/user/reset-password"

    //重置登陆密码
    suspend fun resetPassword(email: String, password: String, verifyCode: String, authToken: String): ResponseHolder<*> {
        // The TypeToken keeps the full InfoResponse<Any> type, which generics alone would lose at
        // runtime, so the body can be parsed.
        return CloudHttp.instance.postJson<Any>(URL_RESET_PASSWORD, params = mapOf(
                "email" to email,
                "password" to password,
                "verifyCode" to verifyCode,
                "authToken" to authToken
        ), type = object : TypeToken<InfoResponse<Any>>() {}.type)
    }

}
