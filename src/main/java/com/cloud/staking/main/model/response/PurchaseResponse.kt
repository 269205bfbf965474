/*
 * Gson-mapped result of a purchase call; positionId may be absent and then defaults to null.
 */
package com.cloud.staking.main.model.response

import com.google.gson.annotations.SerializedName

data class PurchaseResponse(
    @SerializedName("purchaseId") val purchaseId: String,
    @SerializedName("positionId") val positionId: String? = null,
)
