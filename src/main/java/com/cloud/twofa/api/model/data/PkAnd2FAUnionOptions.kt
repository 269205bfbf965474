/*
 * Groups passkey, single and combined verification results; each field is optional, so any mix may
 * be set.
 */
package com.cloud.twofa.api.model.data

import com.cloud.twofa.api.model.passkey.request.FinishSignPasskeyRequest

data class PkAnd2FAUnionOptions(
    var passKeyFinishSignOptions: FinishSignPasskeyRequest? = null,
    var singleVerificationOptions: SingleVerificationOptions? = null,
    var combinationVerificationOptions: CombinationVerificationOptions? = null
)
