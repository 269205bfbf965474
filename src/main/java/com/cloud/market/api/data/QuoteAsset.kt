package com.cloud.market.api.data

import java.io.Serializable

// 定义市场用到的 Quote Assets
data class QuoteAsset(
    var name : String,
    var asset : String,
    var assetDetails : MutableList<QuoteAssetDetails>,
) : Serializable
