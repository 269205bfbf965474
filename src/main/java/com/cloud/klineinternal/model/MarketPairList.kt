/*
 * Wraps a mutable list of MarketPair and delegates the list operations to it, while keeping a map
 * from upper-cased symbol to pair for lookup. The init block and put upper-case and index the
 * pairs. Plain list calls such as add or remove leave the map unchanged.
 */
package com.cloud.klineinternal.model

import java.util.HashMap
import java.util.Locale

class MarketPairList(
    sourceList: MutableList<MarketPair> = ArrayList(INITIAL_PAIR_CAPACITY)
) : MutableList<MarketPair> by sourceList {

    // Upper-case symbol to pair lookup
    private val map: HashMap<String, MarketPair> = HashMap(INITIAL_PAIR_CAPACITY)

    init {
        for (marketPair in sourceList) {
            with(marketPair)
            {
                // Rewrites the pair's own symbol in place, so callers also see the upper-cased
                // value.
                marketPair.symbol = symbol.uppercase(Locale.ENGLISH)
                this@MarketPairList.map[marketPair.symbol] = marketPair
            }
        }
    }

    fun find(predicate: (MarketPair) -> Boolean): MarketPair? {
        for (element in this) if (predicate(element)) return element
        return null
    }

    fun findMarketPair(symbol: String): MarketPair? {
        // Locale.ENGLISH matches the key form, so "btcusdt" finds "BTCUSDT".
        return map[symbol.uppercase(Locale.ENGLISH)]
    }

    fun put(symbol: String, marketPair: MarketPair) {
        marketPair.symbol = symbol.uppercase(Locale.ENGLISH)
        map[marketPair.symbol] = marketPair
        add(marketPair)
    }
}
