/*
 * Maps system configuration JSON through Gson, binding each field to its SerializedName key:
 * Binance API and WebSocket base URLs, a fee discount, withdrawal intervals, a common key, a
 * domain whitelist, trade data URLs and V2 API domains.
 */
package com.cloud.lib.common.entity

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and keys absent from the JSON
 * keep their defaults, while an explicit JSON null still becomes null. Only apiDomainListV2 can be
 * reassigned.
 */
data class SystemConfig(
    @SerializedName("binanceApiBaseUrlList")
    val binanceApiBaseUrlList: ArrayList<String>? = arrayListOf(),
    @SerializedName("binanceWssBaseUrlList")
    val binanceWssBaseUrlList: ArrayList<String>? = arrayListOf(),
    @SerializedName("nextMeWssBaseUrl")
    val nextMeWssBaseUrl: String? = "",
    @SerializedName("binanceApiBaseUrl")
    val binanceApiBaseUrl: String? = "",
    @SerializedName("binanceWssBaseUrl")
    val binanceWssBaseUrl: String? = "",
    @SerializedName("specificAssetPayFeeDiscount")
    val specificAssetPayFeeDiscount: Double? = 0.75,
    @SerializedName("withdrawInterval")
    val withdrawInterval: WithdrawIntervalBean? = WithdrawIntervalBean(),
    @SerializedName("commonKey")
    val commonKey: CommonKeyBean? = null,
    @SerializedName("domainWhitelist")
    val domainWhitelist: ArrayList<String>? = arrayListOf(),
    @SerializedName("tradeDataUrlList")
    val tradeDataUrlList: ArrayList<String>? = arrayListOf(),
    @SerializedName("specificAsset")
    val specificAsset: String? = "",
    @SerializedName("apiDomainListV2")
    var apiDomainListV2: List<ApiDomainV2>? = null
)
