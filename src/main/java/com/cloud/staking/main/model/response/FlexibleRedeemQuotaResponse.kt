package com.cloud.staking.main.model.response

import com.google.gson.annotations.SerializedName

/**
 * Query Flexible Product Redeem Quota
 */
data class FlexibleRedeemQuotaResponse(
    @SerializedName("dailyQuota")
    var dailyQuota: String? = null,
    @SerializedName("minRedemptionAmount")
    var minRedemptionAmount: String? = null,
    @SerializedName("productLeftQuota")
    var productLeftQuota: String? = null,
    @SerializedName("personalLeftQuota")
    var personalLeftQuota: String? = null
)
