/*
 * Gson target for one depth update message: single-letter JSON keys map onto nullable fields, and
 * the Long fields keep 0 when their key is absent.
 */
package com.cloud.lib.datacenter.stream.dto

import com.google.gson.annotations.SerializedName

class DepthStreamDto {
    @SerializedName("e")
    var event: String? = null

    @SerializedName("E")
    var eventTime: Long? = 0

    @SerializedName("s")
    var symbol: String? = null

    @SerializedName("U")
    var firstUpdateId: Long? = 0

    @SerializedName("u")
    var lastUpdateId: Long? = 0

    @SerializedName("b")
    var bids: List<List<String?>?>? = null

    @SerializedName("a")
    var asks: List<List<String?>?>? = null
}
