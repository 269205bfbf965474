/*
 * Pre-warms the staking subscribe page. run pulls the asset, product and context out of a routing
 * Postcard, launches PreWarmRunCoroutine on an IO scope and returns right away. The companion's
 * use* helpers read results back through CloudPreRequest.usePreload under "/staking/subscribe" and
 * key arrays that match the preload side.
 */
package com.cloud.staking.prewarm

import android.content.Context

import com.alibaba.android.arouter.facade.Postcard
import com.cloud.lib.common.prewarm.CloudPreRequest
import com.cloud.lib.datacenter.kyc.KycService
import com.cloud.staking.main.model.request.ProductListRequest
import com.cloud.staking.main.model.response.Product
import com.cloud.staking.main.repository.StakingRepository
import com.misanor.perf.prewarm.api.IPreWarmTask

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StakingSubscribePreWarmTask : IPreWarmTask {
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Lazy, so the repository is created on first use and then shared by the preload helpers that
     * hold this instance.
     */
    internal val repository by lazy { StakingRepository() }

    override fun run(data: Any?): Boolean {
        // If data is null or not a Postcard, asset, product and context are all null, and the
        // coroutine still launches with them.
        val postcard = data as? Postcard
        val asset = postcard?.extras?.get("key_staking_product_asset") as? String
        val product = postcard?.extras?.get("key_staking_product") as? Product
        val context = postcard?.context

        // Runs asynchronously, so the true result does not wait for the preload to finish.
        scope.launch(block = PreWarmRunCoroutine(product, asset, context, this))

        return true
    }

    companion object {

        /**
         * 从缓存中获取资产资产
         */
        suspend fun fetchAllAssetInfo(repository: StakingRepository) =
            StakingHomePreWarmTask.useAllAssetInfo(repository)

        /**
         * 从缓存中获取币币账户信息
         */
        suspend fun useSpotAssetList(
            repository: StakingRepository,
            context: Context,
            asset: String?
        ) =
            try {
                // With a null asset the key becomes "null" and the lambda's asset!! throws, which
                // the catch turns into a null result.
                CloudPreRequest.usePreload(
                    "/staking/subscribe",
                    arrayOf<Any>("StakingSubscribe_GetSpotAssetList", asset.toString())
                ) { repository.getSpotAssetList(context, asset!!)!! }
            } catch (e: Exception) {
                null
            }

        /**
         * 从缓存中获取产品列表数据
         */
        suspend fun useProductList(repository: StakingRepository, asset: String) =
            CloudPreRequest.usePreload(
                "/staking/subscribe",
                arrayOf<Any>("cloud/bapi/earn/v1/public/lending/simpleEarn/products", asset)
            ) {
                repository.getProductList(ProductListRequest(asset = asset))
            }

        /**
         * 从缓存中获取新用户特征
         */
        suspend fun useNewUserKycFeatures() =
            CloudPreRequest.usePreload("/staking/subscribe", arrayOf("NewUserKycFeatures")) {
                KycService.getInstance().fetchNewUserKycFeaturesWithCache()
            }
    }
}
