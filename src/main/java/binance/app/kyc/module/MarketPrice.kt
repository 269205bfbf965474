/*
 * Holds a symbol with its price as mutable text, with no parsing done here.
 */
package binance.app.kyc.module

class MarketPrice(
    var symbol: String,
    var price: String
)
