package datamanager.v2.model.profile.detail.response

import com.google.gson.annotations.SerializedName

/**
 * A verification rule of the profile with its state and the errors of its last attempt. Gson
 * leaves absent keys null; identifier keeps its default when the key is absent.
 */
data class Rule(
    @SerializedName("adapter")
    val adapter: String?,
    @SerializedName("attempt")
    val attempt: Int?,
    @SerializedName("document_classes")
    val documentClasses: List<String>?,
    @SerializedName("errors")
    val errors: List<Error?>?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("phase")
    val phase: Int?,
    @SerializedName("sort_order")
    val sortOrder: Int?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("identifier")
    val identifier: String = ""
)
