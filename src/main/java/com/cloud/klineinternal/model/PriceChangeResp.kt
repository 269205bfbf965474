/*
 * Gson response to a price change query: it echoes the timezone, business and symbol, then gives
 * one nullable string per period key, from openInit through open1Y.
 */
package com.cloud.klineinternal.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields reflectively, so absent period keys stay null, and even the non-null fields can
 * end up null.
 */
data class PriceChangeResp (
    @Expose
    @SerializedName("timezone")
    val timezone: String,
    @Expose
    @SerializedName("business")
    val business: String,
    @Expose
    @SerializedName("symbol")
    val symbol: String,
    @Expose
    @SerializedName("openInit")
    val openInit: String?,
    @Expose
    @SerializedName("openToday")
    val openToday: String?,
    @Expose
    @SerializedName("open7Day")
    val open7Day: String?,
    @Expose
    @SerializedName("open30Day")
    val open30Day: String?,
    @Expose
    @SerializedName("open90Day")
    val open90Day: String?,
    @Expose
    @SerializedName("open180Day")
    val open180Day: String?,
    @Expose
    @SerializedName("open1Y")
    val open1Y: String?,
)
