/*
 * Uploads a batch of events in one POST whose query parameters carry device, app, OS and carrier
 * details along with the events, and reduces the outcome to a boolean. Each failure path is logged
 * and returns false.
 */
package com.lorvezo.android.report.http

import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.lorvezo.android.core.Janus
import com.lorvezo.android.core.http.client.HttpClient
import com.lorvezo.android.report.utils.ReportLog
import com.lorvezo.android.report.utils.TelephonyUtils

internal object ReportHttpApi {

    private const val UPLOAD_API = "/bapi/fe/pda/v1/submit/native/batch"

    private val httpClient = ReportHttpClient

    fun upload(events: JsonArray): Boolean {
        // Operator names are joined with commas, e.g. names A and B give "A,B"; an empty result
        // gives "".
        val networkOperatorName = TelephonyUtils
            .getNetworkOperatorName(Janus.config.context)
            .takeIf { it.isNotEmpty() }
            ?.joinToString(",") ?: ""
        // The parse lambda reads only code and message, using 0 and "" when they are missing, so
        // isSuccess() below judges those values.
        when (val result = httpClient.post(
            url = UPLOAD_API,
            queryParams = mapOf(
                "deviceId" to Janus.config.deviceId,
                "platformType" to 2,
                "appver" to Janus.config.appVersion,
                "sdkver" to "0.2.8",
                "bundle" to Janus.config.packageName,
                "events" to events,
                "os" to android.os.Build.VERSION.SDK_INT.toString(),
                "brand" to "${android.os.Build.BRAND}|${android.os.Build.MODEL}",
                "operator" to networkOperatorName,
            ),
            parse = { json ->
                val jsonObject = JsonParser.parseString(json).asJsonObject
                HttpClient.JanusResponse(
                    code = jsonObject.get("code")?.asInt ?: 0,
                    message = jsonObject.get("message")?.asString ?: "",
                    data = null
                )
            }
        )) {
            is HttpClient.Result.Error -> {
                // Transport errors are logged with their exception and fall through to return
                // false.
                ReportLog.e(
                    "upload failed ",
                    result.exception
                )
            }

            is HttpClient.Result.Success -> {
                // Only a transport success whose parsed code passes isSuccess() returns true.
                if (result.response.isSuccess()) {
                    ReportLog.d("upload success ${result.response}")
                    return true
                } else {
                    ReportLog.e("upload failed code = ${result.response.code} | msg = ${result.response.message}")
                }
            }
        }
        return false
    }
}
