/*
 * Sends the phone-verification request: verifyPhone posts the fixed area code "90", the phone and
 * the SMS code as JSON and returns the server's response holder.
 */
package com.cloud.auth.verify.repository

import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.google.gson.reflect.TypeToken

class VerifyRepository {
    suspend fun verifyPhone(phone: String, smsCode: String): ResponseHolder<*> {
        // The anonymous TypeToken subclass keeps the generic type InfoResponse<Any> at runtime so
        // the response can be parsed.
        return CloudHttp.instance.postJson<Any>(
            url = URL_VERIFY_PHONE,
            params = mapOf(
                "areaCode" to "90",
                "phone" to phone,
                "smsCode" to smsCode
            ),
            type = object : TypeToken<InfoResponse<Any>>() {}.type
        )
    }

    companion object {
        private const val URL_VERIFY_PHONE = "/v1/auth/sms/unverified"
    }

}
