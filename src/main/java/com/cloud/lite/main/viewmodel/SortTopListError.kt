package com.cloud.lite.main.viewmodel

/**
 * Falls back to the default excluded assets when the stable coin list cannot be loaded.
 */
internal class SortTopListError(
    private val viewModel: LiteHomeViewModel,
) : suspend (Int, String?) -> Unit {
    override suspend operator fun invoke(code: Int, msg: String?) {
        // Cleared first so defaults replace, not append to, any earlier list.
        viewModel.excludedAssets.clear()
        viewModel.excludedAssets.addAll(LiteHomeViewModel.stableCoins)
    }
}
