package com.cloud.klineinternal.market

object MarketDataProvider {
    fun getMarketData(): MarketLiveData {
        // Fetches only when all pairs or USDT pairs are empty; the singleton is returned either
        // way.
        if (MarketLiveData.getInstance().hasLoadedPairs()) {
            MarketLiveData.getInstance().fetchMarketData()
        }
        return MarketLiveData.getInstance()
    }
}
