/*
 * Bundles a nullable tier flag with a list of AssetTierApy entries.
 */
package com.cloud.staking.dto

import java.io.Serializable

data class AssetTierApyList(
        val hasTierApy: Boolean? = null,
        val dailyAssetTierApyList: List<AssetTierApy>? = null
) : Serializable
