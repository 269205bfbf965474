/*
 * Serializable detail entry carrying a single asset string for a QuoteAsset.
 */
package com.binance.home.entity

import java.io.Serializable

data class QuoteAssetDetails(var asset: String
) : Serializable
