/*
 * Holds one credential's client details, creation time and optional last-use time.
 */
package com.cloud.twofa.passkey.model.response

data class PasskeyDeviceResponse(
  val clientId: String,
  val clientType: String,
  val credentialId: String,
  val createDate: Long,
  val lastAuthDate: Long? = null
)
