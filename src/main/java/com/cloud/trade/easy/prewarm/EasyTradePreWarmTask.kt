/*
 * Warms up the easy-trade main screen before it opens. When given a routing Postcard that carries
 * a Context, it starts asynchronous inflation of two layouts and launches preloads on an IO
 * coroutine through CloudPreRequest. Each preload is filed under the route and a key array made of
 * the endpoint path plus its arguments. Capital config and the TRY pair list are always fetched,
 * while KYC features and BTC/TRY spot balances are fetched only for a logged-in user.
 */
package com.cloud.trade.easy.prewarm

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.ext.asyncInflateContext
import com.cloud.lib.common.prewarm.CloudPreRequest
import com.cloud.lib.datacenter.kyc.KycService
import com.cloud.trade.easy.R
import com.cloud.trade.easy.repository.EasyTradeRepository
import com.misanor.perf.prewarm.api.IPreWarmTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class EasyTradePreWarmTask : IPreWarmTask {
    /**
     * Runs the network preloads off the caller's thread, so run returns before any of them finish.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private val repository by lazy { EasyTradeRepository() }

    override fun run(input: Any?): Boolean {
        // If input is not a Postcard or has no context, nothing is warmed, yet run still returns
        // true.
        val postcard = input as? Postcard
        postcard?.context?.let { context: Context ->
            context.asyncInflateContext(R.layout.d)
            context.asyncInflateContext(R.layout.h)

            scope.launch {
                // 1. 预拉取法币配置
                async {
                    // The four async blocks run concurrently, and no result is awaited here.
                    CloudPreRequest.doPreload(
                        "/trade_easy/main",
                        arrayOf<Any>("v1/capital/configs")
                    ) {
                        repository.getFiatCapitalConfig(context)
                    }
                }

                // 2. 预拉取 TRY 交易对列表
                async {
                    CloudPreRequest.doPreload(
                        "/trade_easy/main",
                        arrayOf<Any>("v1/easymarket/assets", "TRY")
                    ) {
                        repository.getEasyTradePairList("TRY")
                    }
                }

                // 3. 以下仅在已登录时预拉取
                if (UserManager.getInstance().isLogin()) {
                    // 预拉取新用户 KYC 特征
                    async {
                        // Login state is read once, when the coroutine reaches this check, not
                        // when run is called.
                        CloudPreRequest.doPreload(
                            "/trade_easy/main",
                            arrayOf<Any>("v1/user/new-kyc-features")
                        ) {
                            KycService.getInstance().fetchNewUserKycFeaturesWithCache()
                        }
                    }

                    // 预拉取 BTC 和 TRY 的现货余额
                    async {
                        // The key array lists both currencies in the same order as the list passed
                        // to the repository.
                        CloudPreRequest.doPreload("/trade_easy/main", arrayOf<Any>("v1/account/spot/assets", "BTC", "TRY")) {
                            repository.getSpotAssetList(context, listOf("BTC", "TRY"))
                        }
                    }
                }
            }
        }
        return true
    }
}
