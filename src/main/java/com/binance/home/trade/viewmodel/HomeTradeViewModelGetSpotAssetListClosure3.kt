package com.binance.home.trade.viewmodel

internal class HomeTradeViewModelGetSpotAssetListClosure3(private val model: HomeTradeViewModel) : suspend (Int, String?) -> Unit {
    /**
     * Shows spot asset request failures as a toast.
     */
    override suspend fun invoke(p1: Int, p2: String?) {
        model.showToastForHttp(p1, p2)
    }
}
