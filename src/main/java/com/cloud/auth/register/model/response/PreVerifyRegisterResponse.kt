/*
 * Holds a single non-null verifyToken, this response's only field.
 */
package com.cloud.auth.register.model.response

data class PreVerifyRegisterResponse(
    val verifyToken: String
)
