/*
 * Holds one conversion quote parsed by Gson, with the source and target assets and amounts, the
 * rate in both directions, commission details, an expiry value and a nullable quote ID.
 */
package com.cloud.convert.common.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a missing JSON key leaves an empty string, a null quoteId or
 * an expireTime of 5.
 */
data class ConvertQuotationResponse(
    @SerializedName("quoteId")
    var quoteId: String? = null,
    @SerializedName("fromAsset")
    var fromAsset: String = "",
    @SerializedName("toAsset")
    var toAsset: String = "",
    @SerializedName("fromAmount")
    var fromAmount: String = "",
    @SerializedName("toAmount")
    var toAmount: String = "",
    @SerializedName("ratio")
    var ratio: String = "",
    @SerializedName("inverseRatio")
    var inverseRatio: String = "",
    @SerializedName("taxCommissionPct")
    var taxCommissionPct: String? = "",
    @SerializedName("totalCommissionAmount")
    var totalCommissionAmount: String? = "",
    @SerializedName("commissionAsset")
    var commissionAsset: String? = "",
    @SerializedName("expireTime")
    var expireTime: Int = 5,
    @SerializedName("cfxFeeRate")
    var cfxFeeRate: String? = ""
)
