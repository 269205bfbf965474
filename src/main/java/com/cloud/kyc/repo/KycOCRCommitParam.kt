/*
 * Carries the verifyId for commitOCRInfo, which always sends it unchanged.
 */
package com.cloud.kyc.repo

data class KycOCRCommitParam(val verifyId: String)
