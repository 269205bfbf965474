/*
 * Gson binds the JSON keys asset and isDefault; missing keys keep the empty string and false.
 */
package com.cloud.market.ranking.model.response

import com.google.gson.annotations.SerializedName

data class RankingMarketResponse(
    @SerializedName("asset")
    var asset: String = "",
    @SerializedName("isDefault")
    var isDefault: Boolean = false
)
