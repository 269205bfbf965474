/*
 * Carries the request id and options string for signing with a passkey.
 */
package com.cloud.twofa.api.model.passkey.response

import com.google.gson.annotations.SerializedName

/**
 * authCredentialOptions is read from the JSON key authOptions, not from its own name.
 */
data class StartSignPasskeyResponse(
    @SerializedName("requestId")
    val requestId: String,
    @SerializedName("authOptions")
    val authCredentialOptions: String,
    @SerializedName(value = "createDate")
    var createDate: Long? = null,
    @SerializedName(value = "version")
    var version: String? = null,
)
