/*
 * Builds a request that pairs a key with an extras string.
 */
package com.cloud.twofa.api.model.verify.request

import com.cloud.lib.common.utils.GsonUtils
import com.cloud.twofa.api.model.passkey.request.BasePasskeyRequest
import com.google.gson.annotations.SerializedName

/**
 * extras is a plain String, so structured extras reach it as JSON text.
 */
data class AuthenticatorConfigRequest(
        @SerializedName("key")
        var key: String = "",
        @SerializedName("extras")
        val extras: String,
) : BasePasskeyRequest() {
    /**
     * Holds the asset and amount, which can be serialized into that text.
     */
    data class Extras(
            @SerializedName("asset")
            val asset: String,
            @SerializedName("amount")
            val amount: String
    ) {
        /**
         * Falls back to an empty string when GsonUtils.toJson returns null.
         */
        fun toJson() = GsonUtils.toJson(this) ?: ""
    }
}
