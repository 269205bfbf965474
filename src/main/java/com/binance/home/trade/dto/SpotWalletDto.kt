/*
 * Holds a spot account's commission rates, integer permission flags, status, BTC total and
 * per-asset list, filled from JSON by Gson.
 */
package com.binance.home.trade.dto

import binance.app.constants.data.Assets
import com.google.gson.annotations.SerializedName

/**
 * Only makerCommission is annotated; the other fields map from JSON keys that match their names.
 */
data class SpotWalletDto(
    @SerializedName("makerCommission")
    var makerCommission: String,
    var takerCommission: String,
    var buyerCommission: String,
    var sellerCommission: String,
    var canTrade: Int,
    var canWithdraw: Int,
    var canDeposit: Int,
    var status: Int,
    var totalOfBtc: String,
    var accountAssets: List<Assets>
)
