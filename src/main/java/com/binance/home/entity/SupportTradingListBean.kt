/*
 * Immutable, serializable per-symbol entry with three Int fields and a fixed version id.
 */
package com.binance.home.entity

import java.io.Serializable

data class SupportTradingListBean(
    val symbol: String,
    val icebergEnable: Int,
    val ocoEnable: Int,
    val spotTradingEnable: Int): Serializable{
    companion object {
        private const val serialVersionUID: Long = -90000084
    }
}
