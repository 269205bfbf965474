/*
 * A factory closure that builds a new TradeMarketHelper on every invocation.
 */
package com.binance.home.trade.viewmodel

import com.binance.home.trade.TradeMarketHelper

internal object HomeTradeViewModelTradeHelperClosure2 : () -> TradeMarketHelper {
    override fun invoke(): TradeMarketHelper {
        return TradeMarketHelper()
    }
}
