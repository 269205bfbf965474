/*
 * Gson maps a JSON reply into three non-null strings, so quota amounts arrive as text rather than
 * numbers.
 */
package com.cloud.staking.main.model.response

import com.google.gson.annotations.SerializedName

data class FlexibleAvailableQuotaResponse(
    @SerializedName("currentAmount")
    val currentAmount: String,
    @SerializedName("hidePersonalQuota")
    val hidePersonalQuota: String,
    @SerializedName("leftQuota")
    val leftQuota: String,
)
