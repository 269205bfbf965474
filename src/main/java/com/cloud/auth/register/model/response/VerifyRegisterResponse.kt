/*
 * Reports a verification result and type; challengeToken may stay null.
 */
package com.cloud.auth.register.model.response

data class VerifyRegisterResponse(
    val verifyResult: Boolean,
    val verifyType : String,
    var challengeToken: String? = null,
)
