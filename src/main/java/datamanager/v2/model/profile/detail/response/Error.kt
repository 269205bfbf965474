/*
 * Gson reads an error's numeric code and its untyped message into nullable fields.
 */
package datamanager.v2.model.profile.detail.response

import com.google.gson.annotations.SerializedName

data class Error(
    @SerializedName("error_code")
    val errorCode: Int?,
    @SerializedName("error_message")
    val errorMessage: Any?
)
