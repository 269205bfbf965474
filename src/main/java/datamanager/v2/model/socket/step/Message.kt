/*
 * Holds one step entry from a step socket payload: its id, title, phase, sort order, attempt
 * count, status and accepted document classes.
 */
package datamanager.v2.model.socket.step

import com.google.gson.annotations.SerializedName

/**
 * errors is List<Any>?, so Gson builds its elements as plain maps, strings or numbers rather than
 * Errors instances.
 */
data class Message(
    @SerializedName("adapter")val adapter: String?,
    @SerializedName("attempt")val attempt: Int?,
    @SerializedName("company")val company: String?,
    @SerializedName("document_classes")val documentClasses: List<String>?,
    @SerializedName("id")val id: String?,
    @SerializedName("phase")val phase: Int?,
    @SerializedName("sort_order")val sortOrder: Int?,
    @SerializedName("status")val status: String?,
    @SerializedName("title")val title: String?,
    @SerializedName("errors")val errors: List<Any>? = null
)
