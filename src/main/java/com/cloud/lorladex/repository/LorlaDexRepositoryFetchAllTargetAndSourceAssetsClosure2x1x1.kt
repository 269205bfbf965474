/*
 * Fetches the coin-asset map and the target/source asset list at the same time inside a
 * caller-supplied scope. It then merges them with
 * lorlaDexRepoUtil.toLorlaDexAllTargetSourceCrypto. A failed or empty response ends in a thrown
 * Exception instead of a partial result.
 */
package com.cloud.lorladex.repository

import app.lorladex.describeHolderError
import com.cloud.lorladex.model.data.LorlaDexAllTargetSourceCrypto
import com.cloud.lorladex.model.dto.AllTargetAndSourceAssetsDto
import com.cloud.lorladex.model.request.AllTargetAndSourceAssetsRequest
import com.cloud.lib.common.http.BncResponse
import com.cloud.lib.datacenter.asset.dto.AssetDto
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Loads all coin assets and the target/source asset lists in parallel, then combines them.
internal class LorlaDexRepositoryFetchAllTargetAndSourceAssetsClosure2x1x1(
    private val repository: LorlaDexRepository,
    private val targetStatus: Int
) : suspend (CoroutineScope) -> LorlaDexAllTargetSourceCrypto {

    override suspend fun invoke(scope: CoroutineScope): LorlaDexAllTargetSourceCrypto {

        // Started before the second job so both requests run at the same time within the given
        // scope.
        val allAssetsJob = scope.async(
            block = AutoInvestRepositoryFetchAllTargetAndSourceAssetsAllAssetsJobClosure2x1x1x1(repository)
        )

        val allTargetAnsSourceAssetsJob = scope.async {

            val allTargetAndSourceAssetsRequest = AllTargetAndSourceAssetsRequest(targetStatus)
            repository.lorlaDexService.fetchAllTargetAndSourceAssets(allTargetAndSourceAssetsRequest)
        }

        // Both results are awaited before the holder is checked, so an exception from either job
        // surfaces here.
        val allCoins: Map<String, AssetDto> = allAssetsJob.await()
        val allTargetAnsSourceAssetsRespHolder: ResponseHolder<BncResponse<AllTargetAndSourceAssetsDto>> =
            allTargetAnsSourceAssetsJob.await()

        if (allTargetAnsSourceAssetsRespHolder.isSuccess) {

            // The cast assumes that isSuccess is true only for ResponseHolder.Success.
            val targetAnsSourceAssets =
                (allTargetAnsSourceAssetsRespHolder as ResponseHolder.Success<BncResponse<AllTargetAndSourceAssetsDto>>).data
            if (null == targetAnsSourceAssets) {

                throw Exception("allTargetAnsSourceAssetsRespHolder.data is null")
            }

            // Two null checks are needed: one for the holder's BncResponse and one for the DTO
            // inside it. Either being null throws with the same message.
            return repository.lorlaDexRepoUtil.toLorlaDexAllTargetSourceCrypto(allCoins, targetAnsSourceAssets.data ?: throw Exception("allTargetAnsSourceAssetsRespHolder.data is null"))
        } else {

            throw Exception("allTargetAnsSourceAssetsRespHolder.getErrorInfo(): ${allTargetAnsSourceAssetsRespHolder.describeHolderError()}")
        }
    }
}
