package com.cloud.lite.main.viewmodel

import com.cloud.lite.main.repo.dto.StableCoinList

/**
 * Replaces the excluded assets with the received stable coin list.
 */
internal class SortTopListSuccess(
    private val viewModel: LiteHomeViewModel,
) : suspend (StableCoinList?) -> Unit {
    override suspend operator fun invoke(stableCoinList: StableCoinList?) {
        // Cleared first so entries from an earlier list never survive.
        viewModel.excludedAssets.clear()
        // A null payload leaves the set empty, excluding nothing.
        viewModel.excludedAssets.addAll(stableCoinList?.list ?: arrayListOf())
    }
}
