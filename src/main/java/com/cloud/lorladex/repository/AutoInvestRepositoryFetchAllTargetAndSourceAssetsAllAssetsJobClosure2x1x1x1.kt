package com.cloud.lorladex.repository

import com.cloud.lib.datacenter.asset.dto.AssetDto
import kotlinx.coroutines.CoroutineScope

// Loads the full coin asset map for the target/source asset request.
internal class AutoInvestRepositoryFetchAllTargetAndSourceAssetsAllAssetsJobClosure2x1x1x1(
    private val repository: LorlaDexRepository,
) : suspend (CoroutineScope) -> Map<String, AssetDto> {

    /**
     * Delegates to the repository so the cached map is reused; an exception from the fetch
     * propagates to the awaiting scope.
     */
    override suspend fun invoke(scope: CoroutineScope): Map<String, AssetDto> =
        repository.fetchAllCoinAssets()
}
