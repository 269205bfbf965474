/*
 * Sets up an ApiClient for one base URL and runs GET requests through it on the IO dispatcher.
 * setup builds an HttpClientConfig with CloudHttp's fixed headers, logging turned on and the
 * shared Gson parser. It then initialises the lazily created client with the application context,
 * and get later uses that client. The logger puts a divider line around each request and response
 * block.
 */
package com.cloud.lib.common.networkprobe.detector

import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.http.ApiClient
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.LogUtils
import com.cloud.lib.http.HttpClientConfig
import com.cloud.lib.http.gson.GsonParser
import okhttp3.logging.HttpLoggingInterceptor
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.reflect.Type

class HttpDetector {
    private val LOG_TAG = AppProfile.site.siteNameAsTag + "Http ==>"
    private val LOG_DIVIDER = "||=================================================================="

    private val client by lazy {
        ApiClient()
    }

    /**
     * Returns a new map that holds a copy of the given headers, or an empty map when the input is
     * null or empty, so the caller's map is never passed on.
     */
    private fun addExtraHeaders(headers :MutableMap<String, String>? = null):MutableMap<String, String>{
        val map = mutableMapOf<String,String>()
        if (!headers.isNullOrEmpty()){
            map.putAll(headers)
        }
        return map
    }

    fun setup(baseUrl:String){
        val httpBuilder = HttpClientConfig.builder()
            .setBaseUrl(baseUrl)
            .setHeaders(CloudHttp.getInstance().fixedHeaders)
            .openLog(true)
            .setLogger(object : HttpLoggingInterceptor.Logger {
                override fun log(message: String) {
                    // End markers are checked first because they also contain an arrow. The
                    // divider goes after an end line and before a start line.
                    if (message.contains("--> END") || message.contains("<-- END")) {
                        LogUtils.e(LOG_TAG, "||  $message")
                        LogUtils.e(LOG_TAG, LOG_DIVIDER)
                    } else if (message.contains("-->") || message.contains("<--")) {
                        LogUtils.e(LOG_TAG, LOG_DIVIDER)
                        LogUtils.e(LOG_TAG, "||  $message")
                    } else {
                        LogUtils.e(LOG_TAG, "||  $message")
                    }
                }
            }).setGson(
                GsonParser.getGson()
            )

        client.init(AppUtils.getContext().applicationContext, httpBuilder.build())
    }

    @JvmOverloads
    suspend fun<T> get(
        url: String,
        headers: MutableMap<String, String>? = null, params: MutableMap<String, String>? = null, type:Type, isInfoResponse: Boolean = true,
    ):ResponseHolder<T?> = withContext(Dispatchers.IO){
         client.get<T>(url, addExtraHeaders(headers), params, type, isInfoResponse)
    }
}
