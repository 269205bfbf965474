/*
 * Gson-mapped configuration for one asset: display fields, integer deposit, withdraw and
 * legal-money flags, and its per-network settings.
 */
package com.binance.cloud.fiat.api.dto

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class AssetConfigDto(
    @SerializedName("asset") var asset: String,
    @SerializedName("name") var name: String,
    @SerializedName("logoUrl") var logoUrl: String,
    @SerializedName("legalMoney") var legalMoney: Int,
    @SerializedName("depositEnable") var depositEnable: Int,
    @SerializedName("withdrawEnable") var withdrawEnable: Int,
    @SerializedName("networks") var networks: ArrayList<AssetNetwork>
)
