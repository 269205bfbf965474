/*
 * Holds whether a risk pre-check was hit, with null as the default.
 */
package com.cloud.crypto.model.dto

data class PreCheckRiskDto(
    val isHit: Boolean? = null,
)
