/*
 * Supplies a new TradePairAdapter each time invoke() is called, as a no-argument factory function.
 */
package binance.app.wallet.module.newui.modle

import wallet.adapter.TradePairAdapter

internal object BalancesNewViewModelTradeAdapterNewClosure2 : Function0<TradePairAdapter> {
    override fun invoke(): TradePairAdapter {
        return TradePairAdapter()
    }
}
