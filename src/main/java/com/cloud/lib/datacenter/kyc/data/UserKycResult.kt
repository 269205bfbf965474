/*
 * Holds the nullable outcome flags and minimum level from a KYC check; every field starts as null.
 */
package com.cloud.lib.datacenter.kyc.data

data class UserKycResult(
  var minLevel: Int? = null,
  var isLevelEnough: Boolean? = null,
  var isNewKycFlow: Boolean? = null,
  var isNeedToDoFiatDeposit: Boolean? = null
)
