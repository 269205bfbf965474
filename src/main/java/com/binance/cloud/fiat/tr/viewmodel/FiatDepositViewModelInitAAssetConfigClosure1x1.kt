/*
 * Fetches the asset configuration for a coroutine-scoped caller by delegating to the view model's
 * repository and returning its ResponseHolder.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.binance.cloud.fiat.api.dto.AssetConfigDto
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope

internal class FiatDepositViewModelInitAAssetConfigClosure1x1(
    private val viewModel: FiatDepositViewModel
) : suspend (CoroutineScope) -> ResponseHolder<AssetConfigDto> {
    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<AssetConfigDto> {
        return viewModel.repo.getAssetConfig()
    }
}
