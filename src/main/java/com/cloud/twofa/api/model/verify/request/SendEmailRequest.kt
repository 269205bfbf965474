/*
 * Describes a request to send an email where only the EmailType is required.
 */
package com.cloud.twofa.api.model.verify.request

import com.binance.cloud.twofa.api.type.EmailType

/**
 * Every other field is mutable and defaults to null, so callers can fill in the email, the asset
 * and address details or the special-verification values after construction.
 */
data class SendEmailRequest(
    val type: EmailType,
    // 邮箱
    var email: String? = null,
    // 资产名称
    var asset: String? = null,
    // 资产数
    var amount: String? = null,
    // 网络
    var network: String? = null,
    // 地址
    var address: String? = null,
    // 标签
    var addressTag: String? = null,
    // 特殊验证--validate
    var validate: String? = null,
    // 特殊验证--challenge
    var challenge: String? = null,
    // 特殊验证--seccode
    var seccode: String? = null,
    // 特殊验证--verifyToken
    var verifyToken: String? = null
)
