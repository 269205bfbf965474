/*
 * Wraps the Aquarius HTTP client behind a shared instance and forwards configuration, exception
 * handling and request methods to it. The companion creates that instance either lazily through
 * invoke() or through init(config), which also applies a configuration, and whichever runs first
 * wins. Each request method returns an Observable of ResponseWrapper whose body is parsed into the
 * given Type. postJson is the only one that builds its body here before handing the raw response
 * to analyzeResult.
 */
package com.binance.hybrid.videochat.network

import com.teltevo.HttpRequestService
import com.teltevo.data.ResponseWrapper
import com.cloud.lib.common.apm.FirebaseUtil
import com.google.gson.JsonIOException

import io.reactivex.Observable

import com.teltevo.Aquarius
import com.teltevo.AquariusHttpClient
import com.teltevo.HttpClientConfig
import com.teltevo.exception.UnThrowUpExceptionHandler


import java.lang.reflect.Type

import app.log.Logger2

import okhttp3.OkHttpClient

class BncHttpClient private constructor() {
    private val mTag = BncHttpClient::class.java.simpleName

    companion object {
        @Volatile
        private var mInstance: BncHttpClient? = null
        private val initLock = Any()

        operator fun invoke(): BncHttpClient {
            if (mInstance == null) {
                synchronized(initLock) {
                    return mInstance ?: BncHttpClient().also { mInstance = it }
                }
            }
            return mInstance!!
        }

        fun checkInitialized(): Boolean {
            return mInstance != null
        }

        /**
         * Does nothing once any instance exists, even one made by invoke(), so the config reaches
         * recreate only when init runs first.
         */
        fun init(config: HttpClientConfig) {
            if (checkInitialized()) return

            synchronized(initLock) {
                mInstance = BncHttpClient().also { it.recreate(config) }
            }
        }
    }

    /**
     * Resolved on first use, so Aquarius.client is not touched until a method or property here
     * needs it.
     */
    private val aquariusHttpClient: AquariusHttpClient by lazy {
        Aquarius.client
    }

    /**
     * Forwards the config to the Aquarius client; init calls this right after construction.
     */
    fun recreate(newConfig: HttpClientConfig) {
        aquariusHttpClient.recreate(newConfig)
    }

    val okHttpClient: OkHttpClient
        get() = aquariusHttpClient.okHttpClient

    val httpRequestService: HttpRequestService
        get() = aquariusHttpClient.httpRequestService

    fun setUnThrowUpExceptionHandler(handler: UnThrowUpExceptionHandler) {
        aquariusHttpClient.setUnThrowUpExceptionHandler(handler)
    }

    /******************** base http method  ********************/
    @JvmOverloads
    fun <R> get(
        url: String,
        headers: Map<String, String>? = null,
        params: Map<String, String>? = null,
        type: Type,
        isInfoResponse: Boolean = false,
    ): Observable<ResponseWrapper<R>> = aquariusHttpClient.get<R>(url, headers, params, type, isInfoResponse)

    @JvmOverloads
    fun <R> post(
        url: String,
        headers: Map<String, String>? = null,
        params: Map<String, String>? = null,
        type: Type,
        isInfoResponse: Boolean = false,
    ): Observable<ResponseWrapper<R>> {
        return aquariusHttpClient.post<R>(url, headers, params, type, isInfoResponse)
    }

    @JvmOverloads
    fun <R> postJson(
        url: String,
        headers: Map<String, String>? = null,
        params: Map<String, Any>? = null,
        type: Type,
        isInfoResponse: Boolean = false,
    ): Observable<ResponseWrapper<R>> {
        // Null params and any serialization failure both yield an empty body. Failures are
        // recorded to Firebase and logged with the url rather than thrown, so the request is still
        // sent.
        val jsonString = params?.let {
            try {
                aquariusHttpClient.gson.toJson(it)
            } catch (e: JsonIOException) {
                FirebaseUtil.recordException(e)
                Logger2.logErrorWithTag(
                    mTag,
                    "toJson error because JsonIOException $e, url is $url, "
                )
                ""
            } catch (e: java.lang.Exception) {
                FirebaseUtil.recordException(e)
                Logger2.logErrorWithTag(mTag, "toJson error because $e, url is $url, ")
                ""
            }
        } ?: ""

        val response =
            aquariusHttpClient.httpRequestService.postJson(url, headers ?: emptyMap(), jsonString)

        return aquariusHttpClient.analyzeResult(response, type, isInfoResponse)
    }

    @JvmOverloads
    fun <R> postString(
        url: String,
        headers: Map<String, String>? = null,
        content: String? = null,
        type: Type,
        isInfoResponse: Boolean = false,
    ): Observable<ResponseWrapper<R>> {
        return aquariusHttpClient.postString(url, headers, content, type, isInfoResponse)
    }

    @JvmOverloads
    fun <R> delete(
        url: String,
        headers: Map<String, String>? = null,
        type: Type,
    ): Observable<ResponseWrapper<R>> {
        // Always asks for a non-info response; callers cannot set isInfoResponse here.
        return aquariusHttpClient.delete(url, headers, type, false)
    }

}
