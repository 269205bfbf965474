/*
 * Describes a quote asset by name and asset code, with its detail entries.
 */
package com.binance.home

data class QuoteAsset(
    var name: String,
    var asset: String,
    var assetDetails: List<QuoteAssetDetails>
)
