/*
 * Collects client settings into one HttpClientConfig that is created with its defaults when the
 * builder is made. Each set method overwrites one field and returns the same builder, so calls can
 * be chained. The add methods append to lists, so repeated calls accumulate in call order. build
 * hands back that same instance rather than a copy, so setter calls made after build still change
 * a config already returned.
 */
package com.teltevo

import com.teltevo.logger.Logger
import com.teltevo.ssl.CertificateDigest
import com.teltevo.ssl.CertificateOfficer
import com.google.gson.Gson
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import okhttp3.Cache
import okhttp3.Dns
import okhttp3.EventListener
import okhttp3.Interceptor
import retrofit2.CallAdapter

/**
 * http客户端配置构建器
 */
class HttpClientConfigBuilder {

    /**
     * Created once per builder, and every field keeps its HttpClientConfig default until a setter
     * replaces it.
     */
    private val mHttpClientConfig = HttpClientConfig()

    fun setBaseUrl(url: String): HttpClientConfigBuilder {
        mHttpClientConfig.baseUrl = url

        return this
    }

    fun setLanguage(lang: String): HttpClientConfigBuilder {
        mHttpClientConfig.language = lang

        return this
    }

    /**
     * The map is stored by reference, so later changes the caller makes to it show in the config
     * and in its equality.
     */
    fun setHeaders(headers: HashMap<String, String>): HttpClientConfigBuilder {
        mHttpClientConfig.headers = headers

        return this
    }

    /**
     * The value and unit are stored as given, zero or negative included, and a second call
     * replaces the first pair.
     */
    fun setConnectTimeout(time: Long, timeUnit: TimeUnit): HttpClientConfigBuilder {
        mHttpClientConfig.connectTimeout = Pair(time, timeUnit)

        return this
    }

    fun setReadTimeout(time: Long, timeUnit: TimeUnit): HttpClientConfigBuilder {
        mHttpClientConfig.readTimeout = Pair(time, timeUnit)

        return this
    }

    fun setWriteTimeout(time: Long, timeUnit: TimeUnit): HttpClientConfigBuilder {
        mHttpClientConfig.writeTimeout = Pair(time, timeUnit)

        return this
    }

    fun openLog(open: Boolean): HttpClientConfigBuilder {
        mHttpClientConfig.openLog = open

        return this
    }

    fun setLogger(logger: Logger): HttpClientConfigBuilder {
        mHttpClientConfig.logger = logger

        return this
    }

    fun setMode(mode: AquariusMode): HttpClientConfigBuilder {
        mHttpClientConfig.mode = mode

        return this
    }

    fun setCertificateOfficer(officer: CertificateOfficer): HttpClientConfigBuilder {
        mHttpClientConfig.officer = officer

        return this
    }

    fun setTrustCertificates(trustCertificates: List<CertificateDigest>): HttpClientConfigBuilder {
        mHttpClientConfig.trustCertificates = trustCertificates

        return this
    }

    /**
     * Appends rather than replaces, so passing the same factory twice leaves it in the list twice.
     */
    fun addCallAdapterFactory(factory: CallAdapter.Factory): HttpClientConfigBuilder {
        mHttpClientConfig.callAdapterFactorys.add(factory)

        return this
    }

    fun addInterceptor(interceptor: Interceptor): HttpClientConfigBuilder {
        mHttpClientConfig.interceptors.add(interceptor)

        return this
    }

    fun addNetworkInterceptor(interceptor: Interceptor): HttpClientConfigBuilder {
        mHttpClientConfig.netInterceptors.add(interceptor)

        return this
    }

    fun setGson(gson: Gson): HttpClientConfigBuilder {
        mHttpClientConfig.gson = gson

        return this
    }

    fun setEventListenerFactory(factory: EventListener.Factory): HttpClientConfigBuilder {
        mHttpClientConfig.eventListenerFactory = factory

        return this
    }

    fun setCache(cache: Cache): HttpClientConfigBuilder {
        mHttpClientConfig.cache = cache

        return this
    }

    fun setDns(dns: Dns): HttpClientConfigBuilder {
        mHttpClientConfig.dns = dns

        return this
    }

    fun setApiSignChecker(apiSignChecker: ApiSignChecker): HttpClientConfigBuilder {
        mHttpClientConfig.apiSignChecker = apiSignChecker

        return this
    }

    fun hostnameVerifier(hostnameVerifier: HostnameVerifier): HttpClientConfigBuilder {
        mHttpClientConfig.hostnameVerifier = hostnameVerifier

        return this
    }

    /**
     * Calling build twice returns the same object, and any setter called in between changes both
     * results.
     */
    fun build() = mHttpClientConfig
}
