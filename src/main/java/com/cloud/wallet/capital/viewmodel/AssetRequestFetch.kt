/*
 * Loads the spot account as a suspend function object by delegating to
 * CapitalSelectorPreWarmTask.fetchSpotAccount with the view model's repositoryAs.
 */
package com.cloud.wallet.capital.viewmodel

import com.cloud.lib.http.response.ResponseHolder
import com.cloud.wallet.api.dto.SpotAccountDto
import com.cloud.wallet.capital.prewarm.CapitalSelectorPreWarmTask

import kotlinx.coroutines.CoroutineScope

class AssetRequestFetch(
    private val viewModel: CapitalSelectorViewModel
) : suspend (CoroutineScope) -> ResponseHolder<SpotAccountDto> {
    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<SpotAccountDto> {
        // The holder comes back unchanged, so the caller handles success or failure.
        return CapitalSelectorPreWarmTask
            .fetchSpotAccount(viewModel.repositoryAs)
    }
}
