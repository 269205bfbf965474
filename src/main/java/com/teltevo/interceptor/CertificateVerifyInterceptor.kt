/*
 * OkHttp interceptor that checks pinning after the response arrives. It returns the response
 * untouched when the proxy exempts the URL or when there are no peer certificates. Otherwise it
 * passes the first peer certificate to the proxy's check. Only a CertificateUnVerifyException
 * aborts the call, and any other exception still returns the response.
 */
package com.teltevo.interceptor

import com.teltevo.exception.CertificateUnVerifyException
import com.teltevo.ssl.CertificatePinnerProxy
import okhttp3.Interceptor
import okhttp3.Response

class CertificateVerifyInterceptor
constructor(private val certificatePinnerProxy: CertificatePinnerProxy) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        return try {
            val url = request.url.toString()
            if (!certificatePinnerProxy.shouldCheck(url)) return response
            val handshake = response.handshake
            val peerCertificates = handshake?.peerCertificates
            if (null == peerCertificates || peerCertificates.isEmpty()) {
                return response
            }
            val peerCertificate = peerCertificates.first()
            // An explicit Host header on the response's request takes precedence over the URL
            // host.
            val hostname = response.request.header("Host") ?: request.url.host
            certificatePinnerProxy.check(hostname, url, peerCertificate)
            response
        } catch (exception: Exception) {
            if (exception is CertificateUnVerifyException) {
                throw exception
            }
            response
        }
    }

}
