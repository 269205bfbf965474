package com.cloud.lib.http.ssl.v2.data

/**
 * 证书
 */
data class CertContent(
    val hash: String,
    val cn: String,       // 证书名称
)
