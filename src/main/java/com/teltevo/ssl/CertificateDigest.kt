/*
 * Hostname pattern plus pin hash, equal when both fields are equal.
 */
package com.teltevo.ssl

data class CertificateDigest constructor(val hostname: String, val hash: String)
