/*
 * Describes one saved withdrawal address for an asset on a network, mapped from JSON keys of the
 * same names; addressTag is the only nullable field and defaults to null.
 */
package com.cloud.crypto.model.dto

import com.google.gson.annotations.SerializedName

data class WithdrawAddress(
    @SerializedName("id")
    val id: Int,
    @SerializedName("asset")
    val asset: String,
    @SerializedName("network")
    val network: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("addressTag")
    val addressTag: String? = null,
    @SerializedName("whiteStatus")
    val whiteStatus: Int
)
