package com.cloud.staking.main.model.response

import com.google.gson.annotations.SerializedName

/**
 * Inquire the preview interest of a certain amount of the current flexible product
 */
data class FlexiblePreviewResponse (
    @SerializedName("estDailyInterest")
    val estDailyInterest: String? = null,
    @SerializedName("estRealTimeAprRewards")
    val estRealTimeAprRewards: String? = null,
    @SerializedName("estBonusTieredAprRewards")
    val estBonusTieredAprRewards: String? = null,
    @SerializedName("rewardAsset")
    val rewardAsset: String,
    @SerializedName("totalAmount")
    val totalAmount: String
){
    /**
     * Returns estDailyInterest unchanged, so it is null whenever the response omits that field;
     * callers must handle null rather than expect a zero amount.
     */
    fun estDailyRewards() = estDailyInterest
}
