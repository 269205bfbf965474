/*
 * Builds one Retrofit service in init and sends every get, postJson and request call through it,
 * turning each outcome into a ResponseHolder. A thrown exception becomes Error through
 * catchException, and a non-2xx or bodyless answer becomes Failure. Any other body is parsed by
 * parseResponse. init must run before any request, because gson and requestService are lateinit
 * and reading them earlier throws. Subclasses can override request and catchException to change
 * how calls run and how exceptions are mapped.
 */
package com.cloud.lib.http

import android.content.Context
import com.cloud.lib.http.gson.GsonParser
import com.cloud.lib.http.request.RequestService
import com.cloud.lib.http.response.HttpError
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.google.gson.Gson
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Retrofit over OkHttp with every answer read as a string and parsed with Gson into a
 * [ResponseHolder]: as an [InfoResponse] envelope (code 0 is success) or, with isInfoResponse
 * false, as the given type itself.
 */
open class HttpClient {

    /**
     * Set by init, from the config or else the shared GsonParser instance. It serializes post
     * bodies and parses answers.
     */
    lateinit var gson: Gson
        private set

    /**
     * The Retrofit proxy that every call closure receives.
     */
    lateinit var requestService: RequestService
        private set

    fun init(context: Context, config: HttpClientConfig) {
        gson = config.gson ?: GsonParser.getGson()
        val builder = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
        // The header interceptor is added only when fixed headers exist, so an empty map adds no
        // interceptor.
        val fixed = config.headers
        if (fixed.isNotEmpty()) {
            builder.addInterceptor { chain ->
                val request = chain.request().newBuilder()
                // headers given with the request win over the fixed ones
                fixed.forEach { (k, v) -> if (chain.request().header(k) == null) request.header(k, v) }
                chain.proceed(request.build())
            }
        }
        // Config interceptors run after the fixed-header one, in the order they were added, so
        // they see the headers it filled in.
        config.interceptors.forEach { builder.addInterceptor(it) }
        if (config.openLog) {
            val logging = config.logger?.let { HttpLoggingInterceptor(it) } ?: HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BODY
            // As a network interceptor at BODY level, it logs headers and bodies as sent over the
            // wire. It falls back to OkHttp's default logger when none was given.
            builder.addNetworkInterceptor(logging)
        }
        // With only the scalars converter, Retrofit returns each body as a raw String, and Gson
        // parsing happens later in parseResponse.
        requestService = Retrofit.Builder()
            .baseUrl(config.baseUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .client(builder.build())
            .build()
            .create(RequestService::class.java)
    }

    /**
     * type is the full type to parse. When isInfoResponse is true, it must be an InfoResponse
     * type, because parseResponse reads the body as one.
     */
    suspend fun <T> get(
        url: String,
        headers: Map<String, String>?,
        params: Map<String, String>?,
        type: Type,
        isInfoResponse: Boolean = true
    ): ResponseHolder<T?> = request(type, isInfoResponse, HttpClientGetClosure2(url, headers, params))

    suspend fun <T> postJson(
        url: String,
        headers: Map<String, String>?,
        body: Any?,
        type: Type,
        isInfoResponse: Boolean = true
    ): ResponseHolder<T?> {
        // A String body is sent as is, so JSON that is already serialized is not quoted again.
        // Null stays null, and anything else goes through Gson.
        val content = if (body == null || body is String) body as String? else gson.toJson(body)
        return request(type, isInfoResponse, HttpClientPostJsonStringClosure2(url, headers, content))
    }

    /**
     * No parsing here: the Retrofit response is wrapped even when its status is not 2xx, and only
     * a thrown exception becomes Error.
     */
    suspend fun downloadFile(url: String): ResponseHolder<Response<ResponseBody>> = try {
        ResponseHolder.Success(requestService.downloadFile(url))
    } catch (e: Throwable) {
        ResponseHolder.Error(catchException(e))
    }

    open suspend fun <T> request(
        type: Type,
        isInfoResponse: Boolean,
        call: suspend (requestService: RequestService) -> Response<String>
    ): ResponseHolder<T?> = try {
        // Any Throwable thrown by the call becomes an Error holder. Parse failures are mapped
        // inside parseResponse.
        parseResponse(call(requestService), type, isInfoResponse)
    } catch (e: Throwable) {
        ResponseHolder.Error(catchException(e))
    }

    /**
     * Checks run in order: HTTP status and body, then envelope code, then parse errors. For
     * example, HTTP 200 with code 5 and msg "x" gives Failure(5, "x"), while HTTP 500 gives
     * Failure(500, reason phrase).
     */
    fun <T> parseResponse(response: Response<String>, type: Type, isInfoResponse: Boolean): ResponseHolder<T?> {
        val body = response.body()
        if (!response.isSuccessful || body == null) return resolveFailedResponse(response)
        return try {
            if (isInfoResponse) {
                // A body that parses to null, such as the text null, makes this cast throw, and
                // the catch below turns that into Error.
                val info = gson.fromJson<InfoResponse<*>>(body, type) as InfoResponse<*>
                @Suppress("UNCHECKED_CAST")
                if (info.isSuccessful()) {
                    // The envelope's timestamp is kept on the holder, and a missing one is stored
                    // as 0.
                    ResponseHolder.Success(info.data as T?).setTimestamp(info.timestamp ?: 0)
                } else {
                    ResponseHolder.Failure(info.code, info.msg).setTimestamp(info.timestamp ?: 0)
                }
            } else {
                // Without an envelope, the whole body is the payload, with no code check and no
                // timestamp.
                ResponseHolder.Success(gson.fromJson<T>(body, type))
            }
        } catch (e: Throwable) {
            // The HTTP status is kept on parse errors. Transport failures from request leave
            // httpCode at its default of 0, so the two can be told apart.
            ResponseHolder.Error(catchException(e).apply { httpCode = response.code() })
        }
    }

    /**
     * A non-2xx status, or a 2xx without a body: the status and its reason phrase.
     */
    protected fun <T> resolveFailedResponse(rawResponse: Response<String>): ResponseHolder<T> =
        ResponseHolder.Failure(rawResponse.code(), rawResponse.message())

    /**
     * Every exception gets errorNo -1, and a missing message becomes an empty string.
     */
    open fun catchException(cause: Throwable): HttpError =
        HttpError(errorNo = -1, errorMsg = cause.message ?: "", exception = cause)
}
