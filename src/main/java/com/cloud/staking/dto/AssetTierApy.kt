/*
 * Pairs an asset with its TierApy list, and only logoUrl can change later.
 */
package com.cloud.staking.dto

import java.io.Serializable

data class AssetTierApy(
        val asset: String? = null,
        val configList: List<TierApy>? = null,
        var logoUrl: String? = null
) : Serializable
