/*
 * Describes one step in a step-result socket payload, mapping each snake_case JSON key to a
 * nullable property, so callers must handle absent keys.
 */
package datamanager.v2.model.socket.step.with_error

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Its errors list uses this package's Error class, which shadows kotlin.Error here.
 */
data class Message(
    @Expose
    @SerializedName("adapter")
    val adapter: String?,

    @Expose
    @SerializedName("attempt")
    val attempt: Int?,

    @Expose
    @SerializedName("company")
    val company: String?,

    @Expose
    @SerializedName("document_classes")
    val documentClasses: List<String>?,

    @Expose
    @SerializedName("errors")
    val errors: List<Error>?,

    @Expose
    @SerializedName("id")
    val id: String?,

    @Expose
    @SerializedName("phase")
    val phase: Int?,

    @Expose
    @SerializedName("sort_order")
    val sortOrder: Int?,

    @Expose
    @SerializedName("status")
    val status: String?,

    @Expose
    @SerializedName("title")
    val title: String?
)
