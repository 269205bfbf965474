/*
 * Per-token average buy price and realtime PnL, kept as nullable strings.
 */
package com.cloud.wallet.api.dto.pnl

data class PnlAvgDto(
    val token: String?,
    var avgBuyPrice: String?,
    val realtimePnl: String?
)
