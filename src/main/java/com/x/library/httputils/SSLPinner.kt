/*
 * Supplies one shared OkHttpClient, built on first use under a lock, with connect and read
 * timeouts of HttpPostUtils.TIME_OUT seconds. When the app profile has openSSL set, the client
 * also gets a CertificateVerifyInterceptor as a network interceptor.
 */
package com.x.library.httputils

import com.cloud.lib.common.AppProfile
import com.cloud.lib.http.interceptor.CertificateVerifyInterceptor
import com.cloud.lib.http.ssl.CloudCertificateOfficer
import com.x.library.base.AppRuntime
import com.x.library.httputils.post.HttpPostUtils
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

object SSLPinner {
    const val SSL_CERT_UNKNOWN = "SSL_CERT_UNKNOWN"
    const val SSL_CERT_OUT_OF_DATE = "SSL_CERT_OUT_OF_DATE"

    private val okHttpClient: OkHttpClient by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        run {
            return@run OkHttpClient().newBuilder()
                .connectTimeout(HttpPostUtils.TIME_OUT.toLong(), TimeUnit.SECONDS)
                .readTimeout(HttpPostUtils.TIME_OUT.toLong(), TimeUnit.SECONDS)
                .apply {
                    // The flag is read only once, when the client is built, so changing openSSL
                    // later does not affect the cached client. When the flag is set,
                    // AppRuntime.init must have run before first access, because the interceptor
                    // takes AppRuntime.context.
                    if (AppProfile.properties.openSSL) {
                        addNetworkInterceptor(
                            CertificateVerifyInterceptor(
                                AppRuntime.context, CloudCertificateOfficer(
                                    AppRuntime.context
                                ), null
                            )
                        )
                    }
                }.build()
        }
    }

    @JvmStatic
    val safeOKHttpClient: OkHttpClient
        get() = okHttpClient
}
