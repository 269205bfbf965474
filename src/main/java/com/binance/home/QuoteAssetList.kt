/*
 * Wraps a mutable list of QuoteAsset entries in one holder object.
 */
package com.binance.home

class QuoteAssetList(
    var list: List<QuoteAsset>
)
