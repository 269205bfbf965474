package datamanager.v2.model.profile.detail.response

import com.google.gson.annotations.SerializedName

/**
 * A verification rule of the profile with its state and the errors of its last attempt. Gson
 * leaves absent keys null; identifier keeps its default when the key is absent.
 */
data class Rule(
    @SerializedName("adapter")
    val adapter: String? = null,
    @SerializedName("attempt")
    val attempt: Int? = null,
    @SerializedName("document_classes")
    val documentClasses: List<String>? = null,
    @SerializedName("errors")
    val errors: List<Error?>? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("phase")
    val phase: Int? = null,
    @SerializedName("sort_order")
    val sortOrder: Int? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("identifier")
    val identifier: String = ""
)
