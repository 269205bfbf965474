package com.cloud.lib.biometricauth.webauthn.model

import com.google.gson.annotations.SerializedName

/**
 * The authentication response of a passkey sign-in (the JSON that Credential Manager returns),
 * with the fields that the finish-sign request sends on.
 */
data class GetPublicKeyCredential(
    @SerializedName("rawId") val rawId: String = "",
    @SerializedName("type") val type: String = "",
    @SerializedName("response") val response: Response = Response(),
) {
    data class Response(
        @SerializedName("clientDataJSON") val clientDataJSON: String = "",
        @SerializedName("authenticatorData") val authenticatorData: String = "",
        @SerializedName("signature") val signature: String = "",
        @SerializedName("userHandle") val userHandle: String? = null,
    )
}
