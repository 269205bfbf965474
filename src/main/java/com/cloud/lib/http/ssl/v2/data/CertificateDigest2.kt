package com.cloud.lib.http.ssl.v2.data

/**
 * Data class for storing trusted certification.
 */
data class CertificateDigest2(
    var hostname: String,
    var contents: List<CertContent>,
)
