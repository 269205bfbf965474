/*
 * Records integer flags for iceberg, OCO and spot trading support for each symbol, serialized with
 * a fixed version id.
 */
package com.binance.home

import java.io.Serializable

data class SupportTradingListBean(
    val symbol: String,
    val icebergEnable: Int,
    val ocoEnable: Int,
    val spotTradingEnable: Int
) : Serializable {
    companion object {
        private const val serialVersionUID = -90000084L
    }
}
