/*
 * Holds a list of QuoteAsset entries in one object.
 */
package com.binance.home.entity

class QuoteAssetList(
    var list: List<QuoteAsset>
)
