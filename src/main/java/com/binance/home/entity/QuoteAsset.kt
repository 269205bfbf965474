/*
 * Named quote asset with its asset code and a list of detail entries.
 */
package com.binance.home.entity

import java.io.Serializable

data class QuoteAsset(
    var name: String,
    var asset: String,
    var assetDetails: List<QuoteAssetDetails>
) : Serializable
