/*
 * Gson-mapped PnL statistics for one quote asset, grouping cumulative history, today, current week
 * and month figures, asset allocation and BTC rate items.
 */
package com.cloud.wallet.api.dto.pnl

import com.google.gson.annotations.SerializedName

/**
 * Several property names differ from their JSON keys, so the SerializedName values, not the Kotlin
 * names, decide parsing; assetPnlStatistics is matched by its own name.
 */
data class PnlStatisticsDto(
    @SerializedName("quoteAsset")
    var quoteAsset: String,
    @SerializedName("cumulativePnlList")
    var cumulativePnlList: List<CumulativePnl> = mutableListOf(),
    @SerializedName("cumulativePnlToday")
    var todayCumulativePnl: TodayCumulativePnl?,
    @SerializedName("cumulativeCurrWeek")
    var weekCumulativePnl: WeekCumulativePnl,
    @SerializedName("cumulativeCurrMonth")
    var monthCumulativePnl: MonthCumulativePnl,
    @SerializedName("assetPortionItemList")
    var assetAllocationList: List<AssetAllocation>? = mutableListOf(),
    @SerializedName("btcRateItemList")
    var btcPnlList: List<BTCPnl>? = null,
    val assetPnlStatistics: List<AssetPnlStatistics>? = null
)
