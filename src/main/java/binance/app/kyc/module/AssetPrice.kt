/*
 * Wraps a list of Prices entries in one mutable, non-null property.
 */
package binance.app.kyc.module

class AssetPrice(
    var list: List<Prices>
)
