/*
 * Pairs a symbol with its price, which is held as text.
 */
package binance.app.wallet.module.entity

class MarketPrice( var symbol: String,var price: String)
