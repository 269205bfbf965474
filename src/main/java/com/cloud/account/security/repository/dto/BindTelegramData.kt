package com.cloud.account.security.repository.dto

/**
 * Telegram授权数据
 */
data class BindTelegramData(
    val auth_date: String,
    val first_name: String,
    val hash: String,
    val id: String,
    val last_name: String,
    val username: String,
    val photo_url: String
)
