/*
 * Holds optional parameters for three verification methods: passkey, single and combination; each
 * defaults to null.
 */
package com.cloud.twofa.api.model.data

data class PkAnd2FAUnionParams (
    var passkeyParams: PasskeyVerificationParams? = null,
    var singleVerificationParams: SingleVerificationParams? = null,
    var combinationVerificationParams: CombinationVerificationParams? = null,
)
