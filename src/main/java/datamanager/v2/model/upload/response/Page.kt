/*
 * Gson target for one page entry of an upload response: its id, owning document, page number,
 * status code, image references and extraction output.
 */
package datamanager.v2.model.upload.response

import com.google.gson.annotations.SerializedName

/**
 * Page and status are Int?, so a missing key gives null rather than zero; Any? fields hold untyped
 * JSON.
 */
data class Page(
    @SerializedName("document")
    val document: String?,
    @SerializedName("extraction_result")
    val extractionResult: Any?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("mrz_info")
    val mrzInfo: Any?,
    @SerializedName("original_image")
    val originalImage: String?,
    @SerializedName("page")
    val page: Int?,
    @SerializedName("processed_image")
    val processedImage: Any?,
    @SerializedName("status")
    val status: Int?
)
