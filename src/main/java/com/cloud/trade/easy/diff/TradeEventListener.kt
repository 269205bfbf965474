/*
 * Defines callbacks for a trade being submitted or cancelled, keyed by symbol.
 */
package com.cloud.trade.easy.diff

interface TradeEventListener {
    fun onTradeSubmitted(symbol: String, amount: String, tradeAsset: String): Unit
    fun onTradeCancelled(symbol: String, amount: String): Unit
}
