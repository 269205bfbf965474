/*
 * Wraps a list of AssetAllocation entries, held under the name chart.
 */
package com.cloud.wallet.pnl.data

import com.cloud.wallet.api.dto.pnl.AssetAllocation

data class PnlAssetAllocationInfo(
    val chart: List<AssetAllocation>,
)
