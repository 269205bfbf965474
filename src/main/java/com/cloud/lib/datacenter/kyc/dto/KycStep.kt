/*
 * Lists the stages of a KYC flow, ending with ALL_COMPLETED.
 */
package com.cloud.lib.datacenter.kyc.dto

enum class KycStep {
  ID_VERIFY,
  ADDRESS_VERIFY,
  VIDEO_CALL,
  ADD_FUND,
  ALL_COMPLETED
}
