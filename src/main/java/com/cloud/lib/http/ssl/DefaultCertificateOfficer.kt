/*
 * A permissive officer: every failure is accepted, no APIs are whitelisted and pinning is reported
 * off.
 */
package com.cloud.lib.http.ssl

import com.cloud.lib.http.exception.CertificateUnVerifyException

import java.security.cert.Certificate

class DefaultCertificateOfficer : CertificateOfficer {
    override fun peek(
        hostname: String,
        certificate: Certificate,
        exception: CertificateUnVerifyException
    ): Boolean {
        // Ignores the exception type, so unlike CloudCertificateOfficer, expired or unknown
        // certificates send no broadcast.
        return true;
    }

    override fun whiteApis(): List<String> = emptyList();

    override fun pinningEnabled(): Boolean = false;
}
