/*
 * Request body holding one code, written by Gson under the JSON key otp.
 */
package datamanager.v2.model.otp.email

import com.google.gson.annotations.SerializedName

/**
 * The otp string is non-null, so a code must be supplied.
 */
data class SubmitEmailOTPRequest(
    @SerializedName("otp")
    val otp: String
)
