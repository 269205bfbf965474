/*
 * Serializable single-asset record, nested in QuoteAsset's assetDetails list.
 */
package com.cloud.market.api.data

import java.io.Serializable

data class QuoteAssetDetails(
    var asset : String
) : Serializable
