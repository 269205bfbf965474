/*
 * Picks the URLs that need pinning, checks a host's peer certificate, and edits the trusted pins.
 */
package com.teltevo.ssl

import java.security.cert.Certificate

interface CertificatePinnerProxy {
    fun shouldCheck(url: String): Boolean

    fun check(hostname: String, url: String, peerCertificate: Certificate): Boolean

    fun trustCert(certificateDigest: CertificateDigest)

    fun distrustCert(certificateDigest: CertificateDigest)
}
