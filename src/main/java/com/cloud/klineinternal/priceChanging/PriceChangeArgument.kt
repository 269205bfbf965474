/*
 * Reads and writes the market symbol in a Bundle under one fixed key, through extensions that
 * implementing classes can call.
 */
package com.cloud.klineinternal.priceChanging

import android.os.Bundle

interface PriceChangeArgument {
    
    companion object SymbolKeyHolder {
        val marketSymbolKey by lazy {
            "PriceChangeArgument.EXTRA_MARKET_SYMBOL"
        }
    }

    fun Bundle.getMarketSymbol(): String? {
        // Gives null when no symbol was stored.
        return getString(marketSymbolKey)
    }

    fun Bundle.setMarketSymbol(symbol: String?) {
        putString(marketSymbolKey, symbol)
    }
}
