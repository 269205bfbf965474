/*
 * Gson-mapped receiver name and address pair; both fields are mutable var properties.
 */
package com.cloud.crypto.model.dto

import com.google.gson.annotations.SerializedName

data class WithdrawReceiverAddress(
    @field:SerializedName("receiverName")
    var receiverName: String,
    @field:SerializedName("receiverAddress")
    var receiverAddress: String
)
