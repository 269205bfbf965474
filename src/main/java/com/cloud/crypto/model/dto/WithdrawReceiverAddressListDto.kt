/*
 * Wraps the JSON "list" key, whose entries map to WithdrawReceiverAddress items.
 */
package com.cloud.crypto.model.dto

import com.google.gson.annotations.SerializedName

data class WithdrawReceiverAddressListDto(
    @field:SerializedName("list")
    val list: List<WithdrawReceiverAddress>
)
