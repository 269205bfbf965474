/*
 * Pinning policy: an on/off switch, exempt URL substrings, and peek, which accepts a failed check
 * when it returns true.
 */
package com.teltevo.ssl

import com.teltevo.exception.CertificateUnVerifyException
import java.security.cert.Certificate

interface CertificateOfficer {
    fun whiteApis(): List<String>
    fun peek(hostname: String, certificate: Certificate, exception: CertificateUnVerifyException): Boolean
    fun pinningEnabled(): Boolean
}
