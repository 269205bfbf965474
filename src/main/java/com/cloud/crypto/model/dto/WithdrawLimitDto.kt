/*
 * Carries withdrawal limit figures read by Gson: a general limit plus a stable-unit limit split
 * into 24-hour and monthly windows.
 */
package com.cloud.crypto.model.dto

import com.google.gson.annotations.SerializedName

/**
 * All amounts are Strings, so comparing withdrawn values against limits needs parsing to numbers
 * first.
 */
data class WithdrawLimitDto(
    @field:SerializedName("withdrawnAmount")
    val withdrawnAmount: String,
    @field:SerializedName("limitAmount")
    val limitAmount: String,
    @field:SerializedName("unit")
    val unit: String,
    @field:SerializedName("stableUnit")
    val stableUnit: String,
    @field:SerializedName("stable24hLimitAmount")
    val stable24hLimitAmount: String,
    @field:SerializedName("stableMonthLimitAmount")
    val stableMonthLimitAmount: String,
    @field:SerializedName("stable24hWithdrawnAmount")
    val stable24hWithdrawnAmount: String,
    @field:SerializedName("stableMonthWithdrawnAmount")
    val stableMonthWithdrawnAmount: String
)
