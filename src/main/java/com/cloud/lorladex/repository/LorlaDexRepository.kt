/*
 * Wraps LorlaDexService calls, turning nested response holders into asset maps or Result values.
 * fetchAllCoinAssets caches the asset map, keyed by assetCode, in a volatile field after its first
 * successful load. fetchLorlaDexAssetList loads that map alongside the asset-list request and
 * merges both through the mapper. Failures at each layer (holder failure, null data, unsuccessful
 * Bnc response) become exceptions: fetchAllCoinAssets rethrows them, while the other methods
 * return them as Result.failure.
 */
package com.cloud.lorladex.repository

import app.lorladex.LorlaDexMapper
import app.lorladex.describeBncError
import app.lorladex.describeHolderError
import app.lorladex.getMainDispatcher
import com.cloud.lorladex.model.data.LorlaDexAllTargetSourceCrypto
import com.cloud.lorladex.model.data.LorlaDexAsset
import com.cloud.lorladex.model.dto.AssetListDto
import com.cloud.lorladex.model.dto.SourceAssetsDto
import com.cloud.lorladex.model.request.AssetListRequest
import com.cloud.lorladex.model.request.SourceAssetsInfoRequest
import com.cloud.lorladex.service.LorlaDexService
import com.cloud.lib.common.http.BncResponse
import com.cloud.lib.datacenter.asset.dto.AssetDto
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class LorlaDexRepository(
    internal val lorlaDexService: LorlaDexService,
) {

    internal val lorlaDexRepoUtil = LorlaDexMapper()

    /**
     * An empty map means "not loaded", so an empty server list is fetched again on every call. Two
     * concurrent callers may both fetch; the last write wins.
     */
    @Volatile
    private var assetListMap: Map<String, AssetDto> = emptyMap()

    companion object {
        val TAG = "LorlaDexRepository"
    }

    /**
     * A later entry with a duplicate assetCode overwrites the earlier one, e.g. [A("X"), B("X")]
     * gives {"X": B}.
     */
    private fun makeAssetListMap(list: List<AssetDto>): Map<String, AssetDto> {
        val map: MutableMap<String, AssetDto> = HashMap()
        for (assetDto in list) {
            map[assetDto.assetCode] = assetDto
        }
        return map
    }

    suspend fun fetchAllCoinAssets(): Map<String, AssetDto> =
        withContext(getMainDispatcher()) {
            // getOrThrow rethrows whatever runCatching caught, so callers receive the exception
            // rather than a Result.
            runCatching {
                if (assetListMap.isNotEmpty()) {
                    assetListMap
                } else {
                    val allAssetsRespHolder: ResponseHolder<List<AssetDto>> =
                        lorlaDexService.fetchAllAssets()
                    if (allAssetsRespHolder.isSuccess) {
                        // The cast relies on isSuccess implying the Success subtype; a null
                        // payload is treated as an error.
                        val holderData: List<AssetDto> =
                            (allAssetsRespHolder as ResponseHolder.Success<List<AssetDto>>).data
                                ?: throw Exception("allAssetsRespHolder.data is null")
                        assetListMap = this@LorlaDexRepository.makeAssetListMap(holderData)
                        assetListMap
                    } else {
                        throw Exception("fetchAllCoinAssets: ${allAssetsRespHolder.describeHolderError()}")
                    }
                }
            }.getOrThrow()
        }

    /**
     * targetStatus defaults to 1 and is handed to the closure; any exception from the closure's
     * scope becomes Result.failure.
     */
    suspend fun fetchAllTargetAndSourceAssets(
        targetStatus: Int = 1
    ): Result<LorlaDexAllTargetSourceCrypto> = withContext(getMainDispatcher()) {
        runCatching {
            coroutineScope(
                LorlaDexRepositoryFetchAllTargetAndSourceAssetsClosure2x1x1(this@LorlaDexRepository, targetStatus)
            )
        }
    }

    suspend fun fetchLorlaDexAssetList(request: AssetListRequest): Result<LorlaDexAsset> =
        runCatching {
            coroutineScope {
                // The async starts the asset-map load before the list request, so both run
                // concurrently; if the load fails, the scope is cancelled and runCatching captures
                // the failure.
                val allAssetsJob: Deferred<Map<String, AssetDto>> =
                    async(block = LorlaDexRepositoryFetchLorlaDexAssetListAllAssetsJobClosure2x1x1(this@LorlaDexRepository))

                val resp: ResponseHolder<BncResponse<AssetListDto>> =
                    lorlaDexService.fetchLorlaDexAssets(request)
                // Awaited before resp is checked, so an asset-load failure surfaces even when resp
                // itself failed.
                val allCoinAssets = allAssetsJob.await()
                if (resp.isSuccess) {
                    val bncAssetListDtoResponse =
                        (resp as ResponseHolder.Success<BncResponse<AssetListDto>>).data
                            ?: throw Exception("bncResp is null")
                    if (bncAssetListDtoResponse.isSuccessful()) {
                        val assetListDto = bncAssetListDtoResponse.data ?: throw Exception("bncResp.data is null")
                        lorlaDexRepoUtil.toLorlaDexAsset(
                            assetListDto,
                            allCoinAssets,
                            request.pageIndex,
                        )
                    } else {
                        throw Exception("bncResp is not successful, ${bncAssetListDtoResponse.describeBncError()}")
                    }
                } else {
                    throw Exception("resp is not success, ${resp.describeHolderError()}")
                }
            }
        }

    /**
     * Unlike the other methods, this has no dispatcher switch or runCatching, so exceptions thrown
     * by the service call propagate to the caller.
     */
    suspend fun fetchSourceAssetsInfo(targetAssetCode: String): Result<SourceAssetsDto> {
        val resp =
            lorlaDexService.fetchSourceAssetsInfo(
                SourceAssetsInfoRequest(targetAssetCode)
            )
        return if (resp.isSuccess) {
            val bncResp = (resp as ResponseHolder.Success<BncResponse<SourceAssetsDto>>).data
                ?: return Result.failure(Exception("bncResp is null"))
            if (bncResp.isSuccessful()) {
                // The inner return exits the whole function with a failure when the payload is
                // null.
                Result.success(bncResp.data ?: return Result.failure(Exception("bncResp.data is null")))
            } else {
                Result.failure(Exception("bncResp is not successful, ${bncResp.describeBncError()}"))
            }
        } else {
            Result.failure(Exception("resp is not success, ${resp.describeHolderError()}"))
        }
    }

}
