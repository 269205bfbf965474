/*
 * Decodes X.509 certificate bytes and extracts the subject common name.
 */
package com.teltevo

import android.net.http.SslCertificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

object CertUtil {


    @Throws(CertificateException::class)
    fun decodeCert(certBytes: ByteArray): X509Certificate? {
        val cf = CertificateFactory.getInstance("X.509")
        val cert = cf.generateCertificate(certBytes.inputStream())
        // Malformed bytes throw CertificateException; a non-X509 result yields null.
        return cert as? X509Certificate
    }


    fun getCN(x509: X509Certificate): String? {
        // issuedTo is the subject, and an empty CN maps to null.
        return SslCertificate(x509).issuedTo.cName.ifEmpty { null }
    }

}
