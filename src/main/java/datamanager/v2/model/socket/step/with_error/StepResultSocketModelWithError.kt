/*
 * Top-level step-result socket payload, holding this package's step Messages (not the validation
 * Message) plus profile and type strings.
 */
package datamanager.v2.model.socket.step.with_error

import ai.amani.base.util.JSONConvertable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StepResultSocketModelWithError(
    @Expose
    @SerializedName("message")
    val message: List<Message>?,

    @Expose
    @SerializedName("profile")
    val profile: String?,

    @Expose
    @SerializedName("type")
    val type: String?
) : JSONConvertable
