/*
 * Checks each HTTPS response's leaf certificate against locally stored trust digests for the
 * request host. intercept takes the peer certificates from the connection handshake before
 * proceeding, or from the response handshake afterwards, and hands them to verifyPeer, which skips
 * URLs when pinning is off or the URL is whitelisted. check finds the trust entry by exact
 * hostname, compares the certificate's public-key pin, and checks validity dates; an unknown pin
 * falls through to hostname matching in verifyLocalHosts. Each failure is first offered to the
 * officer's peek, and only if peek returns false is the exception thrown.
 */
package com.cloud.lib.http.interceptor

import android.content.Context

import com.cloud.lib.http.exception.CertificateOutDateException
import com.cloud.lib.http.exception.CertificateUnVerifyException
import com.cloud.lib.http.exception.UnknownCertificateException
import com.cloud.lib.http.ssl.CertUtil
import com.cloud.lib.http.ssl.CertificateDigest
import com.cloud.lib.http.ssl.CertificateOfficer
import com.cloud.lib.http.ssl.CertificatePinnerProxy
import com.cloud.lib.http.ssl.noticeCertAlert
import com.cloud.lib.http.ssl.v2.CertificateStore2
import com.cloud.lib.http.ssl.v2.data.CertificateDigest2

import java.io.IOException
import java.security.cert.Certificate
import java.security.cert.CertificateExpiredException
import java.security.cert.CertificateNotYetValidException
import java.security.cert.X509Certificate
import java.util.Date

import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.Response

