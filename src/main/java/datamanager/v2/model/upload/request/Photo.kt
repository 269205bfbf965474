/*
 * Image nested inside NFCData, given as base64 text with nullable height and width. It is
 * serialized only as part of its parent.
 */
package datamanager.v2.model.upload.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Photo(
    @SerializedName("base64")
    @Expose
    val base64: String?,
    @SerializedName("height")
    @Expose
    val height: Int?,
    @SerializedName("width")
    @Expose
    val width: Int?,
)
