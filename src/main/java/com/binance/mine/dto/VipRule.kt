/*
 * Holds one VIP level's taker and maker commission values, kept as strings.
 */
package com.binance.mine.dto

data class VipRule(
    var vipLevel: Int,
    var TakerComission: String,
    var MakerCommossion: String
)
