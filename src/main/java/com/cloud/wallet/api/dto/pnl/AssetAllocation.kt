/*
 * Holds one asset's allocation entry as Gson reads it from JSON, with every numeric value kept as
 * a string.
 */
package com.cloud.wallet.api.dto.pnl

import com.google.gson.annotations.SerializedName

/**
 * The quantity property is filled from the JSON key qty.
 */
data class AssetAllocation(
    @SerializedName("asset") val asset: String,
    @SerializedName("amount") val amount: String,
    @SerializedName("btcValuation") val btcValuation: String,
    @SerializedName("portion") val portion: String,
    @SerializedName("qty") val quantity: String? = null,
    @SerializedName("rate") val rate: String? = null
)
