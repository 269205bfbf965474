/*
 * Gson wrapper for the list of spot asset balances.
 */
package com.cloud.wallet.api.dto

import com.google.gson.annotations.SerializedName

data class SpotAssetListDto (
    @SerializedName("list")
    var list: List<SpotAsset>
)
