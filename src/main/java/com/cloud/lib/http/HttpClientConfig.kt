/*
 * Collects the settings that HttpClient.init reads, through a fluent Builder whose setters each
 * return the builder. build copies the interceptor list, so interceptors added to the builder
 * afterwards do not change a config already built.
 */
package com.cloud.lib.http

import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

/**
 * What an [HttpClient] is built from: base URL, headers sent with every request, logging and Gson.
 */
class HttpClientConfig private constructor(
    val baseUrl: String,
    val headers: Map<String, String>,
    val openLog: Boolean,
    val logger: HttpLoggingInterceptor.Logger?,
    val gson: Gson?,
    val interceptors: List<Interceptor>,
) {

    class Builder {
        private var baseUrl = ""
        private var headers: Map<String, String> = emptyMap()
        private var openLog = false
        private var logger: HttpLoggingInterceptor.Logger? = null
        /**
         * Null by default, in which case init uses the shared GsonParser instance.
         */
        private var gson: Gson? = null
        private val interceptors = mutableListOf<Interceptor>()

        fun setBaseUrl(url: String) = apply { baseUrl = url }

        /**
         * Replaces the whole map instead of merging. The given map is kept by reference and passed
         * to the built config.
         */
        fun setHeaders(headers: Map<String, String>) = apply { this.headers = headers }

        fun openLog(open: Boolean) = apply { openLog = open }

        fun setLogger(logger: HttpLoggingInterceptor.Logger) = apply { this.logger = logger }

        fun setGson(gson: Gson) = apply { this.gson = gson }

        /**
         * Interceptors accumulate and are added to OkHttp in this order.
         */
        fun addInterceptor(interceptor: Interceptor) = apply { interceptors.add(interceptor) }

        fun build() = HttpClientConfig(baseUrl, headers, openLog, logger, gson, interceptors.toList())
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
