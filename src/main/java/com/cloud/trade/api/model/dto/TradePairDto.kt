/*
 * Immutable, Gson-mapped snapshot of one trading pair: its assets and precisions, 24-hour price
 * statistics, volumes, and the filters, order types and permissions that apply to it.
 */
package com.cloud.trade.api.model.dto

import com.google.gson.annotations.SerializedName

/**
 * Several property names differ from their JSON keys, such as price mapping to latestPrice and
 * high to highestPriceIn24h, so renaming a property must leave its SerializedName value unchanged;
 * prices, rates and volumes are kept as strings.
 */
data class TradePairDto(
    @SerializedName("logoUrl") val logoUrl: String,
    @SerializedName("type") val type: Int,
    @SerializedName("symbol") val symbol: String,
    @SerializedName("baseAsset") val baseAsset: String,
    @SerializedName("quoteAsset") val quoteAsset: String,
    @SerializedName("basePrecision") val basePrecision: Int,
    @SerializedName("quotePrecision") val quotePrecision: Int,
    @SerializedName("price") val latestPrice: String,
    @SerializedName("change24h") val priceDiffRateIn24h: String,
    @SerializedName("high") val highestPriceIn24h: String,
    @SerializedName("low") val lowestPriceIn24h: String,
    @SerializedName("volume") val volume: String,
    @SerializedName("baseVolume") val baseVolume: String,
    @SerializedName("quoteVolume") val quoteVolume: String,
    @SerializedName("amount") val amount: String,
    @SerializedName("filters") val filters: List<TradePairFilter>,
    @SerializedName("orderTypes") val orderTypes: List<String>,
    @SerializedName("permissions") val permissions: List<String>,
)
