/*
 * Describes one transferable asset: amounts and minimums are kept as strings, and display
 * precision defaults to 8.
 */
package com.cloud.wallet.transfer.model.dto

import com.google.gson.annotations.SerializedName

data class TransferAsset(
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("asset")
    val asset: String = "",
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("logoUrl")
    var logoUrl: String? = null,
    @SerializedName("precision")
    var precision: Int = 8,
    @SerializedName("transferMin")
    var transferMin: String = "0",//最小兑换量

    var amount: String = "0",
    var fiatPrice: String? = ""


)
