/*
 * Response error entry read by Gson from error_code and error_message.
 */
package datamanager.v2.model.profile.create.response

import com.google.gson.annotations.SerializedName

/**
 * errorMessage is Any?, so its JSON shape is left open.
 */
data class Error(
    @SerializedName("error_code")
    val errorCode: Int?,
    @SerializedName("error_message")
    val errorMessage: Any?
)
