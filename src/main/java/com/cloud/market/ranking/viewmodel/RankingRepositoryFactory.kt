/*
 * Returns a fresh ranking repository on each call, as a no-argument factory.
 */
package com.cloud.market.ranking.viewmodel

import com.cloud.market.ranking.repository.RankingRepository

object RankingRepositoryFactory : Function0<RankingRepository> {
    override fun invoke(): RankingRepository = RankingRepository()
}
