/*
 * Error payload Gson maps from error_code and error_message; both are untyped and default to null
 * when absent.
 */
package ai.amani.sdk.model.amani_events.error

import ai.amani.base.util.JSONConvertable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AmaniError(
    @Expose
    @SerializedName("error_code")
    val errorCode: Any? = null,
    @Expose
    @SerializedName("error_message")
    val errorMessage: Any? = null

) : JSONConvertable
