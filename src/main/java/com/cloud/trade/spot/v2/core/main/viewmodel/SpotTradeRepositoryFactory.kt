/*
 * Function object that returns a new SpotTradeRepository on each call, with no caching.
 */
package com.cloud.trade.spot.v2.core.main.viewmodel

import com.cloud.trade.spot.repository.SpotTradeRepository

internal object SpotTradeRepositoryFactory : () -> SpotTradeRepository {

    override fun invoke(): SpotTradeRepository {
        return SpotTradeRepository()
    }
}
