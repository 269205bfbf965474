package com.cloud.klineinternal.model

/**
 * The spot market as MarketLiveData hands it out: every pair, the pairs with USDT on either side,
 * the quote assets (lower case) and the parent markets.
 */
class MarketData {
    var pairs: MarketPairList? = null
    var usdtPairs: MarketPairList? = null
    var allQuoteAssets: List<String> = emptyList()
    var markets: List<String> = emptyList()
}
