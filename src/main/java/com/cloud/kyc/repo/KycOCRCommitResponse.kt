/*
 * Result of commitOCRInfo: a match value and an error message.
 */
package com.cloud.kyc.repo

data class KycOCRCommitResponse(
    val match: String,
    val errorMsg: String
)
