/*
 * Carries the product ID and amount for a flexible redemption; redeemAll defaults to false and can
 * be changed after construction.
 */
package com.cloud.staking.main.model.request

import com.google.gson.annotations.SerializedName

data class FlexibleRedeemRequest(
    @SerializedName("productId")
    val productId: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("redeemAll")
    var redeemAll: Boolean = false
): BaseStakingRequest()
