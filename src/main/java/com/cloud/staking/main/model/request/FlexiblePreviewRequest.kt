/*
 * Carries the product ID and amount, both as strings, for a flexible preview.
 */
package com.cloud.staking.main.model.request

import com.google.gson.annotations.SerializedName

data class FlexiblePreviewRequest(
    @SerializedName("productId")
    val productId: String,
    @SerializedName("amount")
    val amount: String
): BaseStakingRequest()
