/*
 * Mutable wrapper around QuoteAsset entries; unlike its elements, not Serializable.
 */
package com.cloud.market.api.data

class QuoteAssetList(
    var list : MutableList<QuoteAsset>,
)
