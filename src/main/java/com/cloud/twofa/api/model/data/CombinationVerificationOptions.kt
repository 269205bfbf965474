/*
 * Holds the codes entered for a combined check; only the email code is required.
 */
package com.cloud.twofa.api.model.data

data class CombinationVerificationOptions(
    val emailCode: String,
    var smsCode: String? = null,
    var googleCode: String? = null,
) {
    fun hasGoogleCode(): Boolean {
        // Null and empty strings both count as no code.
        return googleCode.isNullOrEmpty().not()
    }

    fun hasSMSCode(): Boolean {
        return smsCode.isNullOrEmpty().not()
    }
}
