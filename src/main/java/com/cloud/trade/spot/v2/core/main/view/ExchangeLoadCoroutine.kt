package com.cloud.trade.spot.v2.core.main.view

// Loads the exchange component while the fragment sets up its components.
class ExchangeLoadCoroutine(private val fragment: SpotTradeFragment) : suspend () -> Unit {
    /**
     * Suspends until the exchange component finishes loading; the caller decides which coroutine
     * scope runs it.
     */
    override suspend fun invoke() {
        fragment.exchangeComponent.loadExchange()
    }
}
