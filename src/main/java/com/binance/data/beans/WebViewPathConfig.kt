/*
 * Gson model of optional web view path settings: four named entries, each a PathConfig of prefix
 * and path strings. Entries absent from the JSON stay null, and the Expose marks matter only when
 * Gson filters on them.
 */
package com.binance.data.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WebViewPathConfig(
    @SerializedName("depositAppeal")
    @Expose
    val depositAppeal: PathConfig? = null,
    @SerializedName("depositVideoGuide")
    @Expose
    val depositVideoGuide: PathConfig? = null,
    @SerializedName("withdrawVideoGuide")
    @Expose
    val withdrawVideoGuide: PathConfig? = null,
    @SerializedName("activityReferralEntry")
    @Expose
    val activityReferralEntry: PathConfig? = null,
) {
    data class PathConfig(
        @SerializedName("urlPath")
        @Expose
        val urlPath: String? = "",

        @SerializedName("urlPrefix")
        @Expose
        val urlPrefix: String? = ""
    )
}
