/*
 * Holds the single asset string of one detail entry inside a QuoteAsset.
 */
package com.binance.home

data class QuoteAssetDetails(
    var asset: String
)
