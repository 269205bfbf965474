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
                // keyPrefix and apiPath must match useHotTokenList exactly, or that lookup will
                // not find this preload.
                CloudPreRequest.doPreload(
                    keyPrefix = "/market/ranking",
                    apiPath = arrayOf("v1/market/asset/hots"),
                    expiresMillis = 60_000L
                ) { repository.getHotTokenList() }
            }
            // 预热行情快照（60 秒过期）
            async {
                // Uses the same key as useMarketList; changing either apiPath alone means the
                // preloaded result is never read.
                CloudPreRequest.doPreload(
                    keyPrefix = "/market/ranking",
                    apiPath = arrayOf("v1/market/ranking-quote-assets"),
                    expiresMillis = 60_000L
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
                keyPrefix = "/market/ranking",
                apiPath = arrayOf("v1/market/asset/hots")
            ) { repository.getHotTokenList() }

        /**
         * The "0" appears in both apiPath and the repository argument; keep them equal so the
         * stored entry is the one that gets read.
         */
        suspend fun useMarketCapList(repository: RankingRepository) =
            CloudPreRequest.usePreload(
                keyPrefix = "/market/ranking",
                apiPath = arrayOf("v1/market/asset/market-cap", "0")
            ) { repository.getMarketCapList("0") }

        suspend fun useMarketList(repository: RankingRepository) =
            CloudPreRequest.usePreload(
                keyPrefix = "/market/ranking",
                apiPath = arrayOf("v1/market/ranking-quote-assets")
            ) { repository.getMarketList() }

        suspend fun useNewList(repository: RankingRepository) =
            CloudPreRequest.usePreload(
                keyPrefix = "/market/ranking",
                apiPath = arrayOf("v1/market/new-listing-trading-pairs")
            ) { repository.getNewList() }
    }
}
