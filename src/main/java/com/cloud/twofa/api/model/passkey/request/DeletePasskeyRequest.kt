/*
 * Carries the credential ID of the passkey to delete, along with an email code.
 */
package com.cloud.twofa.api.model.passkey.request

import com.google.gson.annotations.SerializedName

data class DeletePasskeyRequest(
        @SerializedName("credentialId")
        val credentialId: String,
        @SerializedName("emailCode")
        val emailCode: String
): BasePasskeyRequest()
