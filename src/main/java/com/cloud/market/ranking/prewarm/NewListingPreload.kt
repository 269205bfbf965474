/*
 * Asks CloudPreRequest to preload the new-listing trading pairs for the ranking route, keyed by
 * that endpoint's path.
 */
package com.cloud.market.ranking.prewarm

import com.cloud.lib.common.prewarm.CloudPreRequest
import kotlinx.coroutines.CoroutineScope

class NewListingPreload(private val task: RankingPreWarmTask) : suspend (CoroutineScope) -> Boolean {

    /**
     * Unlike the market-cap preload, the request is a NewListFetch built from the task.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean = CloudPreRequest.doPreload(
        "/market/ranking",
        arrayOf("v1/market/new-listing-trading-pairs"),
        60000L,
        request = NewListFetch(task)
    )
}
