package com.cloud.klineinternal.market

object MarketDataProvider {
    fun getMarketData(): MarketLiveData {
        // Fetches on each call (one request at a time), so a page opened later gets the market's new prices; the
        // held data is handed out until the answer comes.
        MarketLiveData.getInstance().fetchMarketData()
        return MarketLiveData.getInstance()
    }
}
