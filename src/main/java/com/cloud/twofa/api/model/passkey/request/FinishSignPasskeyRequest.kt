/*
 * Request that finishes passkey signing. It pairs a requestId with the signed credential, which is
 * held as a String.
 */
package com.cloud.twofa.api.model.passkey.request

import com.google.gson.annotations.SerializedName

data class FinishSignPasskeyRequest(
        @SerializedName("requestId")
        val requestId: String,
        @SerializedName("serverPublicKeyCredential")
        val serverPublicKeyCredential: String
): BasePasskeyRequest() {
    /**
     * Models an assertion credential: its id and type, the signed response, and extensions.
     */
    data class ServerPublicKeyCredential(
        val id: String,
        val type: String,
        val response: Response,
        var extensions: Extensions = Extensions()
    ) {
        /**
         * userHandle is nullable and mutable, so it can be absent or set after construction.
         */
        data class Response(
            val clientDataJSON: String,
            val authenticatorData: String,
            val signature: String,
            var userHandle: String?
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
