/*
 * Pairs a KYC tier number with real-name verification data, which may be null.
 */
package com.cloud.crypto.model.dto

data class KycVerifyDto(
    var tier: Int,
    var realNameVerify: KycVerifyName?,
)
