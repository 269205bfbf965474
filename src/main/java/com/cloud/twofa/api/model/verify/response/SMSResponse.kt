/*
 * Maps an SMS-send reply through Gson; both checks compare otpType exactly and case-sensitively,
 * so null or any other value gives false.
 */
package com.cloud.twofa.api.model.verify.response

import com.google.gson.annotations.SerializedName

data class SMSResponse(
    @SerializedName("otpType") var otpType: String? = "", // string
    @SerializedName("phone") var phone: String? = "" // string
) {
    fun isFlashCall(): Boolean {
        return otpType == "flashcall"
    }

    fun isWhatsapp(): Boolean {
        return otpType == "whatsapp"
    }
}
