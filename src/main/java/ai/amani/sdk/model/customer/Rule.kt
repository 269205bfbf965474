/*
 * Holds one rule as Gson reads it from JSON keys; each server field is nullable, so a missing key
 * can show up as null.
 */
package ai.amani.sdk.model.customer

import com.google.gson.annotations.SerializedName

/**
 * isShowLoader and identifier are mutable and have defaults, so callers can set them after the
 * rule is built.
 */
data class Rule(
    @SerializedName("adapter") val adapter: String?,
    @SerializedName("attempt") val attempt: Int?,
    @SerializedName("document_classes") val documentClasses: List<String>?,
    @SerializedName("errors") val errors: List<Error>?,
    @SerializedName("id") val id: String?,
    @SerializedName("phase") val phase: Int?,
    @SerializedName("sort_order") val sortOrder: Int?,
    @SerializedName("status") val status: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("isShowLoader") var isShowLoader: Boolean = false,
    @SerializedName("identifier") var identifier: String = "",
)
