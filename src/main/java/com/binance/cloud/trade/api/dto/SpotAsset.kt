/*
 * Gson-mapped balance of one asset, with its free and locked amounts held as strings.
 */
package com.binance.cloud.trade.api.dto

import com.google.gson.annotations.SerializedName

data class SpotAsset(
    @SerializedName("asset")
    var asset: String,
    @SerializedName("free")
    var free: String,
    @SerializedName("locked")
    var locked: String
)
