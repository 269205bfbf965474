/*
 * Suspend function object that fetches the asset config through viewModel.repo, for callers
 * expecting a (CoroutineScope) -> ResponseHolder block.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.binance.cloud.fiat.api.dto.AssetConfigDto
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope

internal class FiatWithdrawViewModelInitAAssetConfigClosure1x1(
    private val viewModel: FiatWithdrawViewModel
) : suspend (CoroutineScope) -> ResponseHolder<AssetConfigDto> {

    /**
     * The scope argument is ignored, and the repo result is returned unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<AssetConfigDto> =
        viewModel.repo.getAssetConfig()
}
