/*
 * Lets callers add or remove a trusted pin while the program runs.
 */
package com.teltevo.ssl

interface AquariusTrustManager {
    fun trustCert(certificateDigest: CertificateDigest)
    fun distrustCert(certificateDigest: CertificateDigest)
}
