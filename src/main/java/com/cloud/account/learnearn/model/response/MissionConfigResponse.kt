/*
 * Holds mission configuration values as three plain strings, with no parsing or checks.
 */
package com.cloud.account.learnearn.model.response

data class MissionConfigResponse(
    val asset: String,
    val multiple: String,
    val content: String
)
