/*
 * Gson-mapped result of a redeem call, carrying a single boolean status.
 */
package com.cloud.staking.main.model.response

import com.google.gson.annotations.SerializedName

data class RedeemResponse(
    @SerializedName("status") val status: Boolean,
)
