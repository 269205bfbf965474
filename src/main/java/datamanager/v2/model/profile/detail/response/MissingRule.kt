/*
 * Gson maps one entry of the profile detail's missing_rules array onto these properties. Every
 * property is nullable, so an entry that lacks some keys still parses.
 */
package datamanager.v2.model.profile.detail.response

import com.google.gson.annotations.SerializedName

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
