/*
 * Asks CloudPreRequest to preload the first market-cap ranking page for the ranking route, fetched
 * through the task's repository.
 */
package com.cloud.market.ranking.prewarm

import com.cloud.lib.common.prewarm.CloudPreRequest
import kotlinx.coroutines.CoroutineScope

class MarketCapPreload(private val task: RankingPreWarmTask) : suspend (CoroutineScope) -> Boolean {

    /**
     * The key's "0" matches the offset passed to getMarketCapList, so both describe the same first
     * page.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean = CloudPreRequest.doPreload(
        "/market/ranking",
        arrayOf("v1/market/asset/market-cap", "0"),
        60000L,
        request = { task.repository.getMarketCapList("0") }
    )
}
