/*
 * Supplies a new TradeRepo instance each time it is invoked.
 */
package com.binance.home.trade.viewmodel

import com.binance.home.trade.repo.TradeRepo

internal object HomeTradeViewModelRepoClosure2 : () -> TradeRepo {
    override fun invoke() = TradeRepo()
}
