/*
 * One document's validation outcome; unlike the step models, no field carries @Expose.
 */
package datamanager.v2.model.socket.validation

import com.google.gson.annotations.SerializedName
import datamanager.model.customer.Errors

/**
 * statusMessage is Any?, so Gson stores any JSON shape, such as a string or a map.
 */
data class Result(
    @SerializedName("accepted_document")
    val acceptedDocument: String?,
    @SerializedName("document")
    val document: String?,
    @SerializedName("errors")
    val errors: List<Errors>?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("status_message")
    val statusMessage: Any?,
    @SerializedName("requested_type")
    val requestedType: String?,
)
