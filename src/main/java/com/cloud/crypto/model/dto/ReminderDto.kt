/*
 * Holds a single integer reminder status, whose values are not defined here.
 */
package com.cloud.crypto.model.dto

data class ReminderDto(
    val status: Int,
)
