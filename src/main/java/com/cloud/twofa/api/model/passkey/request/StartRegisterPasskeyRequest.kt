/*
 * Holds the verification codes for starting passkey registration. emailCode is required, while
 * smsCode and googleCode default to null.
 */
package com.cloud.twofa.api.model.passkey.request

import com.google.gson.annotations.SerializedName

class StartRegisterPasskeyRequest(
        @SerializedName("emailCode")
        var emailCode: String,
        @SerializedName("smsCode")
        var smsCode: String? = null,
        @SerializedName("googleCode")
        var googleCode: String? = null,
        ): BasePasskeyRequest()
