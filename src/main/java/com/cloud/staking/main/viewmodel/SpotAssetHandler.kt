/*
 * Stores only the first spot asset of a list; a null response or an empty list leaves the current
 * spot asset untouched.
 */
package com.cloud.staking.main.viewmodel

import com.cloud.wallet.api.dto.SpotAssetListDto

class SpotAssetHandler(
    private val viewModel: StakingSubscribeViewModel
) : suspend (SpotAssetListDto?) -> Unit {
    override suspend fun invoke(dto: SpotAssetListDto?) {
        dto ?: return
        if (dto.list.isNotEmpty()) {
            viewModel.productViewModel.setSpotAsset(dto.list[0])
        }
    }
}
