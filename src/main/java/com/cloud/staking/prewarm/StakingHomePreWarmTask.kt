/*
 * Preloads the staking home page's asset list and product list in the background and gives the
 * page functions to read them. run starts both requests concurrently on an IO scope and returns
 * without waiting. Each doPreload call is tagged with the page route, a key array and a lifetime
 * in milliseconds. The companion functions call usePreload with the same route and keys and an
 * equivalent request block.
 */
package com.cloud.staking.prewarm

import com.cloud.lib.common.prewarm.CloudPreRequest
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.staking.main.model.request.ProductListRequest
import com.cloud.staking.main.model.response.ProductListResponse
import com.cloud.staking.main.model.response.SimpleAssetResponse
import com.cloud.staking.main.repository.StakingRepository
import com.misanor.perf.prewarm.api.IPreWarmTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class StakingHomePreWarmTask : IPreWarmTask {

    /**
     * Launched work runs on IO threads, so run does not block its caller.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    private val repository by lazy { StakingRepository() }

    override fun run(input: Any?): Boolean {
        // Both async blocks run concurrently, and neither result is awaited.
        scope.launch {
            // Asset list preload stays valid for 5 minutes
            async {
                CloudPreRequest.doPreload(
                    "/staking/home",
                    arrayOf<Any>("exchange-api/v2/public/asset/asset/get-all-asset"),
                    300000L,
                ) {
                    repository.getAllAssetInfo()
                }
            }

            // Product list preload stays valid for 1 minute
            async {
                CloudPreRequest.doPreload(
                    "/staking/home",
                    arrayOf<Any>("cloud/bapi/earn/v1/public/lending/simpleEarn/products", "ALL"),
                    60000L,
                ) {
                    // The request is built the same way as in useProductList: ALL type, first
                    // page.
                    val request = ProductListRequest()
                    request.simpleEarnType = "ALL"
                    request.backToFirstPage()
                    repository.getProductList(request)
                }
            }
        }
        // True is returned as soon as the work is launched, whatever the requests later return.
        return true
    }

    companion object {

        suspend fun useAllAssetInfo(stakingRepo: StakingRepository): ResponseHolder<List<SimpleAssetResponse>?> {
            return CloudPreRequest.usePreload(
                "/staking/home",
                arrayOf<Any>("exchange-api/v2/public/asset/asset/get-all-asset"),
            ) {
                stakingRepo.getAllAssetInfo()
            }
        }

        /**
         * Uses the same route and keys as the product list preload in run.
         */
        suspend fun useProductList(stakingRepo: StakingRepository): ResponseHolder<ProductListResponse> {
            return CloudPreRequest.usePreload(
                "/staking/home",
                arrayOf<Any>("cloud/bapi/earn/v1/public/lending/simpleEarn/products", "ALL"),
            ) {
                val request = ProductListRequest()
                request.simpleEarnType = "ALL"
                request.backToFirstPage()
                stakingRepo.getProductList(request)
            }
        }
    }
}
