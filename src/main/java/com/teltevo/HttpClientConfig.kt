/*
 * Holds the settings for building an HTTP client: base URL, language, default headers, timeouts as
 * value and unit pairs, interceptor and call adapter lists, Gson, cache, DNS, certificate and
 * hostname checks, and logging. Fields are mutable and are normally filled through the builder
 * returned by builder(), with the defaults below standing for anything not set. Equality and
 * hashing are overridden to look at only seven of the fields, replacing the versions a data class
 * would generate.
 */
package com.teltevo

import com.teltevo.logger.Logger
import com.teltevo.logger.NoLogger
import com.teltevo.ssl.CertificateDigest
import com.teltevo.ssl.CertificateOfficer
import com.teltevo.ssl.DefaultCertificateOfficer
import com.google.gson.Gson
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import okhttp3.Cache
import okhttp3.Dns
import okhttp3.EventListener
import okhttp3.Interceptor
import retrofit2.CallAdapter

/**
 * http客户端配置
 */
data class HttpClientConfig(
    var baseUrl: String = "",
    var language: String = Locale.ENGLISH.language,
    var headers: Map<String, String>? = null,
    var connectTimeout: Pair<Long, TimeUnit>? = null,
    var readTimeout: Pair<Long, TimeUnit>? = null,
    var writeTimeout: Pair<Long, TimeUnit>? = null,
    var openLog: Boolean = false,
    var callAdapterFactorys: ArrayList<CallAdapter.Factory> = arrayListOf(),
    val interceptors: ArrayList<Interceptor> = arrayListOf(),
    val netInterceptors: ArrayList<Interceptor> = arrayListOf(),
    var gson: Gson? = null,
    var eventListenerFactory: EventListener.Factory? = null,
    var cache: Cache? = null,
    var dns: Dns? = null,
    var apiSignChecker: ApiSignChecker = NoApiSignChecker,
    var mode: AquariusMode = AquariusMode.Release,
    var officer: CertificateOfficer = DefaultCertificateOfficer(),
    var trustCertificates: List<CertificateDigest> = emptyList(),
    var logger: Logger = NoLogger(),
    var hostnameVerifier: HostnameVerifier? = null
) {
    // 仅比较部分字段
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HttpClientConfig

        // Timeouts, the interceptor and adapter lists, gson, the listener factory, cache, dns,
        // apiSignChecker, logger and hostnameVerifier are not compared, so configs that differ
        // only in those are equal.
        if (baseUrl != other.baseUrl) return false
        if (language != other.language) return false
        if (headers != other.headers) return false
        if (openLog != other.openLog) return false
        if (mode != other.mode) return false
        if (trustCertificates != other.trustCertificates) return false
        if (officer != other.officer) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes the same seven fields that equals compares, so equal configs always hash alike;
        // the two methods must change together to keep that true.
        var result = baseUrl.hashCode()
        result = 31 * result + language.hashCode()
        // Null headers add 0, so they hash the same as each other.
        result = 31 * result + (headers?.hashCode() ?: 0)
        result = 31 * result + openLog.hashCode()
        result = 31 * result + mode.hashCode()
        result = 31 * result + trustCertificates.hashCode()
        result = 31 * result + officer.hashCode()
        return result
    }

    companion object {

        fun builder() = HttpClientConfigBuilder()

    }
}
