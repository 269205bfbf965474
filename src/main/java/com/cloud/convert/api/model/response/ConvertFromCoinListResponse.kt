/*
 * Gson response of source coins; coins is nullable, so callers must handle null.
 */
package com.cloud.convert.api.model.response

import com.google.gson.annotations.SerializedName

data class ConvertFromCoinListResponse(
    @SerializedName("coins")
    val coins: List<ConvertFromCoin>?
)
