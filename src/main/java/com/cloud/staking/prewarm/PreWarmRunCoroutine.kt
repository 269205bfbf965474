/*
 * Warms data for the staking subscribe page by launching independent preload coroutines in the
 * caller's scope. invoke picks which loads to start from login state, product, asset and context.
 * Each load goes through CloudPreRequest.doPreload under the "/staking/subscribe" page key.
 */
package com.cloud.staking.prewarm

import android.content.Context
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.prewarm.CloudPreRequest
import com.cloud.staking.main.model.response.Product
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 请求list
 * 【实名】（仅登录）
 * 【所有币种】
 * 【产品列表】（没有产品且有币种时）
 * 【现货资产余额】（登录且有 context 时）
 * */
class PreWarmRunCoroutine(
    private val product: Product?,
    private val asset: String?,
    private val context: Context?,
    private val task: StakingSubscribePreWarmTask
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Login is checked separately for each load, so a logged-out user still gets the all-coin
        // load.
        if (UserManager.getInstance().isLogin()) {
            scope.launch { KycFeaturesPreloadTask()(this) }
        }
        scope.launch { AllAssetInfoPreloadTask(task)(this) }
        // Example: product null and asset "ETH" starts the product-list load, while a given
        // product or an empty asset skips it.
        if (product == null && !asset.isNullOrEmpty()) {
            scope.launch { preloadAsset(asset) }
        }
        if (UserManager.getInstance().isLogin()) {
            context?.let {
                scope.launch { preloadProduct(product, asset, it) }
            }
        }
    }

    /**
     * 产品列表
     */
    private suspend fun preloadAsset(asset: String): Boolean {
        return CloudPreRequest.doPreload("/staking/subscribe",
            arrayOf<Any>("cloud/bapi/earn/v1/public/lending/simpleEarn/products", asset),
            60000L,
            request = ProductListPreloadLambda(task, asset)
        )
    }

    private suspend fun preloadProduct(product: Product?, asset: String?, context: Context): Boolean? {
        // Prefers the product's asset over the asset argument; if neither is present, it returns
        // null and requests nothing.
        val token = product?.asset ?: asset ?: return null
        return CloudPreRequest.doPreload("/staking/subscribe", arrayOf<Any>("StakingSubscribe_GetSpotAssetList", token)) {
            task.repository.getSpotAssetList(context, token)!!
        }
    }
}
