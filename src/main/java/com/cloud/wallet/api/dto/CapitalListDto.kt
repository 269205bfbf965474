/*
 * Wraps the CapitalDto entries that Gson reads from the "list" key.
 */
package com.cloud.wallet.api.dto

import com.google.gson.annotations.SerializedName

data class CapitalListDto(
    @SerializedName("list")
    val list: List<CapitalDto>
)
