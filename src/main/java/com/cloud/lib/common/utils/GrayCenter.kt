package com.cloud.lib.common.utils

import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.http.response.InfoResponse
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * The gray-scale switches of the features: which ones the server opens for this user
 * (v1/gray-scales, one entry a switch name). A switch not fetched yet reads as the caller's default.
 */
object GrayCenter {

    private const val GRAY_SCALES_URL = "v1/gray-scales"

    /** The switches that the app reads. */
    private val NAMES = listOf(
        "ACTIVITY", "APP_AUTO_INVEST", "APP_DUST_CONVERT_BNB", "APP_DUST_CONVERT_TRY", "APP_NEW_LISTING",
        "APP_SIMPLE_EARN", "CONVERT_UI", "GTR_WITHDRAW_APP", "HOLDER", "LAUNCHPOOL", "REFUND_SWITCH", "WHATSAPP"
    )

    private class GrayScale(@SerializedName("isInGrayScale") val isInGrayScale: Boolean = false)

    // Failures of background requests are ignored
    private val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob() + CoroutineExceptionHandler { _, _ -> })

    private val results = ConcurrentHashMap<String, Boolean>()

    fun getGrayResult(name: String, default: Boolean = false): Boolean {
        return results[name] ?: default
    }

    /** Fetches the switches again (after login or logout); a failed request keeps the known ones. */
    fun updateGrayResults() {
        coroutineScope.launch {
            CloudHttp.getInstance().get<Map<String, GrayScale>?>(
                GRAY_SCALES_URL,
                params = mapOf("names" to NAMES.joinToString(",")),
                type = object : TypeToken<InfoResponse<Map<String, GrayScale>?>>() {}.type
            ).onSuccess {
                it?.forEach { (name, scale) -> results[name] = scale.isInGrayScale }
            }
        }
    }
}
