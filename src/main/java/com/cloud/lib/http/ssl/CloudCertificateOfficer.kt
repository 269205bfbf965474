/*
 * Decides by exception type how a failed certificate check is handled. Expired and unknown
 * certificates each send their local broadcast and yield false. A replaced public key, or any
 * other failure, yields true. It returns the shared WHITE_APIS list and always reports pinning as
 * enabled.
 */
package com.cloud.lib.http.ssl

import android.content.Context

import com.cloud.lib.http.exception.CertificateOutDateException
import com.cloud.lib.http.exception.CertificateUnVerifyException
import com.cloud.lib.http.exception.PeerReplacedCertPublicKeyException
import com.cloud.lib.http.exception.UnknownCertificateException

import java.security.cert.Certificate

import okio.ByteString

/**
 * 自定义证书官
 */
open class CloudCertificateOfficer(private val context: Context) : CertificateOfficer {

    /**
     * Hashes the encoded public key with SHA-256 and Base64-encodes the 32-byte digest, giving a
     * 44-character string.
     */
    private fun decode(certificate: Certificate): String {
        return ByteString.of(*certificate.publicKey.encoded).sha256()
            .base64()
    }

    override fun peek(hostname: String, certificate: Certificate, exception: CertificateUnVerifyException): Boolean {
        // The broadcast goes out before returning, so listeners hear of the failure while the
        // caller only sees false.
        if (exception is CertificateOutDateException) {
            //证书过期
            noticeCertOutDate(context)
            return false
        } else if (exception is UnknownCertificateException) {
            noticeCertVerificationFailed(context)
            return false
        } else if (exception is PeerReplacedCertPublicKeyException) {
            return true
        }
        // Any other CertificateUnVerifyException subtype is accepted as well.
        return true
    }

    override fun whiteApis(): List<String> {
        return WHITE_APIS
    }

    override fun pinningEnabled(): Boolean {
        return true
    }
}
