/*
 * Builds the networking stack from an HttpClientConfig. The stack is a Gson, an OkHttpClient with
 * timeouts, interceptors and optional cache, DNS and verifier, a Retrofit on the base URL, and the
 * HttpRequestService created from it. Construction runs the chain once, and recreate swaps the
 * config and rebuilds every piece, while the pinner proxy given at construction stays the same.
 */
package com.teltevo

import com.teltevo.interceptor.CertificateVerifyInterceptor
import com.teltevo.interceptor.HeadersInterceptor
import com.teltevo.ssl.CertificatePinnerProxy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

open class HttpClient(httpClientConfig: HttpClientConfig, private val certificatePinnerProxy: CertificatePinnerProxy) {

    /**
     * Assigning through this setter, as recreate does, rebuilds the whole chain; the initial value
     * bypasses the setter, so init calls initChain itself.
     */
    private var mConfig: HttpClientConfig = httpClientConfig
        set(value) {
            field = value
            initChain()
        }

    private lateinit var mGson: Gson
    private lateinit var mOkHttpClient: OkHttpClient
    private lateinit var mRetrofit: Retrofit
    private lateinit var mHttpRequestService: HttpRequestService
    protected lateinit var apiSignChecker: ApiSignChecker

    init {
        initChain()
    }


    /**
     * Order matters: initRetrofit needs mGson for its converter and mOkHttpClient as its client,
     * and the service needs mRetrofit.
     */
    private fun initChain(){
        initGson()
        initApiSignChecker()
        initOkHttpClient()
        initRetrofit()
        initHttpRequestService()
    }

    private fun initGson() {
        mGson = if (mConfig.gson == null) {
            GsonBuilder().create()
        } else {
            mConfig.gson!!
        }
    }

    private fun initApiSignChecker(){
        apiSignChecker = mConfig.apiSignChecker
    }

    private fun initOkHttpClient() {
        val builder = OkHttpClient.Builder()

        // Each timeout is an amount and TimeUnit pair (e.g. 30 and SECONDS); null falls back to 15
        // seconds, independently for connect, read and write.
        if(mConfig.connectTimeout != null) {
            val connectTimeout = mConfig.connectTimeout!!
            builder.connectTimeout(connectTimeout.first, connectTimeout.second)
        }else{
            builder.connectTimeout(15, TimeUnit.SECONDS)
        }
        if(mConfig.readTimeout != null) {
            val readTimeOut = mConfig.readTimeout!!
            builder.readTimeout(readTimeOut.first, readTimeOut.second)
        }else{
            builder.readTimeout(15, TimeUnit.SECONDS)
        }
        if(mConfig.writeTimeout != null) {
            val writeTimeOut = mConfig.writeTimeout!!
            builder.writeTimeout(writeTimeOut.first, writeTimeOut.second)
        }else{
            builder.writeTimeout(15, TimeUnit.SECONDS)
        }
        // The headers interceptor is added before the configured interceptors, so it runs first
        // among application interceptors.
        if (mConfig.headers != null)
            builder.addInterceptor(HeadersInterceptor(mConfig.headers!!))

        if (mConfig.interceptors.isNotEmpty()) {
            for (i in mConfig.interceptors) builder.addInterceptor(i)
        }

        if (mConfig.netInterceptors.isNotEmpty()) {
            for (i in mConfig.netInterceptors) builder.addNetworkInterceptor(i)
        }

        // BODY logging is added after the configured network interceptors, so it logs requests as
        // they left them.
        if(mConfig.openLog){
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            builder.addNetworkInterceptor(loggingInterceptor)
        }

        // Added last, the certificate check runs after every other network interceptor.
        builder.addNetworkInterceptor(CertificateVerifyInterceptor(certificatePinnerProxy))

        if (mConfig.cache != null) builder.cache(mConfig.cache)

        if (mConfig.dns != null) builder.dns(mConfig.dns!!)

        if (mConfig.eventListenerFactory != null) builder.eventListenerFactory(mConfig.eventListenerFactory!!)

        if (mConfig.hostnameVerifier != null) builder.hostnameVerifier(mConfig.hostnameVerifier!!)

        builder.retryOnConnectionFailure(true)

        mOkHttpClient = builder.build()
    }

    private fun initRetrofit() {
        val retrofitBuilder = Retrofit.Builder().baseUrl(mConfig.baseUrl)

        // Retrofit tries call adapter factories in the order added, so configured factories take
        // precedence over RxJava2.
        if(mConfig.callAdapterFactorys.isNotEmpty()) for (factory in mConfig.callAdapterFactorys) retrofitBuilder.addCallAdapterFactory(factory)

        // Scalars precedes Gson because the Gson converter accepts any type and would otherwise
        // claim String and primitive bodies.
        retrofitBuilder
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(mGson))
            .client(mOkHttpClient)

        mRetrofit = retrofitBuilder.build()
    }

    private fun initHttpRequestService() {
        mHttpRequestService = mRetrofit.create(HttpRequestService::class.java)
    }

    /**
     * Rebuilds everything via the mConfig setter; references already taken from
     * httpRequestService, gson or okHttpClient keep the old instances.
     */
    fun recreate(httpClientConfig: HttpClientConfig) {
        mConfig = httpClientConfig
    }

    val httpRequestService: HttpRequestService
        get() = mHttpRequestService

    val gson: Gson
        get() = mGson


    val okHttpClient: OkHttpClient
        get() {
            return mOkHttpClient
        }



}
