/*
 * Event for moving from wallet detail to trade, carrying the symbol given at construction.
 */
package com.cloud.lib.common.monitor.sensors.event

class TokoDetailToTradeEvent(symbol: String) : BaseSensorsEvent("wallet_detail_to_trade") {

    init {
        properties.put("symbol", symbol)
    }
}
