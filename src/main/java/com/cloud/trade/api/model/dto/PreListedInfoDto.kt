/*
 * Gson-mapped envelope whose detail key holds the PreListedInfo of one symbol.
 */
package com.cloud.trade.api.model.dto

import com.google.gson.annotations.SerializedName

data class PreListedInfoDto(
    @SerializedName("detail")
    val detail: PreListedInfo,
)
