/*
 * Gson request body asking for one symbol's price change at a given datetime, timezone and
 * business.
 */
package com.cloud.klineinternal.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PriceChangeReq (
    @Expose
    @SerializedName("timezone")
    val timezone: Int,
    @Expose
    @SerializedName("business")
    val business: String,
    @Expose
    @SerializedName("symbol")
    val symbol: String,
    @Expose
    @SerializedName("datetime")
    val datetime: String,

)
