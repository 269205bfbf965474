/*
 * Holds connection, storage, logging and retry settings that cannot change once built, filled from
 * a Builder whose setters each store one value and return the builder for chaining. build()
 * supplies a default OkHttpClient with a 3000 ms ping interval when none was set. It then copies
 * the builder into a new config through the private constructor's init block. Finally it registers
 * that config with the service returned by Utils.getMellaZoConfigService() before returning it, so
 * that service holds the config from the most recent build() call.
 */
package com.calvemex.im.core.config

import android.util.Log
import com.calvemex.im.core.interaction.retry.RetryStrategy
import com.calvemex.im.core.util.Utils
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

/**
 * Only Builder.build() can construct this because the constructor is private; every property is a
 * val copied once in init.
 */
class MellaZoConfig private constructor(builder: Builder) {
    val wssUrl: String
    val apiUrl: String
    val storageDir: String
    val debugMode: Boolean
    val tag: String
    val logLevel: Int
    /**
     * Never null after build(), which fills in a default client; it is nullable only because the
     * builder's field is.
     */
    val client: OkHttpClient?
    val sslSocketFactory: SSLSocketFactory?
    val trustManager: X509TrustManager?
    val timeout: Long
    val timeoutTimeUnit: TimeUnit
    val retryStrategy: RetryStrategy?
    val platform: Int?
    val uploadLog: ((String) -> Unit)?

    class Builder {
        var wssUrl = ""
            private set
        var apiUrl = ""
            private set
        var storageDir = ""
            private set
        var debugMode = false
            private set
        var client: OkHttpClient? = null
            private set
        var sslSocketFactory: SSLSocketFactory? = null
            private set
        var trustManager: X509TrustManager? = null
            private set
        // The default timeout is 600 paired with TimeUnit.SECONDS below, which is ten minutes;
        // setTimeout replaces both values together.
        var timeout: Long = 600
            private set
        var timeoutTimeUnit = TimeUnit.SECONDS
            private set
        var retryStrategy: RetryStrategy? = null
            private set
        // Defaults to android.util.Log.VERBOSE, the lowest Android log priority.
        var logLevel: Int = Log.VERBOSE
            private set
        var tag = "MellaZo"
            private set
        var platform = PLATFORM_ANDROID
            private set
        var uploadLog: ((String) -> Unit)? = null
            private set
        fun setDebugMode(showLog: Boolean): Builder {
            debugMode = showLog
            return this
        }

        fun setTag(tag: String): Builder {
            this.tag = tag
            return this
        }

        fun setLogLevel(logLevel: Int): Builder {
            this.logLevel = logLevel
            return this
        }

        fun setWssUrl(wssUrl: String): Builder {
            this.wssUrl = wssUrl
            return this
        }

        fun setApiUrl(apiUrl: String): Builder {
            this.apiUrl = apiUrl
            return this
        }

        fun setClient(client: OkHttpClient): Builder {
            this.client = client
            return this
        }

        fun setStorageDir(storageDir: String): Builder {
            this.storageDir = storageDir
            return this
        }

        // Sets the socket factory and trust manager as a pair; passing a null trust manager clears
        // any one set earlier.
        fun sslSocketFactory(sslSocketFactory: SSLSocketFactory, trustManager: X509TrustManager?): Builder {
            this.sslSocketFactory = sslSocketFactory
            this.trustManager = trustManager
            return this
        }

        fun setTimeout(timeout: Long, timeoutTimeUnit: TimeUnit): Builder {
            this.timeout = timeout
            this.timeoutTimeUnit = timeoutTimeUnit
            return this
        }

        fun setRetryStrategy(retryStrategy: RetryStrategy): Builder {
            this.retryStrategy = retryStrategy
            return this
        }

        fun setUploadLog(uploadLog: ((String) -> Unit)?): Builder {
            this.uploadLog = uploadLog
            return this
        }

        fun setPlatform(platform: Int): Builder {
            this.platform = platform
            return this
        }

        fun build(): MellaZoConfig {
            // A client the caller supplied is kept as it is; otherwise the default client has
            // OkHttp send web socket pings every 3 seconds.
            if (client == null) {
                client = OkHttpClient.Builder()
                    .pingInterval(3000, TimeUnit.MILLISECONDS)
                    .build()
            }
            val mellaZoConfig = MellaZoConfig(this)
            // Each build() overwrites the config held by the shared service, so building a second
            // config changes what every reader of that service sees.
            Utils.getMellaZoConfigService().setMellaZoConfig(mellaZoConfig)
            return mellaZoConfig
        }

        companion object {
            /**
             * Default value for platform; setPlatform accepts any Int without checking it.
             */
            const val PLATFORM_ANDROID = 2
        }
    }

    /**
     * Runs after the property declarations and assigns each val exactly once; build() has already
     * replaced a null client, so client is non-null here.
     */
    init {
        wssUrl = builder.wssUrl
        apiUrl = builder.apiUrl
        client = builder.client
        storageDir = builder.storageDir
        timeout = builder.timeout
        timeoutTimeUnit = builder.timeoutTimeUnit
        trustManager = builder.trustManager
        sslSocketFactory = builder.sslSocketFactory
        debugMode = builder.debugMode
        retryStrategy = builder.retryStrategy
        tag = builder.tag
        logLevel = builder.logLevel
        platform = builder.platform
        uploadLog = builder.uploadLog
    }
}
