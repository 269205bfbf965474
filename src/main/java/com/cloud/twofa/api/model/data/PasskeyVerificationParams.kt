/*
 * Holds a passkey type and a verify token, both null by default.
 */
package com.cloud.twofa.api.model.data

data class PasskeyVerificationParams(
    var passkeyType: String? = null,
    var verifyToken: String? = null
)
