/*
 * Pairs a symbol with its price, both kept as strings.
 */
package binance.app.wallet.module.activity

class MarketPrice(var symbol: String,var price:String)
