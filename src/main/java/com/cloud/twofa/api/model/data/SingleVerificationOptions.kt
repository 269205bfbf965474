/*
 * Pairs an authentication type with the code entered for it.
 */
package com.cloud.twofa.api.model.data

import com.binance.cloud.twofa.api.type.AuthType

data class SingleVerificationOptions (
    val authType: AuthType,
    val authCode: String
)
