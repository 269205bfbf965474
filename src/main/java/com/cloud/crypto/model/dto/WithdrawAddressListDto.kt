/*
 * Wraps the withdrawal addresses read from the JSON key list.
 */
package com.cloud.crypto.model.dto

import com.google.gson.annotations.SerializedName

data class WithdrawAddressListDto(
    @SerializedName("list")
    val list: List<WithdrawAddress>
)
