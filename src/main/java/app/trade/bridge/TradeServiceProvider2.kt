/*
 * Declares the provider type that findTradeService looks up to obtain a TradeService.
 */
package app.trade.bridge

interface TradeServiceProvider2 {
    fun getTradeService(): TradeService
}
