package com.cloud.account.security.repository.dto

/**
 * 绑定Telegram请求
 */
data class BindTelegramRequest(
    val authData: BindTelegramData,
    val emailCode: String
)
