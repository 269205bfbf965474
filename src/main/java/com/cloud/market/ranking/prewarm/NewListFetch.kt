/*
 * Exposes the task's new-listing request as a no-argument suspend function, so it can be passed
 * wherever such a block is expected.
 */
package com.cloud.market.ranking.prewarm

import com.cloud.lib.http.response.ResponseHolder
import com.cloud.market.ranking.model.response.NewListingResponse

// 拉取新币上线列表，作为预热请求的数据源
class NewListFetch(private val task: RankingPreWarmTask) : suspend () -> ResponseHolder<NewListingResponse> {

    /**
     * Each call reads task.repository, so the first access builds the lazy RankingRepository.
     */
    override suspend fun invoke(): ResponseHolder<NewListingResponse> = task.repository.getNewList()
}
