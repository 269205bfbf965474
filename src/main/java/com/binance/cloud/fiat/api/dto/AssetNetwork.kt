/*
 * Gson-mapped settings for one asset on one network. These include address and memo patterns,
 * deposit and withdraw switches with descriptions, and withdraw limits. Fee, multiple, minimum and
 * maximum arrive as strings, so callers must parse them before doing arithmetic.
 */
package com.binance.cloud.fiat.api.dto

import com.google.gson.annotations.SerializedName

data class AssetNetwork(
    @SerializedName("asset") var asset: String,
    @SerializedName("network") var network: String,
    @SerializedName("networkName") var networkName: String,
    @SerializedName("label") var label: String,
    @SerializedName("addressRegex") var addressRegex: String,
    @SerializedName("memoRegex") var memoRegex: String,
    @SerializedName("specialTips") var specialTips: String,
    @SerializedName("depositEnable") var depositEnable: Int,
    @SerializedName("depositDesc") var depositDesc: String,
    @SerializedName("withdrawEnable") var withdrawEnable: Int,
    @SerializedName("withdrawDesc") var withdrawDesc: String,
    @SerializedName("withdrawFee") var withdrawFee: String,
    @SerializedName("withdrawIntegerMultiple") var withdrawIntegerMultiple: String,
    @SerializedName("withdrawMin") var withdrawMin: String,
    @SerializedName("withdrawMax") var withdrawMax: String,
    @SerializedName("withdrawIsTag") var withdrawIsTag: Int
)
