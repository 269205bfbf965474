/*
 * Sends HTTP GET requests through one shared ApiClient for network checks, and logs each request
 * and response between divider lines. setup must run first: it builds the default headers and the
 * logging setup into an HttpClientConfig and passes it to the client's init. Every get overload
 * then fills in defaults and passes the call to the full overload. That overload copies the
 * caller's headers and hands the request to the same client.
 */
package com.cloud.lib.common.networkprobe.checker

import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.http.ApiClient
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.LogUtils
import com.cloud.lib.http.HttpClientConfig
import com.cloud.lib.http.gson.GsonParser
import okhttp3.logging.HttpLoggingInterceptor
import com.cloud.lib.http.response.ResponseHolder
import java.lang.reflect.Type
import java.util.UUID

/**
 * @description http请求检测
 */
class HttpChecker {
    
    /**
     * Built once per instance from the current site profile, so changing the site later does not
     * change the tag of an existing checker.
     */
    private val LOG_TAG = AppProfile.site.siteNameAsTag + "Http ==>"
    private val LOG_DIVIDER = "||=================================================================="
    
    /**
     * Created on first access, which is normally the init call inside setup, and shared by every
     * later get.
     */
    private val client: ApiClient by lazy { ApiClient() }
    
    /**
     * setUp
     * @param baseUrl String
     */
    fun setup(baseUrl: String) {
        // These headers are fixed when setup runs. x-trace-id is generated once per setup call, so
        // every request made with this config sends the same id until setup is called again.
        val headers = HashMap<String, String>().apply {
            put("device", AppProfile.properties.deviceId)
            put("deviceNo", AppProfile.properties.deviceId)
            put("device-info", AppProfile.properties.deviceInfo)
            put("version", AppUtils.getVersionName())
            put("platform", AppProfile.properties.deviceId)
            put("User-Agent", AppProfile.properties.userAgent)
            put("x-trace-id", UUID.randomUUID().toString())
        }
        
        val config = HttpClientConfig.builder()
                .setBaseUrl(baseUrl)
                .setHeaders(headers)
                .openLog(true)
                .setLogger(
                        object : HttpLoggingInterceptor.Logger {
                            override fun log(message: String) {
                                // The END check must come before the start check, because "-->
                                // END" also contains "-->". In the other order, a divider would
                                // print before the end line instead of after it.
                                if (message.contains("--> END") || message.contains("<-- END")) {
                                    LogUtils.e(LOG_TAG, "||  $message")
                                    LogUtils.e(LOG_TAG, LOG_DIVIDER)
                                    return
                                }
                                if (message.contains("-->") || message.contains("<--")) {
                                    LogUtils.e(LOG_TAG, LOG_DIVIDER)
                                    LogUtils.e(LOG_TAG, "||  $message")
                                } else {
                                    LogUtils.e(LOG_TAG, "||  $message")
                                }
                            }
                        }
                )
                .setGson(GsonParser.getGson())
                .build()

        // The application context is passed so the client does not keep the caller's context.
        client.init(AppUtils.getContext().applicationContext, config)
    }
    
    /**
     * Returns a new mutable copy and never null: both null and an empty map give an empty map.
     */
    private fun handleHeaders(headers: Map<String, String>?): Map<String, String> {
        val finalHeaders = mutableMapOf<String, String>()
        if (headers != null && headers.isNotEmpty()) {
            finalHeaders.putAll(headers)
        }
        return finalHeaders
    }

    suspend fun <T> get(url: String, type: Type): ResponseHolder<T?> {
        return get(url, null, null, type)
    }

    suspend fun <T> get(url: String, headers: Map<String, String>?, type: Type): ResponseHolder<T?> {
        return get(url, headers, null, type)
    }

    suspend fun <T> get(
        url: String,
        headers: Map<String, String>?,
        params: Map<String, String>?,
        type: Type
    ): ResponseHolder<T?> {
        return get(url, headers, params, type, true)
    }

    /**
     * The shorter overloads end here with null headers or params where omitted and isInfoResponse
     * set to true.
     */
    suspend fun <T> get(
        url: String,
        headers: Map<String, String>?,
        params: Map<String, String>?,
        type: Type,
        isInfoResponse: Boolean = true
    ): ResponseHolder<T?> {
        val finalHeaders = handleHeaders(headers)
        return client.get(url, finalHeaders, params, type, isInfoResponse)
    }
}
