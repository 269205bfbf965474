/*
 * Per-step error entry read from error_code and error_message; the code is an integer, the message
 * untyped.
 */
package ai.amani.sdk.model.amani_events.steps_result

import ai.amani.base.util.JSONConvertable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Errors(
    @Expose
    @SerializedName("error_code")
    val errorCode: Int?,
    @Expose
    @SerializedName("error_message")
    val errorMessage: Any?

) : JSONConvertable
