/*
 * Reports push-related device, device-relation and session state to the backend by posting each
 * model as query parameters through PushHttpClient. Each upload method returns a cold Flow that
 * sends the request only when collected and emits one Result, so collecting twice sends twice. All
 * three share the same parsing, which keeps only the code and message fields and leaves the
 * payload null.
 */
package com.lorvezo.android.push.http

import com.google.gson.JsonParser
import com.lorvezo.android.core.http.client.HttpClient
import com.lorvezo.android.push.model.DeviceInfo
import com.lorvezo.android.push.model.DeviceRelate
import com.lorvezo.android.push.model.SessionInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object PushHttpAPI {

    /**
     * Relative paths; the calls pass no host or headers, so the defaults of the HttpClient post
     * declaration decide them.
     */
    private const val API_DEVICE_INFO = "/bapi/fe/message/report/device"
    private const val API_DEVICE_RELATE_INFO = "/bapi/fe/message/report/device/relate"
    private const val API_SESSION_INFO = "/bapi/fe/message/report/session"

    private val httpClient = PushHttpClient

    /**
     * Nullable fields become empty strings because the query map takes non-null Any values, so a
     * device without a push token is sent with pushToken set to an empty value. The parse lambda
     * falls back to code 0 and an empty message when those fields are absent, and asJsonObject
     * throws if the body is not a JSON object.
     */
    fun uploadDeviceInfo(deviceInfo: DeviceInfo): Flow<HttpClient.Result<HttpClient.JanusResponse<Any?>>> = flow {
        emit(
            httpClient.post(
                API_DEVICE_INFO,
                queryParams = mapOf(
                    "deviceId" to deviceInfo.deviceId,
                    "platformType" to deviceInfo.platformType,
                    "bundleId" to deviceInfo.packageName,
                    "pushToken" to (deviceInfo.pushToken ?: ""),
                    "registrationId" to (deviceInfo.registrationId ?: ""),
                    "timeZone" to (deviceInfo.timeZone ?: ""),
                    "lang" to (deviceInfo.lang ?: ""),
                    "pushEnable" to deviceInfo.pushEnable,
                    "appVersion" to (deviceInfo.appVersion ?: "")
                ),
                parse = {
                    val data = JsonParser.parseString(it).asJsonObject

                    val code = data.get("code")?.asInt ?: 0
                    val msg = data.get("message")?.asString ?: ""
                    HttpClient.JanusResponse(code, msg, null)
                }
            )
        )
    }

    /**
     * Sends the same fields as uploadDeviceInfo except pushToken and registrationId, so it
     * refreshes locale, version and push setting without touching the token.
     */
    fun uploadDeviceRelateUpdate(deviceRelate: DeviceRelate): Flow<HttpClient.Result<HttpClient.JanusResponse<Any?>>> = flow {
        emit(
            httpClient.post(
                API_DEVICE_RELATE_INFO,
                queryParams = mapOf(
                    "deviceId" to deviceRelate.deviceId,
                    "timeZone" to (deviceRelate.timeZone ?: ""),
                    "lang" to (deviceRelate.lang ?: ""),
                    "platformType" to deviceRelate.platformType,
                    "bundleId" to deviceRelate.packageName,
                    "pushEnable" to deviceRelate.pushEnable,
                    "appVersion" to (deviceRelate.appVersion ?: ""),
                ),
                parse = {
                    val data = JsonParser.parseString(it).asJsonObject

                    val code = data.get("code")?.asInt ?: 0
                    val msg = data.get("message")?.asString ?: ""
                    HttpClient.JanusResponse(code, msg, null)
                }
            )
        )
    }

    /**
     * A null sessionId is sent as an empty string, while deviceId and state are passed as they
     * are.
     */
    fun uploadSessionUpdate(sessionInfo: SessionInfo): Flow<HttpClient.Result<HttpClient.JanusResponse<Any?>>> = flow {
        emit(
            httpClient.post(
                API_SESSION_INFO,
                queryParams = mapOf(
                    "deviceId" to sessionInfo.deviceId,
                    "sessionId" to (sessionInfo.sessionId ?: ""),
                    "state" to sessionInfo.state
                ),
                parse = {
                    val data = JsonParser.parseString(it).asJsonObject

                    val code = data.get("code")?.asInt ?: 0
                    val msg = data.get("message")?.asString ?: ""
                    HttpClient.JanusResponse(code, msg, null)
                }
            )
        )
    }
}
