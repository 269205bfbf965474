/*
 * Carries one row of asset balance and market data as a Serializable value, filled field by field
 * from the constructor with no checks or conversion.
 */
package binance.app.wallet.module

import java.io.Serializable

class BalanceInfo : Serializable {
    var time: Long
    var type: Int
    var name: String?
    var symbol: String?
    var baseAsset: String
    var asset: String?
    var quoteAsset: String
    /**
     * These precision, volume and price-style fields are nullable strings, so any arithmetic on
     * them needs parsing and null handling by the caller.
     */
    var basePrecision: String?
    var quotePrecision: String?
    var volume: String?
    var logoUrl: String?
    var price: String?
    var change24h: String?
    var low: String?
    var high: String?
    var availableSupply: String?
    var amount: String?
    var isFavorit: Boolean

    /**
     * baseAsset and quoteAsset are non-null, so a null passed for them from Java fails Kotlin's
     * parameter null check.
     */
    constructor(
        time: Long,
        type: Int,
        name: String?,
        symbol: String?,
        baseAsset: String,
        asset: String?,
        quoteAsset: String,
        basePrecision: String?,
        quotePrecision: String?,
        volume: String?,
        logoUrl: String?,
        price: String?,
        change24h: String?,
        low: String?,
        high: String?,
        availableSupply: String?,
        amount: String?,
        isFavorit: Boolean
    ) {
        this.time = time
        this.type = type
        this.name = name
        this.symbol = symbol
        this.baseAsset = baseAsset
        this.asset = asset
        this.quoteAsset = quoteAsset
        this.basePrecision = basePrecision
        this.quotePrecision = quotePrecision
        this.volume = volume
        this.logoUrl = logoUrl
        this.price = price
        this.change24h = change24h
        this.low = low
        this.high = high
        this.availableSupply = availableSupply
        this.amount = amount
        // From Java, the property isFavorit is read with isFavorit() and written with
        // setFavorit().
        this.isFavorit = isFavorit
    }

    companion object {
        /**
         * Sets the serialization version; changing it makes instances serialized before the change
         * fail to deserialize.
         */
        const val serialVersionUID = -93L
    }
}
