/*
 * Holds an asset name with its price, both kept as mutable strings.
 */
package binance.app.kyc.module

class Prices(
    var asset: String,
    var price: String
)
