/*
 * Request values; only smsCode is mutable and may stay null.
 */
package com.cloud.account.security.data

data class ResetGoogleAuthRequest(
    val googleCode: String,
    val verifyToken: String,
    val emailCode: String,
    var smsCode: String? = null
)
