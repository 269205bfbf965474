/*
 * Implements TradeEventListener with handlers that ignore trade submissions and cancellations.
 */
package com.cloud.trade.easy.diff

internal class DefaultTradeEventListener : TradeEventListener {
    override fun onTradeSubmitted(symbol: String, amount: String, tradeAsset: String) = Unit
    override fun onTradeCancelled(symbol: String, amount: String) = Unit
}
