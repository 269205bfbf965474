/*
 * Turns a push-token upload result into an exception unless it succeeded, so a failure can be
 * retried.
 */
package com.lorvezo.android.push

import com.lorvezo.android.core.http.client.HttpClient

/**
 * 校验PUSH token上报结果，失败时抛出异常以触发重试
 */
internal class JanusPushSetPushTokenClosure1x1x2(
    private val pushToken: String,
    private val registrationId: String
) : suspend (HttpClient.Result<HttpClient.JanusResponse<Any?>>) -> Unit {

    override suspend fun invoke(result: HttpClient.Result<HttpClient.JanusResponse<Any?>>) {
        if (result is HttpClient.Result.Success) {
            // Only an explicit true passes takeIf; false or null falls through to the throw, which
            // reports both tokens plus the server code and message.
            result.response.isSuccess().takeIf { true == it }
                ?: throw RuntimeException(
                    "setPushToken($pushToken, $registrationId) api response code=${result.response.code}, message=${result.response.message}"
                )
        } else if (result is HttpClient.Result.Error) {
            throw result.exception
        }
    }
}
