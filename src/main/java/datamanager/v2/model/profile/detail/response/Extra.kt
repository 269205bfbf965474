/*
 * Gson fills these four untyped properties from the profile detail's extra object, and each one
 * can hold any JSON shape or null.
 */
package datamanager.v2.model.profile.detail.response

import com.google.gson.annotations.SerializedName

data class Extra(
    @SerializedName("nvi_data_formatted")
    val nviDataFormatted: Any?,
    @SerializedName("nvi_data_raw")
    val nviDataRaw: Any?,
    @SerializedName("parameters")
    val parameters: Any?,
    @SerializedName("stream")
    val stream: Any?
)
