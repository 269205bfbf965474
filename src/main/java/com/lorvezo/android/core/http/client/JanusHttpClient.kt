/*
 * Implements HttpClient on OkHttp: get and post each build a request from host joined to url plus
 * headers, then pass the call to exec, which runs it on the calling thread and turns every outcome
 * into a Result. The host comes from hostConfig on each host() call, so a changed config reaches
 * later requests that use the default host.
 */
package com.lorvezo.android.core.http.client

import com.lorvezo.android.core.internal.print
import com.google.gson.Gson
import com.lorvezo.android.core.Janus
import okhttp3.Call
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal open class JanusHttpClient(private val okHttpClient: OkHttpClient, val hostConfig: () -> String) :
    HttpClient {

    override fun host(): String = hostConfig()

    /**
     * Parses the body only for a 2xx status; a non-2xx status with a body gives an Error with code
     * and message, a null body gives the null-body Error, and any thrown exception, including one
     * from parse, becomes an Error.
     */
    fun <R> exec(call: Call, parse: (String) -> HttpClient.JanusResponse<R>): HttpClient.Result<HttpClient.JanusResponse<R>> {
        var result: HttpClient.Result<HttpClient.JanusResponse<R>>? = null
        try {
            val response = call.execute()

            // string() consumes the body, so this one text is both logged and parsed.
            val str = response.body?.string()
            if (Janus.DEBUG) {
                "Response $str".print()
            }
            if (str != null) {
                if (response.isSuccessful) {
                    result = HttpClient.Result.Success(parse.invoke(str))
                } else {
                    result =
                        HttpClient.Result.Error(Exception("httpCode:${response.code} httpMessage:${response.message}"))
                }
            }
            // Only reached with result unset when the body was null, e.g. a 2xx response with no
            // body still ends as an Error.
            if (result == null) {
                result =
                    HttpClient.Result.Error(RuntimeException("http response body null"))
            }
        } catch (exception: Exception) {
            result = HttpClient.Result.Error(exception)
        }
        return result
    }

    override fun <R> get(
        url: String,
        host: String,
        headers: Map<String, String>,
        parse: (String) -> HttpClient.JanusResponse<R>
    ): HttpClient.Result<HttpClient.JanusResponse<R>> {
        val request = Request.Builder()
            .headers(headers.toHeaders())
            .url(host + url)
            .build()
        val call =
            okHttpClient.newCall(request)
        return exec(call, parse)
    }

    override fun <R> post(
        url: String,
        host: String,
        headers: Map<String, String>,
        queryParams: Map<String, Any>,
        parse: (String) -> HttpClient.JanusResponse<R>
    ): HttpClient.Result<HttpClient.JanusResponse<R>> {
        val request = Request.Builder().url(host + url)
            .headers(headers.toHeaders())
            .post(Gson().toJson(queryParams).toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        val call =
            okHttpClient.newCall(request)
        return exec(call, parse)
    }
}
