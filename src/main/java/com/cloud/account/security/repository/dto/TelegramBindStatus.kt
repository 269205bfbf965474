/*
 * Carries a Telegram binding status string, a user name, and bot identity fields.
 */
package com.cloud.account.security.repository.dto

data class TelegramBindStatus(
    val bindStatus: String,
    val userName: String,
    val botId: String,
    val botName: String
)
