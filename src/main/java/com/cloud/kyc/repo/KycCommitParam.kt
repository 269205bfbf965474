/*
 * Carries the verifyId for commitKycInfo, which sends it only when valid.
 */
package com.cloud.kyc.repo

data class KycCommitParam(val verifyId: String)
