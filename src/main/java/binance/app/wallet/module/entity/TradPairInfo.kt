/*
 * Describes one trading pair: base and quote assets, precisions, price and 24h figures, logo and
 * chart URLs, plus isFavorit, isClick and number.
 */
package binance.app.wallet.module.entity

import java.io.Serializable

/**
 * Every parameter has a default, so TradPairInfo() with no arguments is valid; type starts at 1.
 */
class TradPairInfo(var time: Long = 0L,var type: Int = 1, var name: String? = null, var symbol: String? = null, var baseAsset: String = "",
                   var quoteAsset: String = "", var basePrecision: String? = null, var quotePrecision: String? = null, var volume: String? = null,
                   var logoUrl: String? = null, var price: String? = null, var priceDisplay: String = "", var change24h: String? = null, var low: String? = null,
                   var high: String? = null, var availableSupply: String? = null, var amount: String? = null, var isFavorit: Boolean = false,
                   var assetId: Int = 0, var klineImageUrl: String? = null,var priceUpDown: Int = 0,var isClick: Boolean = false,var number: Int = 0) : Serializable{
    companion object {
        /**
         * A fixed serialVersionUID lets serialized instances still load after compatible class
         * edits.
         */
        private const val serialVersionUID = -90000083L
    }
}
