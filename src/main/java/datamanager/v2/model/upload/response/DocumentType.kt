/*
 * Gson target for a document-type JSON object, mapping its snake_case keys onto Kotlin properties.
 */
package datamanager.v2.model.upload.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson leaves absent keys null.
 */
data class DocumentType(
    @SerializedName("code")
    val code: String?,
    @SerializedName("document_class")
    val documentClass: Any?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("page_count")
    val pageCount: Any?
)
