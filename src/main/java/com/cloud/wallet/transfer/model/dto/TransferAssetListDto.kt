/*
 * Wraps a mutable asset list, which Gson reads from the JSON key list.
 */
package com.cloud.wallet.transfer.model.dto

import com.google.gson.annotations.SerializedName

data class TransferAssetListDto(
    @SerializedName("list")
    var list: MutableList<TransferAsset>
)
