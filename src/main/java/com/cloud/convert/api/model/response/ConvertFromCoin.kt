/*
 * Gson model linking one source coin to every pair it converts to.
 */
package com.cloud.convert.api.model.response

import com.google.gson.annotations.SerializedName

data class ConvertFromCoin(
    @SerializedName("coin")
    val coin: String,
    @SerializedName("toPairs")
    val toPairs: List<ConvertCoin>
)
