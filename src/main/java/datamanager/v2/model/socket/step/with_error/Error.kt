/*
 * Holds one error entry, a code and a message, read from a step-result socket payload's JSON.
 */
package datamanager.v2.model.socket.step.with_error

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Error(
    @Expose
    @SerializedName("error_code")
    val errorCode: Int?,

    @Expose
    @SerializedName("error_message")
    val errorMessage: String?
)
