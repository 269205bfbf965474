/*
 * Pinning contract: record trusted or distrusted certificate digests, decide whether a URL needs
 * checking, and check a host's peer certificate.
 */
package com.cloud.lib.http.ssl

import com.cloud.lib.http.ssl.v2.data.CertificateDigest2

import java.security.cert.Certificate

interface CertificatePinnerProxy {

    fun trustCert(certificateDigest: CertificateDigest2)

    fun distrustCert(certificateDigest: CertificateDigest2)

    fun check(hostname: String, url: String, peerCertificate: Certificate): Boolean

    fun shouldCheck(url: String): Boolean

}
