/*
 * Holds one asset's market figures as nullable strings and turns them into a TradePair for the
 * shared market code.
 */
package com.binance.home.repo.entity

import com.cloud.lib.datacenter.market.dto.TradePair

data class MarketCapEntity(val assetCode: String?, val price: String?,
                           val percentChange24h: String?,
                           val logoUrl: String?,
                           val volume24h: String?,
                           val marketCap: String?,
                           val priorityQuoteAsset: String?) {

    /**
     * A null or empty quote asset falls back to TRY, so asset BTC with no quote gives BTC_TRY.
     */
    private fun createSymbol() = if (priorityQuoteAsset.isNullOrEmpty()) "${assetCode}_TRY" else "${assetCode}_$priorityQuoteAsset"

    fun convertToPair() = TradePair(logoUrl ?: "", 1, createSymbol(), assetCode
            ?: "", 0, priorityQuoteAsset ?: "", 0, "0", percentChange24h
            ?: "0", "0", "0", volume24h ?: "0", "0", marketCap ?: "0")

}
