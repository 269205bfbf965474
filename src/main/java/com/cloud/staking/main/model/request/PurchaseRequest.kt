/*
 * Carries the product ID, product type and amount as strings for a purchase; autoRenew is nullable
 * and stays null unless set.
 */
package com.cloud.staking.main.model.request

import com.google.gson.annotations.SerializedName

data class PurchaseRequest(
    @SerializedName("productId")
    val productId: String,
    @SerializedName("productType")
    val productType: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("autoRenew")
    var autoRenew: Boolean? = null
) : BaseStakingRequest()
