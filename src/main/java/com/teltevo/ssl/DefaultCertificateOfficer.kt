/*
 * Permissive policy: pinning is off, there are no exempt APIs, and peek always returns true. With
 * RealCertificatePinnerProxy, shouldCheck is then false for every URL.
 */
package com.teltevo.ssl

import com.teltevo.exception.CertificateUnVerifyException
import java.security.cert.Certificate

class DefaultCertificateOfficer : CertificateOfficer{
    override fun whiteApis(): List<String> {
        return emptyList()
    }

    override fun peek(hostname: String, certificate: Certificate, exception: CertificateUnVerifyException): Boolean {
        return true
    }

    override fun pinningEnabled(): Boolean {
        return false
    }
}
