/*
 * Gson maps a JSON reply into a string quota value and a separate boolean status.
 */
package com.cloud.staking.main.model.response

import com.google.gson.annotations.SerializedName

data class LockedAvailableQuotaResponse(
    @SerializedName("userLeftQuota")
    val userLeftQuota: String,
    @SerializedName("userLeftQuotaStatus")
    val userLeftQuotaStatus: Boolean
)
