/*
 * Holds a deposit address, its tag and its minimum deposit amount as a string, mapped from the
 * matching JSON keys.
 */
package com.cloud.crypto.model.dto

import com.google.gson.annotations.SerializedName

data class DepositAddressDto(
    @SerializedName("address")
    var address: String,
    @SerializedName("addressTag")
    var addressTag: String,
    @SerializedName("minimumDepositAmount")
    var minimumDepositAmount: String
)
