/*
 * Carries two int status flags plus phone and email strings that may be null.
 */
package com.cloud.twofa.api.model.verify.response

data class GoogleAuthResetStatusResponse(
    val resetGoogleAuth: Int,
    val smsAuth: Int,
    val phone: String?,
    val email: String?
)
