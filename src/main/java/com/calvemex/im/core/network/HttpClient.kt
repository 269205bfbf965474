/*
 * Sends JSON POST requests through the Aquarius client and returns the parsed result as an
 * Observable of ResponseWrapper. The reified post builds the Gson Type and delegates to the
 * Type-taking post, which passes it to analyzeResult. testPost instead runs a raw OkHttp call
 * synchronously.
 */
package com.calvemex.im.core.network

import com.teltevo.Aquarius
import com.teltevo.AquariusHttpClient
import com.teltevo.data.ResponseWrapper
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import java.lang.reflect.Type
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class HttpClient {
    companion object {
        /**
         * One shared instance, created on first access under a lock.
         */
        val instance: HttpClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HttpClient() }
    }

    private val aquariusHttpClient: AquariusHttpClient by lazy {
        Aquarius.client
    }

    /**
     * Initialized at construction, which forces the lazy Aquarius client at that point.
     */
    private var okHttpClient : OkHttpClient? = aquariusHttpClient.okHttpClient

    fun <R> post(
        url: String,
        headers: Map<String, String>?=null,
        body: String?=null,
        type: Type,
        isInfoResponse: Boolean = false
    ): Observable<ResponseWrapper<R>>{
        // Null headers become an empty map and a null body becomes "{}".
        return aquariusHttpClient.analyzeResult(
            aquariusHttpClient.httpRequestService.postJson(url, headers?: emptyMap(), body?: "{}"), type, isInfoResponse
        )
    }

    inline fun <reified R> post(
        url: String,
        headers: Map<String, String>?=null,
        body: String?=null,
        isInfoResponse: Boolean = false
    ): Observable<ResponseWrapper<R>>{
        return post(url, headers, body, responseType<R>(), isInfoResponse)
    }

    inline fun <reified R> responseType(): Type {
        // The anonymous TypeToken subclass keeps ResponseWrapper<R> after erasure, so Gson sees
        // the concrete R.
        return object : TypeToken<ResponseWrapper<R>>() {}.type
    }


    /**
     * Blocks the calling thread; without a body the builder stays a GET.
     */
    fun testPost(url: String, headers: Headers?=null, body: String?=null): String? {
        val requestBuilder = Request.Builder().url(url)
        if (headers != null) {
            requestBuilder.headers(headers)
        }
        if (body != null) {
            val requestBody: RequestBody = body.toRequestBody("application/json; charset=utf-8".toMediaType())
            requestBuilder.post(requestBody)
        }
        val response = okHttpClient?.newCall(requestBuilder.build())?.execute()
        // Returns null if the client, response or body is null.
        return response?.body?.string()
    }

}
