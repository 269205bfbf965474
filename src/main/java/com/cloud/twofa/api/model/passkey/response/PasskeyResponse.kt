/*
 * Holds the relying-party, user and credential identifiers of a passkey, with each property mapped
 * to its JSON key through SerializedName.
 */
package com.cloud.twofa.api.model.passkey.response

import com.google.gson.annotations.SerializedName

/**
 * rpName is the only nullable property.
 */
class PasskeyResponse(
    @SerializedName("rpId")
    val rpId: String,
    @SerializedName("rpName")
    val rpName: String? = null,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("userName")
    val userName: String,
    @SerializedName("userDisplayName")
    val userDisplayName: String,
    @SerializedName("credentialId")
    val credentialId: String,
)
