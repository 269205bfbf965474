/*
 * Adapts repository.fetchAllCoinAssets into a suspend function taking a CoroutineScope, so it can
 * be passed as an async block; the scope goes unused.
 */
package com.cloud.lorladex.repository

import com.cloud.lib.datacenter.asset.dto.AssetDto
import kotlinx.coroutines.CoroutineScope

internal class LorlaDexRepositoryFetchLorlaDexAssetListAllAssetsJobClosure2x1x1(
    private val repository: LorlaDexRepository
) : suspend (CoroutineScope) -> Map<String, AssetDto> {

    override suspend fun invoke(scope: CoroutineScope): Map<String, AssetDto> {

        return repository.fetchAllCoinAssets()
    }
}
