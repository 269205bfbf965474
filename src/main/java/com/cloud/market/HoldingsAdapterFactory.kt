/*
 * Creates a new FiatTradePairAdapter each time the factory is invoked.
 */
package com.cloud.market

import com.cloud.market.adapter.FiatTradePairAdapter

object HoldingsAdapterFactory : () -> FiatTradePairAdapter {
    override fun invoke(): FiatTradePairAdapter = FiatTradePairAdapter()
}
