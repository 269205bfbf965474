/*
 * Describes one rule entry in a response, read by Gson with every field nullable.
 */
package datamanager.v2.model.profile.create.response

import com.google.gson.annotations.SerializedName

/**
 * documentClasses holds strings, and phase and sortOrder are integers mapped from snake_case keys.
 */
data class MissingRule(
    @SerializedName("adapter")
    val adapter: String?,
    @SerializedName("document_classes")
    val documentClasses: List<String>?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("phase")
    val phase: Int?,
    @SerializedName("sort_order")
    val sortOrder: Int?,
    @SerializedName("title")
    val title: String?
)
