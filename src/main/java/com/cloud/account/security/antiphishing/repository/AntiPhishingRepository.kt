/*
 * Both calls go through the shared CloudHttp client to one path, a GET to read and a JSON POST to
 * set, each passing a Gson type for the InfoResponse wrapper.
 */
package com.cloud.account.security.antiphishing.repository

import com.binance.cloud.twofa.api.type.AuthType
import com.cloud.account.api.dto.AntiPhishingCodeDto
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.google.gson.reflect.TypeToken

/**
 * The account's anti-phishing code: read it, and create or change it with a 2FA code of the given
 * kind.
 */
class AntiPhishingRepository {

    /**
     * The anonymous TypeToken subclass keeps the generic InfoResponse type at runtime, which Gson
     * needs to parse the payload.
     */
    suspend fun getAntiPhishingCode(): ResponseHolder<AntiPhishingCodeDto> =
        CloudHttp.instance.get(URL_CODE, type = object : TypeToken<InfoResponse<AntiPhishingCodeDto>>() {}.type)

    /**
     * The auth type goes as its value string; the reply body is parsed only as Any.
     */
    suspend fun setAntiPhishingCode(antiPhishingCode: String, authType: AuthType, authCode: String): ResponseHolder<Any> =
        CloudHttp.instance.postJson(
            URL_CODE,
            params = mapOf("antiPhishingCode" to antiPhishingCode, "authType" to authType.value, "authCode" to authCode),
            type = object : TypeToken<InfoResponse<Any>>() {}.type
        )

    companion object {
        private const val URL_CODE = "v1/user/anti-phishing-code"
    }
}
