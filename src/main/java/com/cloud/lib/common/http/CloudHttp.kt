package com.cloud.lib.common.http

import android.content.Context
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.LanguageUtils
import com.cloud.lib.http.HttpClientConfig
import com.cloud.lib.http.gson.GsonParser
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * The app's REST client: every call of the features goes through [get] or [postJson] with a path
 * relative to the cloud domain (an absolute URL is used as it is), and comes back as a
 * [ResponseHolder]. Each request carries the device headers and the session's tokens.
 *
 * isInfoResponse: parse the answer as the InfoResponse envelope; by default, when [type] is one.
 * isBnc: resolve a relative path on the exchange-data domain instead of the cloud domain.
 */
class CloudHttp private constructor() {

    private val client = ApiClient()

    var cloudDomain: String = ""
        private set

    var bncDomain: String = ""
        private set

    var tradingDataDomain: String = ""
        private set

    fun init(domain: String) {
        cloudDomain = domain
        bncDomain = AppProfile.env.domainForBinance
        if (tradingDataDomain.isEmpty()) tradingDataDomain = domain
        client.init(
            AppUtils.getContext(),
            HttpClientConfig.builder()
                .setBaseUrl(domain)
                .openLog(AppProfile.isDebug())
                .setGson(GsonParser.getGson())
                .build()
        )
    }

    /**
     * No device-fingerprint SDK is part of the build: requests identify the device by the device
     * headers alone.
     */
    fun setupDfp(context: Context) {
    }

    fun switchBncDomain(domain: String) {
        bncDomain = domain
        AppProfile.env.domainForBinance = domain
    }

    fun setTradingDataDomain(domain: String) {
        tradingDataDomain = domain
    }

    /**
     * The headers that identify the app and the device.
     */
    val fixedHeaders: HashMap<String, String>
        get() = hashMapOf(
            "device" to AppProfile.properties.deviceId,
            "deviceNo" to AppProfile.properties.deviceId,
            "device-info" to AppProfile.properties.deviceInfo,
            "version" to AppProfile.properties.versionName,
            "clienttype" to AppProfile.properties.clientType,
            "User-Agent" to AppProfile.properties.userAgent,
            "lang" to LanguageUtils.curLanguage.language,
        )

    /**
     * The fixed headers and, with [withTokens], the session's tokens where the user holds them.
     */
    fun getFullHeaders(withTokens: Boolean): HashMap<String, String> {
        val headers = fixedHeaders
        if (withTokens) {
            val user = UserManager.getInstance()
            mapOf(
                HEADER_TOKEN to user.getToken(),
                HEADER_CSRF_TOKEN to user.getCsrfToken(),
                HEADER_SESSION_TOKEN to user.getSessionToken(),
            ).forEach { (k, v) -> if (v.isNotEmpty()) headers[k] = v }
        }
        return headers
    }

    private fun resolve(url: String, isBnc: Boolean): String = when {
        url.startsWith("http://") || url.startsWith("https://") -> url
        isBnc -> bncDomain + url
        else -> cloudDomain + url
    }

    private fun requestHeaders(headers: Map<String, String>?): Map<String, String> =
        getFullHeaders(true).apply { headers?.let { putAll(it) } }

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> get(
        url: String,
        headers: Map<String, String>? = null,
        params: Map<String, String?>? = null,
        type: Type,
        isInfoResponse: Boolean = isInfoResponseType(type),
        isBnc: Boolean = false,
    ): ResponseHolder<T> {
        // a parameter without a value is left out of the query
        val query = params?.mapNotNull { (k, v) -> v?.let { k to it } }?.toMap()
        return client.get<T>(resolve(url, isBnc), requestHeaders(headers), query, type, isInfoResponse) as ResponseHolder<T>
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> postJson(
        url: String,
        headers: Map<String, String>? = null,
        params: Any? = null,
        type: Type,
        isInfoResponse: Boolean = isInfoResponseType(type),
        isBnc: Boolean = false,
        paramsToQueryString: Boolean = false,
    ): ResponseHolder<T> {
        // paramsToQueryString: the params go in the URL's query and the body is empty
        val query = if (!paramsToQueryString) "" else (params as? Map<*, *>).orEmpty().entries
            .joinToString("&", "?") { (k, v) -> "$k=" + java.net.URLEncoder.encode(v.toString(), "UTF-8") }
        val body = if (paramsToQueryString) null else params
        return client.postJson<T>(resolve(url, isBnc) + query, requestHeaders(headers), body ?: emptyMap<String, Any>(), type, isInfoResponse)
            as ResponseHolder<T>
    }

    companion object {
        const val HEADER_TOKEN = "token"
        const val HEADER_CSRF_TOKEN = "csrftoken"
        const val HEADER_SESSION_TOKEN = "sessionToken"

        @get:JvmName("instance")
        val instance: CloudHttp by lazy { CloudHttp() }

        @JvmStatic
        fun getInstance(): CloudHttp = instance

        @JvmStatic
        fun ignoreCacheHeader(): Map<String, String> = mapOf("Cache-Control" to "no-cache")

        @JvmStatic
        fun isInfoResponseType(type: Type): Boolean =
            InfoResponse::class.java.isAssignableFrom(TypeToken.get(type).rawType)
    }
}
