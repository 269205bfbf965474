/*
 * Singleton factory returning a fresh TradPairAdapter each time it is invoked.
 */
package com.binance.home.newhome.ui

import com.binance.home.newhome.adapter.TradPairAdapter

internal object LaunchpoolAdapterFactory : () -> TradPairAdapter {
    override fun invoke(): TradPairAdapter {
        return TradPairAdapter()
    }
}
