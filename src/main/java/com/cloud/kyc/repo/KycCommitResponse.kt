/*
 * Result of commitKycInfo: a status plus an error code and message.
 */
package com.cloud.kyc.repo

data class KycCommitResponse(
    val errorMsg: String,
    val errorCode: String,
    val status: Int
)
