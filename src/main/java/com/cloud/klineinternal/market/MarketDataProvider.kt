package com.cloud.klineinternal.market

object MarketDataProvider {
    fun getMarketData(): MarketLiveData {
        // Each look asks for the pairs again (a request still in flight gives way), so a page opened after a trade
        // gets the new prices; the held data is shown until the answer comes. The singleton is returned either way.
        MarketLiveData.getInstance().refreshMarketData()
        return MarketLiveData.getInstance()
    }
}
