/*
 * Gson-mapped profile status message carrying AML status, an integer risk and a status string.
 */
package ai.amani.sdk.model.amani_events.profile_status

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("aml_status") val amlStatus: Boolean?,
    @SerializedName("risk") val risk: Int?,
    @SerializedName("status") val status: String?,
)
