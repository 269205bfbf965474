/*
 * Holds one error entry from a step socket payload; errorMessage is typed Any?, so Gson yields
 * whatever JSON shape arrives.
 */
package datamanager.v2.model.socket.step

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Errors(
    @Expose
    @SerializedName("error_code")
    val errorCode: Int?,
    @Expose
    @SerializedName("error_message")
    val errorMessage: Any?
)
