/*
 * Creates a new TradePairAdapter each time the factory is invoked.
 */
package com.cloud.market

import com.cloud.market.adapter.TradePairAdapter

object FavoriteAdapterFactory : () -> TradePairAdapter {
    override fun invoke(): TradePairAdapter = TradePairAdapter()
}
