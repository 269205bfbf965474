/*
 * Groups a target string and a fee rate with a list of invest DTOs.
 */
package com.cloud.lorladex.model.data

import com.cloud.lorladex.model.dto.InvestAssetsDto

data class SourceAssetsInfo(
    val targetAsset: String,
    val feeRate: Double,
    val investAssets: List<InvestAssetsDto>
)
