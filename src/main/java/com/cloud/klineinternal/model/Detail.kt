package com.cloud.klineinternal.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * @ClassName: Detail
 */

data class Detail(
    @Expose
    @SerializedName("description")
    var description: String? = "",
    @Expose
    @SerializedName("language")
    var language: String? = "",
    @Expose
    @SerializedName("whitePageUrl")
    var whitePageUrl: String? = ""
)
