/*
 * Request that finishes passkey registration. It pairs a requestId with the credential, which is
 * held as a String.
 */
package com.cloud.twofa.api.model.passkey.request

import com.google.gson.annotations.SerializedName

class FinishRegisterPasskeyRequest(
        @SerializedName("requestId")
        val requestId: String,
        @SerializedName("serverPublicKeyCredential")
        val serverPublicKeyCredential: String
): BasePasskeyRequest() {
    /**
     * Models a registration credential: its id and type, the attestation response, and extensions.
     */
    data class ServerPublicKeyCredential(
        val id: String,
        val type: String,
        val response: Response,
        var extensions: Extensions = Extensions()
    ) {
        /**
         * Holds the attestation fields of the response: client data, attestation object and
         * transport list.
         */
        data class Response(
            val clientDataJSON: String,
            val attestationObject: String,
            val transports: List<String>
        )

        /**
         * With no arguments, credProps.rk defaults to true.
         */
        data class Extensions(
            var credProps: CredProps = CredProps()
        ) {
            data class CredProps(
                var rk: Boolean = true
            )
        }
    }
}
