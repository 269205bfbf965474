/*
 * Passes a loaded asset list to productViewModel.setAssets; a null list is skipped, so earlier
 * assets stay.
 */
package com.cloud.staking.main.viewmodel

import com.cloud.staking.main.model.response.SimpleAssetResponse

class AssetListHandler(
    private val viewModel: StakingSubscribeViewModel
) : suspend (List<SimpleAssetResponse>?) -> Unit {
    override suspend fun invoke(list: List<SimpleAssetResponse>?) {
        list?.let { viewModel.productViewModel.setAssets(it) }
    }
}
