/*
 * One step's outcome with id, status, sort order, title and its Errors list; all fields are
 * nullable.
 */
package ai.amani.sdk.model.amani_events.steps_result

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("id") val id: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("sortOrder") val sortOrder: Int?,
    @SerializedName("errors") val errors: List<Errors>?,
    @SerializedName("title") val title: String?,
)
