/*
 * Adds symbol-change and pair-selection events to the trade panel callbacks.
 */
package com.cloud.trade.spot.v2.core.kline.view

import com.cloud.trade.spot.v2.core.main.view.TradePanelCallbacks

interface KlineSymbolView: TradePanelCallbacks {

    fun onSymbolChanged(symbol: String)

    fun onPairSelected(symbol: String, isPairFromCloud: Boolean)
}
