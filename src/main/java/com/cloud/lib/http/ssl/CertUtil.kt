package com.cloud.lib.http.ssl

import com.cloud.lib.http.ssl.v2.CertificateStore2
import com.cloud.lib.http.ssl.v2.data.CertificateDigest2
import java.security.cert.CertificateException
import java.security.cert.X509Certificate

/**
 * The trusted certificates that the pinning interceptor checks against, read from
 * [CertificateStore2] and kept until [refreshCache] reads them again.
 */
object CertUtil {

    @Volatile
    private var trustCerts: List<CertificateDigest2>? = null

    @Throws(CertificateException::class)
    fun decodeCert(certBytes: ByteArray): X509Certificate? = com.teltevo.CertUtil.decodeCert(certBytes)

    fun getCN(x509: X509Certificate): String? = com.teltevo.CertUtil.getCN(x509)

    fun getTrustCerts(): List<CertificateDigest2> {
        return trustCerts ?: refreshCache()
    }

    fun refreshCache(): List<CertificateDigest2> {
        return CertificateStore2.getInstance().getAll().also { trustCerts = it }
    }
}
