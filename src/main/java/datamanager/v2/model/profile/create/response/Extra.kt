/*
 * Holds four untyped response values, each declared Any? so Gson accepts whatever JSON appears.
 */
package datamanager.v2.model.profile.create.response

import com.google.gson.annotations.SerializedName

/**
 * For Any? fields Gson yields maps, lists, strings, numbers or booleans.
 */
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
