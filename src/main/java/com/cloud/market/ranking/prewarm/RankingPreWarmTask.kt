package com.cloud.market.ranking.prewarm

import com.cloud.lib.common.prewarm.CloudPreRequest
import com.cloud.market.ranking.repository.RankingRepository
import com.misanor.perf.prewarm.api.IPreWarmTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class RankingPreWarmTask : IPreWarmTask {

    private val scope = CoroutineScope(Dispatchers.IO)
    internal val repository by lazy { RankingRepository() }

    /**
     * Returns true right away; the preloads run later on the IO scope, so true does not mean any
     * data has been fetched.
     */
    override fun run(input: Any?): Boolean {
        scope.launch {
            // 预热热搜（60 秒过期）
            async {
                // routePath and keys must match useHotTokenList exactly, or that lookup will
                // not find this preload.
                CloudPreRequest.doPreload(
                    routePath = "/market/ranking",
                    keys = arrayOf("v1/market/asset/hots"),
                    expiredTime = 60_000L
                ) { repository.getHotTokenList() }
            }
            // 预热行情快照（60 秒过期）
            async {
                // Uses the same key as useMarketList; changing either keys alone means the
                // preloaded result is never read.
                CloudPreRequest.doPreload(
                    routePath = "/market/ranking",
                    keys = arrayOf("v1/market/ranking-quote-assets"),
                    expiredTime = 60_000L
                ) { repository.getMarketList() }
            }
            // 预热新币上线
            async(block = NewListingPreload(this@RankingPreWarmTask))
            // 预热市值排行
            async(block = MarketCapPreload(this@RankingPreWarmTask))
        }
        return true
    }

    companion object {

        /**
         * These readers pass a fetch block, presumably run when no preloaded result is available.
         */
        suspend fun useHotTokenList(repository: RankingRepository) =
            CloudPreRequest.usePreload(
                routePath = "/market/ranking",
                keys = arrayOf("v1/market/asset/hots")
            ) { repository.getHotTokenList() }

        /**
         * The "0" appears in both keys and the repository argument; keep them equal so the
         * stored entry is the one that gets read.
         */
        suspend fun useMarketCapList(repository: RankingRepository) =
            CloudPreRequest.usePreload(
                routePath = "/market/ranking",
                keys = arrayOf("v1/market/asset/market-cap", "0")
            ) { repository.getMarketCapList("0") }

        suspend fun useMarketList(repository: RankingRepository) =
            CloudPreRequest.usePreload(
                routePath = "/market/ranking",
                keys = arrayOf("v1/market/ranking-quote-assets")
            ) { repository.getMarketList() }

        suspend fun useNewList(repository: RankingRepository) =
            CloudPreRequest.usePreload(
                routePath = "/market/ranking",
                keys = arrayOf("v1/market/new-listing-trading-pairs")
            ) { repository.getNewList() }
    }
}
