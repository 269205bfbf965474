/*
 * Gson-mapped body carrying a single string under the JSON key otp.
 */
package datamanager.v2.model.otp.phone

import com.google.gson.annotations.SerializedName

/**
 * Same shape as the email variant, and otp cannot be null.
 */
data class SubmitPhoneOTPRequest(
    @SerializedName("otp")
    val otp: String
)
