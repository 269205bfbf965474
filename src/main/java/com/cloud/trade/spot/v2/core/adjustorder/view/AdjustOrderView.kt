/*
 * Entry points a screen calls to supply market data and start adjusting an order.
 */
package com.cloud.trade.spot.v2.core.adjustorder.view

import com.cloud.trade.api.model.data.MarketData
import com.cloud.trade.api.model.dto.SpotOrder

interface AdjustOrderView {
    fun setMarketData(marketData: MarketData)

    fun openAdjust(order: SpotOrder)
}
