/*
 * Contract for handling a failed certificate check, supplying whitelisted API paths and reporting
 * whether pinning is on.
 */
package com.cloud.lib.http.ssl

import com.cloud.lib.http.exception.CertificateUnVerifyException

import java.security.cert.Certificate

/**
 * 证书验证失败处理类
 */
interface CertificateOfficer {

    fun peek(hostname: String, certificate: Certificate, exception: CertificateUnVerifyException): Boolean

    fun whiteApis(): List<String>
    fun pinningEnabled(): Boolean
}
