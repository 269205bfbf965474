/*
 * Loads the capital config list as a suspend function object through
 * CapitalSelectorPreWarmTask.fetchCapitalConfigs, using the view model's repositoryAs.
 */
package com.cloud.wallet.capital.viewmodel

import com.cloud.lib.http.response.ResponseHolder
import com.cloud.wallet.api.dto.CapitalListDto
import com.cloud.wallet.capital.prewarm.CapitalSelectorPreWarmTask

import kotlinx.coroutines.CoroutineScope

class ConfigRequestFetch(
    private val viewModel: CapitalSelectorViewModel
) : suspend (CoroutineScope) -> ResponseHolder<CapitalListDto> {
    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<CapitalListDto> {
        // The holder is passed back unchanged, so the caller decides how to treat success or
        // failure.
        return CapitalSelectorPreWarmTask
            .fetchCapitalConfigs(viewModel.repositoryAs)
    }
}
