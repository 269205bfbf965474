package com.cloud.lib.biometricauth.webauthn.model

import com.google.gson.annotations.SerializedName

/**
 * The registration response of a new passkey (the JSON that Credential Manager returns), with
 * the fields that the finish-register request sends on.
 */
data class CreatePublicKeyCredential(
    @SerializedName("id") val id: String = "",
    @SerializedName("type") val type: String = "",
    @SerializedName("response") val response: Response = Response(),
) {
    data class Response(
        @SerializedName("clientDataJSON") val clientDataJSON: String = "",
        @SerializedName("attestationObject") val attestationObject: String = "",
    )
}
