/*
 * Applies a fetched asset config to the withdraw view model, either setting page status 2 or
 * seeding amount and fee from the first network's minimum and fee.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.binance.cloud.fiat.api.dto.AssetConfigDto

class PageStatusAssetConfig(
    private val viewModel: FiatWithdrawViewModel
) : suspend (AssetConfigDto?) -> Unit {
    override suspend fun invoke(dto: AssetConfigDto?) {
        // A null config leaves all view model state untouched.
        dto?.let {
            // Page status 2 is set when withdrawal is disabled for the asset or its first network
            if (dto.withdrawEnable == 0) {
                viewModel.pageStatusLive.value = 2
                return
            }
            // With no networks, neither the page status nor amount and fee change.
            if (dto.networks.isEmpty()) return
            val item = dto.networks[0]
            if (item.withdrawEnable == 0) {
                viewModel.pageStatusLive.value = 2
                return
            }
            viewModel.amountLive.value = item.withdrawMin
            viewModel.feeLive.value = item.withdrawFee
        }
    }
}
