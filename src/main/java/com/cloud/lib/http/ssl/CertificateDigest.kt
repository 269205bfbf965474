/*
 * Bundles a hostname with a certificate hash and common name.
 */
package com.cloud.lib.http.ssl

data class CertificateDigest(var hostname: String, var hash: String, var certCN: String)
