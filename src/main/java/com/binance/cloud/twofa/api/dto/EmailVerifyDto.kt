package com.binance.cloud.twofa.api.dto

/**
 * 邮箱验证dto
 *
 * @property authToken  授权成功之后的token
 */

data class EmailVerifyDto(
        var authToken: String
)
