package com.cloud.lib.biometricauth.webauthn.model

import com.google.gson.annotations.SerializedName

/**
 * The sign-in options that the server hands out for a passkey: the challenge, the relying party,
 * the timeout in milliseconds and the credentials that may answer (ids in URL-safe Base64).
 */
data class AuthCredentialOptions(
    @SerializedName("challenge") val challenge: String = "",
    @SerializedName("rpId") val rpId: String = "",
    @SerializedName("timeout") val timeout: Long = 0,
    @SerializedName("allowCredentials") val allowCredentials: List<AllowCredential> = emptyList(),
) {
    data class AllowCredential(
        @SerializedName("type") val type: String = "",
        @SerializedName("id") val id: String = "",
        @SerializedName("transports") val transports: List<String>? = null,
    )
}
