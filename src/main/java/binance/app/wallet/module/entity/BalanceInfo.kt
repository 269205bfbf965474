/*
 * Serializable record of an asset's market data, including price, 24h change, high and low, and
 * whether it is a favorite.
 */
package binance.app.wallet.module.entity

import java.io.Serializable

class BalanceInfo(
    var time: Long, var type: Int, var name: String?,
    var symbol: String?, var baseAsset: String, var asset: String?,var quoteAsset:String, var basePrecision: String?,
    var quotePrecision: String?, var volume: String?, var logoUrl: String?, var price: String?, var change24h: String?,
    var low: String?, var high: String?, var availableSupply: String?, var amount: String?, var isFavorit: Boolean
) : Serializable {
    companion object {
        /**
         * Keeps the serialized form identifiable across changes to the class.
         */
        private const val serialVersionUID = -93L
    }
}