class CertificateVerifyInterceptor(private val context: Context,
                                   certOfficer: CertificateOfficer,
                                   private val certificatePinnerProxy: CertificatePinnerProxy? = null) :
        Interceptor {

    private val officer = certOfficer

    /**
     * Uses the current time; only the two validity exceptions map to false, so any other exception
     * from checkValidity propagates to the caller.
     */
    private fun checkCertDate(cert: X509Certificate): Boolean {
        return try {
            cert.checkValidity(Date())
            true
        } catch (expired: CertificateExpiredException) {
            false
        } catch (notTake: CertificateNotYetValidException) {
            false
        }
    }

    /**
     * An exact match between the certificate CN and any stored content's cn wins outright;
     * otherwise wildcard and parent-domain rules compare the CN with the trust entry's hostname.
     */
    private fun checkCertHostname(cert: X509Certificate, trustCert: CertificateDigest2): Boolean {

        val cn = CertUtil.getCN(cert)

        if (cn.isNullOrBlank()) {
            return false
        }

        trustCert.contents.firstOrNull { it.cn == cn }?.let {
            return true
        }

        if ((cn.startsWith("*."))) {
            ///通配符证书，比较去掉"*."之后的域名后缀
            val serverHostname = cn.substring(2)

            if (trustCert.hostname == cn) {
                return true
            }

            if (trustCert.hostname.endsWith(serverHostname)) {
                // The part before the suffix must end in "." so the suffix starts at a label
                // boundary: CN "*.host.test" with hostname "api.host.test" leaves "api." and
                // passes, while "xhost.test" leaves "x" and fails.
                return trustCert.hostname.split(serverHostname)[0].endsWith(".")
            }

            return false
        } else {

            if (trustCert.hostname == cn) {
                return true
            }

            // Stored wildcard: hostname "*.host.test" and CN "a.host.test" give suffix
            // "host.test", which the CN ends with, so the result is true.
            if (trustCert.hostname.startsWith("*.")) {
                val localHost = trustCert.hostname.substring(2)
                return cn.endsWith(localHost)
            }

            // A CN that is a parent domain of the stored hostname matches: hostname
            // "api.host.test" with CN "host.test" splits to "api.", which ends in ".", so true; an
            // equal-length or longer CN is rejected here.
            return if (trustCert.hostname.length > cn.length) {
                if (trustCert.hostname.endsWith(cn)) {
                    trustCert.hostname.split(cn)[0].endsWith(".")
                } else {
                    false
                }
            } else {
                false
            }
        }
    }

    private fun createCertificatePinner(trustCertificates: List<CertificateDigest>): CertificatePinner {
        val builder = CertificatePinner.Builder()
        trustCertificates.forEach {
            try {
                builder.add(it.hostname, it.hash)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return builder.build()
    }


    /**
     * The pin is OkHttp's "sha256/" form of the certificate's public key, compared against each
     * stored content hash; cert may be null if decoding fails.
     */
    fun check(hostname: String, url: String, peerCertificate: Certificate): Boolean {

        val cert = CertUtil.decodeCert(peerCertificate.encoded)

        val trustCerts = CertUtil.getTrustCerts()
        val peerCertPin = CertificatePinner.pin(peerCertificate)

        // No trust entry for this exact hostname: the result is false if the officer accepts the
        // failure, otherwise the exception is thrown.
        val remoteCert = trustCerts.firstOrNull { it.hostname == hostname } ?: let {
            ///本地没有该域名的受信证书
            val exception = UnknownCertificateException("${cert?.subjectX500Principal?.name} is unknown")
            return if (officer.peek(hostname, peerCertificate, exception)) {
                false
            } else {
                throw exception
            }
        }
        // A known pin needs only a date check; the hostname rules are not applied in this branch.
        if (remoteCert.contents.firstOrNull { it.hash == peerCertPin } != null) {
            if (cert != null) {
                if (!checkCertDate(cert)) {
                    val exception = CertificateOutDateException("Certificate is out date!, cert date from ${cert.notBefore} to ${cert.notAfter}")
                    if (!officer.peek(hostname, peerCertificate, exception)) {
                        throw exception
                    }
                }
            }

        } else if (cert != null) {
            // With an unknown pin and an undecodable certificate, neither branch runs and the
            // method returns true.
            return verifyLocalHosts(hostname, cert, remoteCert, peerCertificate)
        }

        return true
    }

    /**
     * Reached when the pin is not stored. A hostname mismatch alerts and then goes to peek or
     * throw. A match with valid dates alerts only when the entry has no contents or the store
     * reports it has fetched from remote, and otherwise passes silently.
     */
    private fun verifyLocalHosts(hostname: String, cert: X509Certificate, trustCert: CertificateDigest2, peerCertificate: Certificate): Boolean {
        if (!checkCertHostname(cert, trustCert)) {
            noticeCertAlert(context, hostname)
            ///证书域名与本地记录不匹配
            val exception = UnknownCertificateException("${cert.subjectX500Principal.name} is unknown")
            if (!officer.peek(hostname, peerCertificate, exception)) {
                throw exception
            }
        } else {

            if (checkCertDate(cert)) {
                if (trustCert.contents.isEmpty()) {
                    noticeCertAlert(context, hostname)
                } else {
                    val remote = CertificateStore2.getInstance().hasGetFromRemote()
                    if (remote) {
                        noticeCertAlert(context, hostname)
                    }
                }
            } else {
                val exception = CertificateOutDateException("Certificate is out date!, cert date from ${cert.notBefore} to ${cert.notAfter}")
                if (!officer.peek(hostname, peerCertificate, exception)) {
                    throw exception
                }
            }
        }
        return true
    }

    /**
     * The Host header, if present, is preferred over the URL host as the name used for trust
     * lookup.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.toString()

        // When no connection exists on the chain, certificates are read from the response
        // handshake after proceed instead, so verification runs only once per call.
        val connectionCerts = chain.connection()?.handshake()?.peerCertificates
        if (!connectionCerts.isNullOrEmpty()) {
            verifyPeer(url, request.header("Host") ?: request.url.host, connectionCerts)
        }

        val response = chain.proceed(request)
        if (connectionCerts.isNullOrEmpty()) {
            val peerCerts = response.handshake?.peerCertificates
            if (!peerCerts.isNullOrEmpty()) {
                try {
                    verifyPeer(url, response.request.header("Host") ?: response.request.url.host, peerCerts)
                } catch (e: IOException) {
                    // The response is closed before rethrowing so its body and connection are not
                    // left open.
                    response.close()
                    throw e
                }
            }
        }

        return response
    }

    /**
     * Only the first certificate, the leaf, is checked. CertificateUnVerifyException types are
     * rethrown as IOException, and any other exception is caught and dropped, so the call
     * continues.
     */
    private fun verifyPeer(url: String, hostname: String, peerCertificates: List<Certificate>) {
        try {
            if (!shouldCheck(url)) {
                return
            }

            if (peerCertificates.isNotEmpty()) {
                check(hostname, url, peerCertificates.first())
            }
        } catch (e: Exception) {
            when (e) {
                is CertificateUnVerifyException -> throw IOException(e)
            }
        }
    }

    /**
     * Checking applies only when pinning is enabled and no whitelist entry occurs anywhere in the
     * URL as a substring.
     */
    fun shouldCheck(url: String): Boolean {
        return if (officer.pinningEnabled()) {
            val white = officer.whiteApis().firstOrNull { url.contains(it) }

            white == null
        } else false
    }
}
